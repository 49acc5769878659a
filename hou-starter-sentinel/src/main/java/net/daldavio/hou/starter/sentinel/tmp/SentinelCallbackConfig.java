/*
 * Runs at startup as a command-line runner and sets Sentinel's global Dubbo provider fallback to a
 * lambda. The lambda logs the block type, the invocation and the blocking rule, then returns the
 * exception as a failed async result.
 */
package net.daldavio.hou.starter.sentinel.tmp;

import com.alibaba.csp.sentinel.adapter.dubbo3.config.DubboAdapterGlobalConfig;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.rpc.AsyncRpcResult;
import org.springframework.boot.CommandLineRunner;

@Slf4j
@Deprecated
public class SentinelCallbackConfig implements CommandLineRunner {

    @Override
    public void run(String... args) {
        DubboAdapterGlobalConfig.setProviderFallback((invoker, invocation, ex) -> {
            log.info("Blocked by Sentinel: {}", ex.getClass().getSimpleName() + ", " + invocation);
            log.error("rule:{}", ex.getRule());
            // 这里进行返回的操作, 可以使用默认的, 也可以使用自定义逻辑
            return AsyncRpcResult.newDefaultAsyncResult(ex.toRuntimeException(), invocation);
        });
    }
}
