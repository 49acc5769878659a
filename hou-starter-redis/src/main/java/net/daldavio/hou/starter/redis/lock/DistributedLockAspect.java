/*
 * Around each @RedisLock method, it either waits up to tryTime for the lock or blocks until it is
 * free. It runs the method only when a lock came back, and it unlocks in finally whether the
 * method returned or threw.
 */
package net.daldavio.hou.starter.redis.lock;

import jakarta.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.starter.redis.exception.RedisStarterRtEx;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Holds the lock named keyPrefix + key around each @RedisLock method and always releases it.
 */
@Slf4j
@Aspect
public class DistributedLockAspect {

    @Resource
    private IDistributedLock distributedLock;

    @Around("@annotation(redisLock)")
    public Object around(ProceedingJoinPoint joinPoint, RedisLock redisLock) throws Throwable {
        // The key is fixed text from the annotation, so every call of the method shares one lock;
        // for example, keyPrefix "order:" and key "pay" give "order:pay".
        String lockKey = redisLock.keyPrefix() + redisLock.key();
        ILock lock;
        if (redisLock.tryLok()) {
            lock = distributedLock.tryLock(lockKey, redisLock.tryTime(), redisLock.lockTime(), redisLock.unit(), redisLock.fair());
        } else {
            lock = distributedLock.lock(lockKey, redisLock.lockTime(), redisLock.unit(), redisLock.fair());
        }
        // With RedissonDistributedLock only tryLock returns null, when the wait ran out; lock
        // blocks instead, so this branch means the try timed out.
        if (lock == null) {
            log.warn("获取锁失败:{}", lockKey);
            throw RedisStarterRtEx.of("获取锁失败:" + lockKey);
        }
        log.info("获取锁:{}", lockKey);
        try {
            return joinPoint.proceed();
        } finally {
            // unLock releases only a lock this thread still holds; if lockTime expired during the
            // call, nothing is released here.
            distributedLock.unLock(lock);
            log.info("释放锁:{}", lockKey);
        }
    }
}
