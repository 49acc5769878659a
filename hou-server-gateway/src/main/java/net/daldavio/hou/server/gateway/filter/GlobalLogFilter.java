/*
 * Global gateway filter that strips client-sent identity headers. For a request carrying a Bearer
 * token, it validates the token through JwtUtils and forwards the raw token, username, uid and
 * client IP as headers. It stamps the start time in the exchange attributes and passes the rebuilt
 * exchange down the chain. Once the chain completes, it logs how long the request took.
 */
package net.daldavio.hou.server.gateway.filter;

import cn.hutool.jwt.JWT;

import jakarta.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.utils.Constants;
import net.daldavio.hou.server.gateway.utils.IpUtils;
import net.daldavio.hou.server.gateway.utils.JwtUtils;
import net.daldavio.hou.starter.log.annotation.L;

import org.springframework.cloud.gateway.filter.GatewayFilterChain;
import org.springframework.cloud.gateway.filter.GlobalFilter;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.http.HttpHeaders;
import org.springframework.http.server.reactive.ServerHttpRequest;
import org.springframework.web.server.ServerWebExchange;

import reactor.core.publisher.Mono;

/**
* @description: 通用全局拦截器
*/

@Configuration
@Slf4j
public class GlobalLogFilter implements GlobalFilter, Ordered {

    /**
     * Attribute key under which the start time is stored, so the completion callback can read it
     * back.
     */
    private static final String START_TIME = "START_TIME";
    @Resource
    private JwtUtils jwtUtils;

    @L
    @Override
    public Mono<Void> filter(ServerWebExchange exchange, GatewayFilterChain chain) {

        // Stored on the original exchange, which is the same exchange the completion callback
        // reads from.
        exchange.getAttributes().put(START_TIME, System.currentTimeMillis());

        final ServerHttpRequest request = exchange.getRequest();
        // Headers come from the unmodified request, so the Authorization check sees what the
        // client sent even though the builder edits the outgoing copy.
        HttpHeaders headers = request.getHeaders();
        log.debug("headers:{}", headers);
        ServerHttpRequest.Builder requestBuilder = request.mutate();
        // 身份header只由网关从token设置，客户端自带的一律去掉
        requestBuilder.headers(hHeaders -> {
            hHeaders.remove("jwt");
            hHeaders.remove("username");
            hHeaders.remove(Constants.Header.AUID);
            hHeaders.remove("ipaddr");
        });

        try {
            // Only the first Authorization value is examined. A header without the Bearer prefix
            // leaves the request unauthenticated rather than rejected, with the identity headers
            // still removed.
            if (headers.containsKey(HttpHeaders.AUTHORIZATION) && headers.get(HttpHeaders.AUTHORIZATION).get(0).startsWith("Bearer ")) {
                // Seven is the length of "Bearer ", so "Bearer abc" yields the token "abc".
                String token = headers.get(HttpHeaders.AUTHORIZATION).get(0).substring(7);
                // Algorithm, signature and date checks must pass before any claim is read, because
                // parseToken only decodes.
                if (!jwtUtils.validateToken(token)) {
                    log.warn("validateToken failed");
                    throw JwtTokenException.of("jwt解析异常");
                }
                JWT jwt = JwtUtils.parseToken(token);

                requestBuilder.headers(hHeaders -> {
                    hHeaders.add("jwt", token);
                    hHeaders.add("username", jwt.getPayload("username").toString());
                    hHeaders.add(Constants.Header.AUID, jwt.getPayload("uid").toString());
                    hHeaders.add("ipaddr", IpUtils.getIpAddress(request));
                });
            }
        } catch (Exception e) {
            // Any failure in the block, including the rejection thrown above, is logged and
            // rethrown as a new JwtTokenException, so the chain is not called for a failing token.
            log.error("GlobalLogFilter jwt-token:{}", e.getMessage());
            throw JwtTokenException.of("jwt解析异常");
        }

        // Building applies both header edits in order: the removals first, then the token-derived
        // additions.
        ServerHttpRequest requestNew = requestBuilder.build();
        ServerWebExchange build = exchange.mutate().request(requestNew).build();

        // The timing callback runs only after the downstream chain completes; an error signal
        // propagates past it, so nothing is logged in that case.
        return chain.filter(build).then(Mono.fromRunnable(() -> {
            Long startTime = exchange.getAttribute(START_TIME);
            if (startTime != null) {
                // For example, a start of 1000 and a finish of 1250 logs 250ms.
                long executeTime = (System.currentTimeMillis() - startTime);
                log.info("请求时间:{}--->{}ms", exchange.getRequest().getURI().getRawPath(), executeTime);
            }
        }));
    }

    @Override
    public int getOrder() {
        // An order of -101 runs this filter ahead of global filters with larger order values.
        return -101;
    }

}
