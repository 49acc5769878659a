/*
 * Declares the log starter's two beans: the @L aspect, given the context's event publisher, and
 * the listener that receives the LogEvents the aspect publishes.
 */
package net.daldavio.hou.starter.log.config;

import net.daldavio.hou.starter.log.aspect.LogAspect;
import net.daldavio.hou.starter.log.event.LogListener;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Bean;

/**
 * log starter：@L切面与日志事件监听
 */
public class LogConfiguration {

    @Bean
    public LogAspect logAspect(ApplicationEventPublisher publisher) {
        return new LogAspect(publisher);
    }

    @Bean
    public LogListener logListener() {
        return new LogListener();
    }
}
