/*
 * Carries a Log as the source of a Spring application event.
 */
package net.daldavio.hou.starter.log.event;

import org.springframework.context.ApplicationEvent;

public class LogEvent extends ApplicationEvent {
    public LogEvent(Log log) {
        super(log);
    }
}
