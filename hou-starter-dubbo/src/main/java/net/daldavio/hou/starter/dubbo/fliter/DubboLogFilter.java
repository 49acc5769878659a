/*
 * A Dubbo filter that times each invocation and logs the service and method with start, end and
 * elapsed milliseconds. It logs at info on success. It logs at error when the Result holds an
 * exception or the invoker throws RpcException, which is then rethrown.
 */
package net.daldavio.hou.starter.dubbo.fliter;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;

@Slf4j
public class DubboLogFilter implements Filter {

    /**
     * Holds the start time per thread, because invoke and handleException run on the same thread
     * for one call.
     */
    ThreadLocal<Long> startTime = new ThreadLocal<>();

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {

        try {
            // 调用前
            startTime.set(System.currentTimeMillis());

            Result result = invoker.invoke(invocation);

            // An exception held inside the Result is only logged, and the Result is returned
            // unchanged.
            handleException(result.hasException() ? result.getException() : null, invocation);

            return result;
        } catch (RpcException e) {
            // 异常处理
            handleException(e, invocation);
            throw e;
        }
    }

    private void handleException(Throwable ex, Invocation invocation) {
        String serviceName = invocation.getTargetServiceUniqueName();
        String methodName = invocation.getMethodName();
        long now = System.currentTimeMillis();
        // Elapsed time is now minus the stored start; for example, a start of 1000 and a now of
        // 1250 logs use: 250.
        if (ex == null) {
            log.info("[Dubbo Invoke] start: {},end: {},use: {}, Service: {}, Method: {}", startTime.get(), now,
                    (now - startTime.get()), invocation.getTargetServiceUniqueName(), invocation.getMethodName());
        } else {
            log.error("[Dubbo Exception] start: {},end: {},use: {}, Service: {}, Method: {}, Error: {}",
                    startTime.get(), now, (now - startTime.get()), serviceName, methodName, ex.getMessage());
        }
    }

}
