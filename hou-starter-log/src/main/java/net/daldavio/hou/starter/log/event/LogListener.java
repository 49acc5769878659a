/*
 * Receives published LogEvent instances and logs their source's string form at info level.
 */
package net.daldavio.hou.starter.log.event;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.event.EventListener;
import org.springframework.core.annotation.Order;
import org.springframework.scheduling.annotation.Async;

@Slf4j
public class LogListener {

    /**
     * Runs off the publishing thread only where Spring async support is enabled.
     */
    @Async
    @Order
    @EventListener(LogEvent.class)
    public void saveSysLog(LogEvent event) {
        log.info("接收到相关日志事件:{}", event.getSource().toString());
    }
}
