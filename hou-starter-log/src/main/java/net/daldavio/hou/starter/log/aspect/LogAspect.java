/*
 * Wraps each method carrying @L, times the call and lets its result or exception pass through
 * unchanged. The finally block writes up to two log lines and publishes a Log inside a LogEvent
 * through the context's ApplicationEventPublisher, which LogConfiguration's listener receives.
 */
package net.daldavio.hou.starter.log.aspect;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.starter.log.annotation.L;
import net.daldavio.hou.starter.log.event.Log;
import net.daldavio.hou.starter.log.event.LogEvent;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.event.Level;
import org.springframework.context.ApplicationEventPublisher;

/**
 * Reads @L when an annotated method runs: logs the call at level() with value() and from(), an
 * audit line at auditLevel() when audit() is set, and publishes a LogEvent when store() is set.
 */
@Slf4j
@Aspect
@AllArgsConstructor
public class LogAspect {

    private final ApplicationEventPublisher publisher;

    @Around("@annotation(l)")
    public Object around(ProceedingJoinPoint joinPoint, L l) throws Throwable {
        String method = joinPoint.getSignature().toShortString();
        long start = System.currentTimeMillis();
        // Both are declared before proceed so the finally block can tell success (error null) from
        // failure; result stays null when the method throws.
        Object result = null;
        Throwable error = null;
        try {
            result = joinPoint.proceed();
            return result;
        } catch (Throwable e) {
            error = e;
            // The exception is rethrown as is, so callers see the original failure, and the
            // finally block logs it on the way out.
            throw e;
        } finally {
            long exectime = System.currentTimeMillis() - start;
            // A level of OFF maps to null and skips only the call line; the audit line and the
            // event below still depend on their own flags.
            Level level = toLevel(l.level().name());
            if (level != null) {
                log.atLevel(level).log("[{}] {} {} 耗时:{}ms{}", l.from().getType(), l.value(), method, exectime,
                        error == null ? "" : " 异常:" + error.getMessage());
            }
            if (l.audit()) {
                // Each of the four AuditLevel values names an slf4j Level constant, so valueOf
                // resolves them directly; with audit on, the arguments and the result or error
                // text go into the line.
                log.atLevel(Level.valueOf(l.auditLevel().getValue())).log("[审计] {} {} 参数:{} 结果:{}", l.value(), method,
                        Arrays.toString(joinPoint.getArgs()), error == null ? result : error.toString());
            }
            if (l.store()) {
                // args and result are stored as strings; a null result, including the one left by
                // an exception, becomes "null" through String.valueOf.
                publisher.publishEvent(new LogEvent(new Log().setValue(l.value()).setFrom(l.from().getType())
                        .setLevel(l.level().name()).setMethod(method).setArgs(Arrays.toString(joinPoint.getArgs()))
                        .setResult(String.valueOf(result)).setError(error == null ? null : error.toString())
                        .setStart(start).setExectime(exectime)));
            }
        }
    }

    /**
     * Spring Boot's LogLevel as an slf4j level: FATAL logs as ERROR, OFF logs nothing.
     */
    private static Level toLevel(String level) {
        return switch (level) {
            case "OFF" -> null;
            case "FATAL" -> Level.ERROR;
            // The remaining names, TRACE to ERROR, are spelled like slf4j's Level constants and
            // map one to one.
            default -> Level.valueOf(level);
        };
    }
}
