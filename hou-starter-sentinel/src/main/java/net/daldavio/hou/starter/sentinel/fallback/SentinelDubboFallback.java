/*
 * Dubbo fallback used when Sentinel blocks an RPC. It logs a fixed message and returns an async
 * result carrying the block exception as a runtime exception, so the caller sees a failed
 * invocation.
 */
package net.daldavio.hou.starter.sentinel.fallback;

import com.alibaba.csp.sentinel.adapter.dubbo3.fallback.DubboFallback;
import com.alibaba.csp.sentinel.slots.block.BlockException;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.rpc.AsyncRpcResult;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;

@Slf4j
public class SentinelDubboFallback implements DubboFallback {
    @Override
    public Result handle(Invoker<?> invoker, Invocation invocation, BlockException e) {
        log.info("自定义fallback");
        return AsyncRpcResult.newDefaultAsyncResult(e.toRuntimeException(), invocation);
    }
}
