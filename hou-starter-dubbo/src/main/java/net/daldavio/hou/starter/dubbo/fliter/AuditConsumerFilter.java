/*
 * A Dubbo consumer-side filter that copies the caller's identity from the current servlet request
 * into the outgoing RPC attachments username, auid and ipaddr before passing the call on. If there
 * is a Bearer Authorization header, it reads sub and auid from the token's payload and takes the
 * client IP from IpUtils. Otherwise it reads the username, auid and ipaddr request headers. Any
 * failure during extraction is logged and the call still proceeds.
 */
package net.daldavio.hou.starter.dubbo.fliter;

import com.alibaba.fastjson2.JSONObject;

import jakarta.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.starter.dubbo.utils.IpUtils;

import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Slf4j
public class AuditConsumerFilter implements Filter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        log.info("调用开始");

        // 设置通用header
        try {
            // 获取原HTTP请求
            HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes())
                    .getRequest();
            // 提取header信息
            String token = null;
            // If no request is bound to this thread, for example a call made outside an HTTP
            // request, getRequestAttributes returns null. The getRequest call above then throws
            // NullPointerException, which the catch below absorbs.
            String username = null;
            String id = null;
            String ipaddress = null;
            if (request.getHeader("Authorization") != null && request.getHeader("Authorization").startsWith("Bearer ")) {
                token = request.getHeader("Authorization").replace("Bearer ", "");
                // The second dot-separated segment of the token is the JWT payload and is
                // Base64url-decoded here. A token with no dot throws
                // ArrayIndexOutOfBoundsException, which is caught below.
                byte[] claims = java.util.Base64.getUrlDecoder().decode(token.split("\\.")[1]);
                JSONObject jwt = JSONObject.parseObject(new String(claims));
                username = jwt.getString("sub");
                id = jwt.getString("auid");
                ipaddress = IpUtils.getIpAddress(request);
            } else {
                // getHeaders returns an empty enumeration for an absent header, and nextElement
                // then throws NoSuchElementException. One missing header therefore skips all three
                // attachments.
                username = request.getHeaders("username").nextElement();
                id = request.getHeaders("auid").nextElement();
                ipaddress = request.getHeaders("ipaddr").nextElement();
            }
            RpcContext.getClientAttachment().setAttachment("username", username);
            RpcContext.getClientAttachment().setAttachment("auid", id);
            RpcContext.getClientAttachment().setAttachment("ipaddr", ipaddress);
            // Set on this invocation too: Dubbo copied the thread's earlier attachments into it
            // before this filter ran, and those would otherwise win.
            invocation.setAttachment("username", username);
            invocation.setAttachment("auid", id);
            invocation.setAttachment("ipaddr", ipaddress);

        } catch (Exception e) {
            // Errors are logged only at debug level, so a call with no usable identity goes
            // through quietly without these attachments.
            log.debug("设置header出错:{}", e.getMessage());
        }

        Result result = invoker.invoke(invocation);

        log.info("调用结束");
        // This logs the Result object whether or not it carries an exception.
        log.info("ex:{}", result);
        return result;
    }

}
