/*
 * Wires Sentinel into Spring Cloud Gateway: a global filter checks each routed request against
 * Sentinel rules, and a highest-precedence exception handler turns the resulting block exceptions
 * into responses. The project's block handler is a bean and is also stored in Sentinel's static
 * GatewayCallbackManager, where the block-exception path looks it up.
 */
package net.daldavio.hou.starter.sentinelgw.config;

import com.alibaba.csp.sentinel.adapter.gateway.sc.SentinelGatewayFilter;
import com.alibaba.csp.sentinel.adapter.gateway.sc.callback.GatewayCallbackManager;
import com.alibaba.csp.sentinel.adapter.gateway.sc.exception.SentinelGatewayBlockExceptionHandler;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.starter.sentinelgw.handler.SentinelBlockRequestHandler;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.cloud.gateway.filter.GlobalFilter;
import org.springframework.context.annotation.Bean;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.http.codec.ServerCodecConfigurer;
import org.springframework.web.reactive.result.view.ViewResolver;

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
        // The same instance sits in both the static manager and the Spring context, so both refer
        // to one handler.
        return sentinelBlockRequestHandler;
    }

    /**
     * Sentinel的网关过滤器：每个路由是一个资源
     */
    @Bean
    @Order(-1)
    public GlobalFilter sentinelGatewayFilter() {
        // Order -1 places this filter ahead of global filters with order 0 or higher.
        return new SentinelGatewayFilter();
    }

    /**
     * 被拦截的请求交给GatewayCallbackManager中的处理器
     */
    @Bean
    @Order(Ordered.HIGHEST_PRECEDENCE)
    public SentinelGatewayBlockExceptionHandler sentinelGatewayBlockExceptionHandler(ObjectProvider<List<ViewResolver>> viewResolvers,
                                                                                     ServerCodecConfigurer serverCodecConfigurer) {
        // When no ViewResolver beans exist, getIfAvailable(List::of) supplies an empty list, so
        // the handler can still be built.
        return new SentinelGatewayBlockExceptionHandler(viewResolvers.getIfAvailable(List::of), serverCodecConfigurer);
    }
}
