package net.daldavio.hou.starter.redis.lock;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A held lock as IDistributedLock returns it; getLock() is the underlying lock object.
 */
@Getter
@AllArgsConstructor
public class ILock {

    private final Object lock;
}
