package me.evroro.zebra.commons;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Default code and message of each kind of result that ReturnX builds.
 */
@Getter
@AllArgsConstructor
public enum DefaultReturnStatus {
    SUCCESS(200, "success"),
    FAILED(400, "failed"),
    ERROR(500, "error");

    private final Integer code;

    private final String message;
}
