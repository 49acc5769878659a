/*
 * Contract for lock and tryLock calls that take a string key and return an ILock handle, plus the
 * matching unLock release.
 */
package net.daldavio.hou.starter.redis.lock;

import java.util.concurrent.TimeUnit;

public interface IDistributedLock {

    ILock lock(String lockKey);

    ILock lock(String lockKey, long leaseTime, TimeUnit unit, boolean fair);

    ILock tryLock(String lockKey, long waitTime) throws  Exception;

    ILock tryLock(String lockKey, long waitTime, long leaseTime, TimeUnit unit, boolean fair) throws Exception;

    void unLock(Object lock);

    default void unLock(ILock lock) {
        // A null handle is ignored; otherwise the raw object from getLock() is handed to
        // unLock(Object).
        if (lock != null) {
            this.unLock(lock.getLock());
        }
    }
}
