/*
 * Holds shared string constants such as the comma separator.
 */
package me.evroro.zebra.commons;

public interface Symbols {
    /**
     * 逗号
     */
    String COMMA = ",";
}
