package net.daldavio.hou.starter.sentinelgw.config;

import com.alibaba.csp.sentinel.adapter.gateway.sc.callback.GatewayCallbackManager;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.starter.sentinelgw.handler.SentinelBlockRequestHandler;

import org.springframework.context.annotation.Bean;

/**
 * Creating this bean also installs it as Sentinel's gateway block handler.
 */
@Slf4j
public class HandlerConfiguration {
    @Bean
    public SentinelBlockRequestHandler sentinelBlockRequestHandler() {
        SentinelBlockRequestHandler sentinelBlockRequestHandler = new SentinelBlockRequestHandler();
        // Sentinel reads the block handler from this static manager, not from the Spring context.
        GatewayCallbackManager.setBlockHandler(sentinelBlockRequestHandler);
        return sentinelBlockRequestHandler;
    }
}
