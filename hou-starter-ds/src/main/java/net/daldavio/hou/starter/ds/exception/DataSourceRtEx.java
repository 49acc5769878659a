/*
 * Runtime exception for data source failures, built on the project's base runtime exception. It
 * has the four usual constructors plus static of factories that match them one for one, so callers
 * can write throw DataSourceRtEx.of(message).
 */
package net.daldavio.hou.starter.ds.exception;

import net.daldavio.hou.common.base.exception.BaseRtEx;

public class DataSourceRtEx extends BaseRtEx {
    public DataSourceRtEx() {
    }

    public DataSourceRtEx(String message) {
        super(message);
    }

    public DataSourceRtEx(String message, Throwable cause) {
        super(message, cause);
    }

    public DataSourceRtEx(Throwable cause) {
        super(cause);
    }

    public static DataSourceRtEx of() {
        return new DataSourceRtEx();
    }

    public static DataSourceRtEx of(String message) {
        return new DataSourceRtEx(message);
    }

    public static DataSourceRtEx of(String message, Throwable cause) {
        return new DataSourceRtEx(message, cause);
    }

    public static DataSourceRtEx of(Throwable cause) {
        return new DataSourceRtEx(cause);
    }
}
