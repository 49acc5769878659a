/*
 * Contract for coded errors, with one map shared by all implementations that holds registered
 * errors by code.
 */
package net.daldavio.hou.common.base.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface Error {

    /**
     * registered errors by error code
     */
    Map<Integer, Error> ErrorMap = new ConcurrentHashMap<>();

    String getName();

    int getValue();

    String getInfo();
}
