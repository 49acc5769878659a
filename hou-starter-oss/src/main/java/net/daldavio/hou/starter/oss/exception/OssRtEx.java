/*
 * Runtime exception for this starter's failures. It passes its message and cause to BaseRtEx, and
 * the static of factories allow one-expression throws such as OssRtEx.of(e) in OSSService.
 */
package net.daldavio.hou.starter.oss.exception;

import net.daldavio.hou.common.base.exception.BaseRtEx;

public class OssRtEx extends BaseRtEx {

	public OssRtEx() {
		super();
	}
	
	public OssRtEx(String message) {
		super(message);
	}
	
	public OssRtEx(String message, Throwable cause) {
		super(message, cause);
	}
	
	public OssRtEx(Throwable cause) {
		super(cause);
	}
	
	public static OssRtEx of(String message) {
		return new OssRtEx(message);
	}
	
	public static OssRtEx of(String message, Throwable cause) {
		return new OssRtEx(message, cause);
	}
	
	public static OssRtEx of(Throwable cause) {
		return new OssRtEx(cause);
	}
}
