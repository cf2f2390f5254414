/*
 * Builds a serializable result envelope holding a status code, a message, a creation time in epoch
 * milliseconds and an optional payload. Each instance starts with the success code and message.
 * The failed and error factories overwrite both with their own defaults. Chained fluent calls then
 * apply any code, message or payload the caller supplies. Every fluent method changes the same
 * object and returns it, so the last call in a chain wins.
 */
package me.evroro.zebra.commons;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class ReturnX<X> implements Serializable {
    private static final long serialVersionUID = 8237912802310764179L;

    @Getter
    @Setter
    private Integer code = DefaultReturnStatus.SUCCESS.getCode();

    @Getter
    @Setter
    private String message = DefaultReturnStatus.SUCCESS.getMessage();

    @Getter
    @Setter
    private Long time = System.currentTimeMillis();

    @Getter
    @Setter
    private X data;

    /**
     * The return type is raw, so a chain passing through here loses the payload type.
     */
    public ReturnX code(Integer code) {
        this.code = code;
        return this;
    }

    public ReturnX message(String message) {
        this.message = message;
        return this;
    }

    public ReturnX<X> data(X data) {
        this.data = data;
        return this;
    }

    public ReturnX time(Long time) {
        this.time = time;
        return this;
    }

    public static ReturnX success() {
        return new ReturnX();
    }

    public static ReturnX success(String message) {
        return ReturnX.success().message(message);
    }

    public static ReturnX success(Integer code, String message) {
        return ReturnX.success().code(code).message(message);
    }

    public static ReturnX success(Integer code, String message, Object data) {
        return ReturnX.success().code(code).message(message).data(data);
    }

    /**
     * Replaces both success defaults, so no success code or message remains on a failure.
     */
    public static ReturnX failed() {
        ReturnX rx = new ReturnX();
        rx.setCode(DefaultReturnStatus.FAILED.getCode());
        rx.setMessage(DefaultReturnStatus.FAILED.getMessage());
        return rx;
    }

    public static ReturnX failed(String message) {
        return ReturnX.failed().message(message);
    }

    public static ReturnX failed(Integer code, String message) {
        return ReturnX.failed().code(code).message(message);
    }

    public static ReturnX failed(Integer code, String message, Object data) {
        return ReturnX.failed().code(code).message(message).data(data);
    }

    /**
     * Only the throwable's message is kept, and it is null if the throwable has none.
     */
    public static ReturnX failed(Throwable e) {
        return ReturnX.failed().message(e.getMessage());
    }

    public static ReturnX error() {
        ReturnX rx = new ReturnX();
        rx.setCode(DefaultReturnStatus.ERROR.getCode());
        rx.setMessage(DefaultReturnStatus.ERROR.getMessage());
        return rx;
    }

    public static ReturnX error(String message) {
        return ReturnX.error().message(message);
    }

    public static ReturnX error(Integer code, String message) {
        return ReturnX.error().code(code).message(message);
    }

    public static ReturnX error(Throwable e) {
        return ReturnX.error().message(e.getMessage());
    }

}
