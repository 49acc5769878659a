/*
 * Logs each shutdown stage so their order is visible. Spring publishes ContextClosedEvent first,
 * then calls the @PreDestroy method, then DisposableBean.destroy, while the JVM hook registered at
 * init runs when the JVM itself exits.
 */
package net.daldavio.hou.common.base.utils;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ShutDownHook implements ApplicationListener<ContextClosedEvent>, DisposableBean {

    @Override
    public void onApplicationEvent(ContextClosedEvent event) {
        log.info("shutdown hook, ContextClosedEvent:{}", event.toString());
    }

    @Override
    public void destroy() throws Exception {
        log.info("shutdown hook, disposable bean");
    }

    @PostConstruct
    public void init() {
        // Registered once per bean instance after construction; the thread only logs.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            log.info("shutdown hook, jvm runtime hook");
        })
        );
    }

    @PreDestroy
    public void preDestroy() {
        log.info("shutdown hook, pre destroy");
    }
}
