/*
 * A Dubbo provider-side filter that reads the username and auid attachments sent by the consumer
 * and stores them in ThreadLocalUtil under the same keys. It then runs the call and logs the
 * result. Errors while reading are logged and do not stop the call.
 */
package net.daldavio.hou.starter.dubbo.fliter;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.utils.ThreadLocalUtil;

import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;

@Slf4j
public class AuditProviderFilter implements Filter {

    private static final String USERNAME = "username";
    private static final String ID = "id";

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        log.info("调用开始");

        // 获取通用header
        try {
            // 提取header信息
            ThreadLocalUtil.set(USERNAME, RpcContext.getServerAttachment().getAttachment(USERNAME));
            // The key auid matches the attachment name written by AuditConsumerFilter.
            ThreadLocalUtil.set("auid", RpcContext.getServerAttachment().getAttachment("auid"));

        } catch (Exception e) {
            log.error("获取自定义header:{}", e.getMessage());
        }

        Result result = invoker.invoke(invocation);

        log.info("调用结束");
        log.info("ex:{}", result);
        return result;
    }

}
