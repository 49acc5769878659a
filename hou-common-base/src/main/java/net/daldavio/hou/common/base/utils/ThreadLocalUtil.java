package net.daldavio.hou.common.base.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-thread values, such as the caller's username and auid set by the Dubbo provider filter.
 */
public class ThreadLocalUtil {

    private static final ThreadLocal<Map<String, Object>> THREAD_LOCAL = ThreadLocal.withInitial(HashMap::new);

    public static void set(String key, Object value) {
        THREAD_LOCAL.get().put(key, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        return (T) THREAD_LOCAL.get().get(key);
    }
}
