/*
 * Dubbo filter, activated on both provider and consumer sides, that logs the current Seata
 * transaction id and each call's elapsed milliseconds around the invocation.
 */
package net.daldavio.hou.starter.seata.filter;

import com.alibaba.dubbo.common.extension.Activate;

import io.seata.core.context.RootContext;

import lombok.extern.slf4j.Slf4j;

import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;

/**
 * 分布式事务调用链 filter
 */
@Slf4j
@Activate(group = {"provider", "consumer"}, order = 100)
public class SeataTxFilter implements Filter {
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Read before invoking the next invoker; it may be null when no global transaction is
        // bound.
        String xid = RootContext.getXID();
        long begin = System.currentTimeMillis();
        try {
            return invoker.invoke(invocation);
        } finally {
            long end = System.currentTimeMillis();
            log.info("xid:{}---->{}", xid, (end - begin));
        }
    }
}
