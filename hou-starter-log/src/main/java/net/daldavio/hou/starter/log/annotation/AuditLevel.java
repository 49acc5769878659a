package net.daldavio.hou.starter.log.annotation;

import lombok.Getter;

/**
 * Level of the audit line written for an @L method with audit enabled.
 */
public enum AuditLevel {
    DEBUG("DEBUG"),
    INFO("INFO"),
    WARN("WARN"),
    ERROR("ERROR");

    @Getter
    private final String value;

    AuditLevel(String value) {
        this.value = value;
    }
}
