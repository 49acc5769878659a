/*
 * Registers Spring beans that connect Sentinel to web MVC requests, @SentinelResource methods and
 * Dubbo calls. The block handler and origin parser are created only when the application defines
 * none of its own. Whichever handler and parser end up in the context are then injected into the
 * web interceptor configuration. Creating the Dubbo fallback bean also installs it in Sentinel's
 * global Dubbo adapter settings.
 */
package net.daldavio.hou.starter.sentinel.config;

import com.alibaba.csp.sentinel.adapter.dubbo3.config.DubboAdapterGlobalConfig;
import com.alibaba.csp.sentinel.adapter.spring.webmvc.SentinelWebInterceptor;
import com.alibaba.csp.sentinel.adapter.spring.webmvc.callback.BlockExceptionHandler;
import com.alibaba.csp.sentinel.adapter.spring.webmvc.callback.RequestOriginParser;
import com.alibaba.csp.sentinel.adapter.spring.webmvc.config.SentinelWebMvcConfig;
import com.alibaba.csp.sentinel.annotation.aspectj.SentinelResourceAspect;

import net.daldavio.hou.starter.sentinel.fallback.SentinelDubboFallback;
import net.daldavio.hou.starter.sentinel.handler.GlobalBlockExceptionHandler;
import net.daldavio.hou.starter.sentinel.parser.HeaderRequestOriginParser;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 默认Sentinel配置类
 */
@Configuration(proxyBeanMethods = false)
public class SentinelDefaultAutoConfiguration {

    /**
     * Backs off if another BlockExceptionHandler bean exists, so an application can supply its own
     * response for blocked requests.
     */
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
        // These are static settings, so one instance handles blocked calls on both the serving
        // side and the calling side.
        DubboAdapterGlobalConfig.setProviderFallback(sentinelDubboFallback);
        DubboAdapterGlobalConfig.setConsumerFallback(sentinelDubboFallback);
        return sentinelDubboFallback;
    }

    /**
     * 每个web请求经Sentinel拦截器，使用上面的拦截处理与来源解析
     */
    @Bean
    public WebMvcConfigurer sentinelWebMvcConfigurer(BlockExceptionHandler blockExceptionHandler, RequestOriginParser requestOriginParser) {
        SentinelWebMvcConfig config = new SentinelWebMvcConfig();
        config.setBlockExceptionHandler(blockExceptionHandler);
        config.setOriginParser(requestOriginParser);
        return new WebMvcConfigurer() {
            @Override
            public void addInterceptors(InterceptorRegistry registry) {
                registry.addInterceptor(new SentinelWebInterceptor(config)).addPathPatterns("/**");
            }
        };
    }
}
