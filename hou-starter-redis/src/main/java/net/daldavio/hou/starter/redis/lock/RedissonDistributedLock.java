/*
 * Each call fetches a Redisson lock by name, fair or plain, and wraps it in an ILock; unLock takes
 * the wrapped lock object back. leaseTime chooses between Redisson's timed lock and its
 * watchdog-renewed lock.
 */
package net.daldavio.hou.starter.redis.lock;

import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;

import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;

/**
 * IDistributedLock over Redis (Redisson). A lease time of 0 or less holds the lock until unlock,
 * renewed while the holder lives; tryLock returns null when the wait ends without the lock.
 */
@AllArgsConstructor
public class RedissonDistributedLock implements IDistributedLock {

    private final RedissonClient redissonClient;

    private RLock getLock(String lockKey, boolean fair) {
        // A fair lock hands the lock to waiting threads in the order they asked for it.
        return fair ? redissonClient.getFairLock(lockKey) : redissonClient.getLock(lockKey);
    }

    @Override
    public ILock lock(String lockKey) {
        // The single-key form is a plain, non-fair lock with lease 0, so it is held until unlock.
        return lock(lockKey, 0, TimeUnit.SECONDS, false);
    }

    @Override
    public ILock lock(String lockKey, long leaseTime, TimeUnit unit, boolean fair) {
        RLock lock = getLock(lockKey, fair);
        if (leaseTime > 0) {
            lock.lock(leaseTime, unit);
        } else {
            lock.lock();
        }
        return new ILock(lock);
    }

    @Override
    public ILock tryLock(String lockKey, long waitTime) throws Exception {
        // In this shorthand, waitTime is read in seconds.
        return tryLock(lockKey, waitTime, 0, TimeUnit.SECONDS, false);
    }

    @Override
    public ILock tryLock(String lockKey, long waitTime, long leaseTime, TimeUnit unit, boolean fair) throws Exception {
        RLock lock = getLock(lockKey, fair);
        // For example, waitTime 3, leaseTime 10 and SECONDS wait up to 3 s, then hold the lock for
        // at most 10 s; leaseTime 0 waits 3 s and holds until unlock. An interrupted wait throws
        // InterruptedException.
        boolean locked = leaseTime > 0 ? lock.tryLock(waitTime, leaseTime, unit) : lock.tryLock(waitTime, unit);
        return locked ? new ILock(lock) : null;
    }

    @Override
    public void unLock(Object lock) {
        // Anything that is not an RLock, or a lock held by another thread or already expired, is
        // skipped; calling RLock.unlock in those cases would throw IllegalMonitorStateException.
        if (lock instanceof RLock rLock && rLock.isHeldByCurrentThread()) {
            rLock.unlock();
        }
    }
}
