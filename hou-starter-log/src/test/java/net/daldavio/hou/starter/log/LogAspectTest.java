/*
 * Runs a context with one @L bean, calls it once and checks every outcome of the aspect. The
 * returned value must be unchanged, a LogEvent carrying the call must be published, and the
 * console must show the call line, the WARN audit line and the listener's message.
 */
package net.daldavio.hou.starter.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.annotation.Resource;

import net.daldavio.hou.starter.log.annotation.AuditLevel;
import net.daldavio.hou.starter.log.annotation.From;
import net.daldavio.hou.starter.log.annotation.L;
import net.daldavio.hou.starter.log.event.Log;
import net.daldavio.hou.starter.log.event.LogEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.annotation.Bean;
import org.springframework.test.context.event.ApplicationEvents;
import org.springframework.test.context.event.RecordApplicationEvents;

@SpringBootTest(classes = LogAspectTest.App.class)
@RecordApplicationEvents
@ExtendWith(OutputCaptureExtension.class)
class LogAspectTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class App {
        /**
         * Greeter is registered as a bean because the aspect only sees calls made through the
         * Spring proxy; an instance made with new would not be intercepted.
         */
        @Bean
        Greeter greeter() {
            return new Greeter();
        }
    }

    static class Greeter {
        @L(value = "问候", from = From.SERVICE, audit = true, auditLevel = AuditLevel.WARN, store = true)
        public String greet(String name) {
            return "hi " + name;
        }
    }

    @Resource
    private Greeter greeter;

    @Resource
    private ApplicationEvents events;

    @Test
    void storedCallReachesListener(CapturedOutput output) {
        assertEquals("hi 张三", greeter.greet("张三"));
        // The event's source is the Log the aspect built; findFirst is enough because greet is the
        // only @L call in this test.
        Log log = (Log) events.stream(LogEvent.class).findFirst().orElseThrow().getSource();
        assertEquals("问候", log.getValue());
        assertEquals("hi 张三", log.getResult());
        // Expects From.SERVICE to print as SERVICE, and the short signature form Greeter.greet(..)
        // from toShortString.
        assertTrue(output.getOut().contains("[SERVICE] 问候 Greeter.greet(..)"), output.getOut());
        // This checks only that WARN appears somewhere in the output and that an audit line
        // exists, not that the two share a line.
        assertTrue(output.getOut().contains("WARN") && output.getOut().contains("[审计] 问候"), output.getOut());
        // This text comes from the listener, so it proves that the published event was delivered
        // and not only recorded.
        assertTrue(output.getOut().contains("接收到相关日志事件"), output.getOut());
    }
}
