/*
 * A chainable record of one @L call as LogAspect fills it: start is the epoch-millisecond start
 * time, and exectime is the duration in milliseconds.
 */
package net.daldavio.hou.starter.log.event;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * 日志记录，由LogEvent传给LogListener
 */
@Getter
@Setter
@Accessors(chain = true)
public class Log extends VO {
    private String value;
    private String from;
    private String level;
    private String method;
    private String args;
    private String result;
    private String error;
    private long start;
    private long exectime;
}
