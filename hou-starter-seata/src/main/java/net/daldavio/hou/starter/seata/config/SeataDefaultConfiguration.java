/*
 * Writes one log line when a container manages this class and runs its post-construct callback.
 */
package net.daldavio.hou.starter.seata.config;

import jakarta.annotation.PostConstruct;

import lombok.extern.slf4j.Slf4j;

/**
 * seata配置
 */
@Slf4j
public class SeataDefaultConfiguration {

    @PostConstruct
    public void init(){
        log.info("seata init");
    }
}
