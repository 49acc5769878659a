package net.daldavio.hou.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.annotation.Resource;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.Getter;

import net.daldavio.hou.starter.redis.exception.RedisStarterRtEx;
import net.daldavio.hou.starter.redis.lock.RedisLock;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * The redis starter's @RedisLock and RedisTemplate against a real Redis.
 */
@SpringBootTest
@Import(RedisStarterTest.Worker.class)
class RedisStarterTest {

    public static class Worker {
        private final AtomicInteger running = new AtomicInteger();
        @Getter
        private volatile int maxRunning;

        @RedisLock(key = "work", keyPrefix = "test:lock:")
        public void work() throws InterruptedException {
            maxRunning = Math.max(maxRunning, running.incrementAndGet());
            Thread.sleep(400);
            running.decrementAndGet();
        }

        @RedisLock(key = "try", keyPrefix = "test:lock:", tryLok = true, tryTime = 100, lockTime = 5000, unit = java.util.concurrent.TimeUnit.MILLISECONDS)
        public void tryWork() throws InterruptedException {
            Thread.sleep(600);
        }
    }

    public record Stamp(String name, LocalDateTime time) {
    }

    @Resource
    private Worker worker;

    @Resource
    private RedisTemplate<String, Object> redisTemplate;

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Test
    void lockSerializesCalls() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(2);
        CompletableFuture<Void> first = CompletableFuture.runAsync(this::work, pool);
        CompletableFuture<Void> second = CompletableFuture.runAsync(this::work, pool);
        CompletableFuture.allOf(first, second).get();
        assertEquals(1, worker.getMaxRunning());

        CompletableFuture<Void> holder = CompletableFuture.runAsync(this::tryWork, pool);
        Thread.sleep(150);
        ExecutionException refused = org.junit.jupiter.api.Assertions.assertThrows(ExecutionException.class,
                () -> CompletableFuture.runAsync(this::tryWork, pool).get());
        assertInstanceOf(RedisStarterRtEx.class, refused.getCause());
        holder.get();
    }

    private void work() {
        try {
            worker.work();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void tryWork() {
        try {
            worker.tryWork();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    void templateWritesJson() {
        redisTemplate.opsForValue().set("test:stamp", new Stamp("名", LocalDateTime.of(2026, 12, 17, 10, 30, 5)));
        assertEquals("{\"name\":\"名\",\"time\":\"2026-12-17 10:30:05\"}", stringRedisTemplate.opsForValue().get("test:stamp"));
        assertEquals(Map.of("name", "名", "time", "2026-12-17 10:30:05"), redisTemplate.opsForValue().get("test:stamp"));
        assertTrue(redisTemplate.delete("test:stamp"));
    }
}
