package net.daldavio.hou.starter.sentinel.config;

import com.alibaba.csp.sentinel.adapter.dubbo3.config.DubboAdapterGlobalConfig;
import com.alibaba.csp.sentinel.adapter.spring.webmvc.callback.BlockExceptionHandler;
import com.alibaba.csp.sentinel.adapter.spring.webmvc.callback.RequestOriginParser;
import com.alibaba.csp.sentinel.annotation.aspectj.SentinelResourceAspect;

import net.daldavio.hou.starter.sentinel.fallback.SentinelDubboFallback;
import net.daldavio.hou.starter.sentinel.handler.GlobalBlockExceptionHandler;
import net.daldavio.hou.starter.sentinel.parser.HeaderRequestOriginParser;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 默认Sentinel配置类
 */
@Configuration(proxyBeanMethods = false)
public class SentinelDefaultAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public BlockExceptionHandler blockExceptionHandler() {
        return new GlobalBlockExceptionHandler();
    }

    @Bean
    @ConditionalOnMissingBean
    public RequestOriginParser requestOriginParser() {
        return new HeaderRequestOriginParser();
    }

    @Bean
    public SentinelResourceAspect sentinelResourceAspect() {
        return new SentinelResourceAspect();
    }

    @Bean
    public SentinelDubboFallback sentinelDubboFallback() {
        SentinelDubboFallback sentinelDubboFallback = new SentinelDubboFallback();
        DubboAdapterGlobalConfig.setProviderFallback(sentinelDubboFallback);
        DubboAdapterGlobalConfig.setConsumerFallback(sentinelDubboFallback);
        return sentinelDubboFallback;
    }
}
