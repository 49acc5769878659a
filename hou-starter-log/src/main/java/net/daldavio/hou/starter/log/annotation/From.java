/*
 * Names the layer a logged call comes from, each constant paired with a string label.
 */
package net.daldavio.hou.starter.log.annotation;

import lombok.Getter;

public enum From {

    /**
     * 默认
     */
    DEFAULT("DEFAULT"),
    /**
     * API层面
     */
    API("API"),
    /**
     * 业务层面
     */
    SERVICE("SERVICE"),
    /**
     * persistence
     */
    DAO("DAO"),
    /**
     * database
     */
    DB("DB"),
    /**
     * client side
     */
    CLIENT("CLIENT");

    /**
     * Lombok generates getType(); each label equals its constant's own name.
     */
    @Getter
    private final String type;

    From(String type){
        this.type = type;
    }
}
