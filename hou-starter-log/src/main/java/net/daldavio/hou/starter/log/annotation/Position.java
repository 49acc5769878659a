/*
 * Before-or-after marker whose string value matches each constant's name.
 */
package net.daldavio.hou.starter.log.annotation;

import lombok.Getter;

public enum Position {
    BEFORE("BEFORE"),
    AFTER("AFTER");

    @Getter
    private String value;

    Position(String value) {
        this.value = value;
    }
}
