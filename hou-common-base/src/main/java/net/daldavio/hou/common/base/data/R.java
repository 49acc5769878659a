package net.daldavio.hou.common.base.data;

import java.beans.Transient;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Accessors(chain = true)
public class R<T> extends VO {

    @Setter
    @Getter
    private boolean status = true;

    /**
     * 算法，默认不加密
     */
    @Setter
    @Getter
    private String algo = Algo.PLAIN.getValue();
    /**
     * 响应签名
     */
    @Setter
    @Getter
    private String sign;
    /**
     * 响应编码
     */
    @Setter
    @Getter
    private int code;
    /**
     * 响应信息
     */
    @Setter
    @Getter
    private String msg;
    /**
     * 响应数据
     */
    @Setter
    @Getter
    private T data;
    /**
     * 响应时间戳
     */
    @Setter
    @Getter
    private long timestamp;
    /**
     * 响应UUID
     */
    @Setter
    @Getter
    private String uuid;

    public R() {
        this.timestamp = System.currentTimeMillis();
        this.uuid = UUID.randomUUID().toString();
    }

    public static <T> R<T> ok() {
        return new R<T>().setStatus(true);
    }

    public static <T> R<T> ok(T data) {
        return new R<T>().setStatus(true).setData(data);
    }

    public static <T> R<T> ok(T data, String message) {
        return new R<T>().setStatus(true).setData(data).setMsg(message);
    }

    public static <T> R<T> success() {
        return new R<T>().setStatus(true);
    }

    public static <T> R<T> success(T data) {
        return new R<T>().setStatus(true).setData(data);
    }

    public static <T> R<T> success(T data, String message) {
        return new R<T>().setStatus(true).setData(data).setMsg(message);
    }

    public static <T> R<T> success(T data, String message, int code) {
        return new R<T>().setStatus(true).setData(data).setMsg(message).setCode(code);
    }

    public static <T> R<T> fail() {
        return new R<T>().setStatus(false).setCode(E.SERVER_ERROR.getValue());
    }

    public static <T> R<T> fail(String message) {
        return new R<T>()
                .setStatus(false)
                .setCode(E.SERVER_ERROR.getValue())
                .setMsg(message);
    }

    public static <T> R<T> fail(String message, int code) {
        return new R<T>().setStatus(false).setMsg(message).setCode(code);
    }

    public static <T> R<T> fail(Error e) {
        return new R<T>().setStatus(false).setMsg(e.getInfo()).setCode(e.getValue());
    }

    public static <T> R<T> fail(Error e, String message) {
        return new R<T>().setStatus(false).setMsg(message).setCode(e.getValue());
    }

    public static <T> R<T> client(String message) {
        return R.client(message, null);
    }

    public static <T> R<T> client(String message, T data) {
        return new R<T>().setStatus(false).setMsg(message).setCode(E.CLIENT_ERROR.getValue())
                .setData(data);
    }

    public static <T> R<T> server(String message) {
        return R.server(message, null);
    }

    public static <T> R<T> server(String message, T data) {
        return new R<T>().setStatus(false).setMsg(message).setCode(E.SERVER_ERROR.getValue())
                .setData(data);
    }

    public static <T> R<T> unknown(String message) {
        return R.unknown(message, null);
    }

    public static <T> R<T> unknown(String message, T data) {
        return new R<T>().setStatus(false).setMsg(message).setCode(E.UNKNOWN_ERROR.getValue())
                .setData(data);
    }

    public static <T> R<T> remote(String message) {
        return R.remote(message, null);
    }

    public static <T> R<T> remote(String message, T data) {
        return new R<T>().setStatus(false).setMsg(message).setCode(E.REMOTE_ERROR.getValue())
                .setData(data);
    }

    @Transient
    public boolean isPresent() {
        return data != null;
    }

    @Transient
    public boolean isBlank() {
        if (data == null) {
            return true;
        }
        if (data instanceof String) {
            return ((String) data).isEmpty();
        }
        if (data instanceof Collection<?>) {
            return ((Collection<?>) data).isEmpty();
        }
        if (data.getClass().isArray()) {
            // works for primitive arrays as well as object arrays
            return Array.getLength(data) == 0;
        }
        return false;
    }
}
