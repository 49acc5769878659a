/*
 * Builds the reply the gateway sends when Sentinel blocks a request. handleRequest first checks
 * the Accept header through acceptsHtml. Clients asking for HTML get a fixed 429 reply from
 * htmlErrorResponse. All other clients get a JSON R whose code and message depend on the kind of
 * block exception.
 */
package net.daldavio.hou.starter.sentinelgw.handler;

import com.alibaba.csp.sentinel.adapter.gateway.sc.callback.BlockRequestHandler;
import com.alibaba.csp.sentinel.slots.block.authority.AuthorityException;
import com.alibaba.csp.sentinel.slots.block.degrade.DegradeException;
import com.alibaba.csp.sentinel.slots.block.flow.FlowException;
import com.alibaba.csp.sentinel.slots.block.flow.param.ParamFlowException;

import java.nio.charset.StandardCharsets;
import java.util.List;

import net.daldavio.hou.common.base.data.E;
import net.daldavio.hou.common.base.data.R;

import org.springframework.http.HttpStatus;
import org.springframework.http.InvalidMediaTypeException;
import org.springframework.http.MediaType;
import org.springframework.web.reactive.function.BodyInserters;
import org.springframework.web.reactive.function.server.ServerResponse;
import org.springframework.web.server.ServerWebExchange;

import reactor.core.publisher.Mono;

public class SentinelBlockRequestHandler implements BlockRequestHandler {
    @Override
    public Mono<ServerResponse> handleRequest(ServerWebExchange exchange, Throwable t) {
        // HTML clients get the same 429 reply whatever the exception, so an authority block shows
        // 429 here rather than 401.
        if (acceptsHtml(exchange)) {
            return htmlErrorResponse();
        }
        // If t matches none of the four checks below, the code and message stay as R.fail() set
        // them.
        R r = R.fail();
        if (t instanceof FlowException) {
            r.setCode(HttpStatus.TOO_MANY_REQUESTS.value());
            r.setMsg("请求被限流");
        } else if (t instanceof ParamFlowException) {
            r.setCode(HttpStatus.TOO_MANY_REQUESTS.value());
            r.setMsg("热点参数请求被限流");
        } else if (t instanceof DegradeException) {
            r.setCode(HttpStatus.TOO_MANY_REQUESTS.value());
            r.setMsg("请求被降级");
        } else if (t instanceof AuthorityException) {
            r.setCode(HttpStatus.UNAUTHORIZED.value());
            r.setMsg("无权限访问");
        }
        // The R code also serves as the HTTP status, so a FlowException gives 429 in both the
        // status line and the JSON body.
        return ServerResponse.status(r.getCode())
                .contentType(new MediaType(MediaType.APPLICATION_JSON, StandardCharsets.UTF_8))
                .body(BodyInserters.fromValue(r));
    }

    private Mono<ServerResponse> htmlErrorResponse() {
        return ServerResponse.status(HttpStatus.TOO_MANY_REQUESTS)
                .contentType(new MediaType(MediaType.TEXT_HTML, StandardCharsets.UTF_8))
                // text/html has only a String encoder, so the R goes as its JSON text
                .bodyValue(R.fail(E.BLOCK_REQUEST).toString());
    }

    private boolean acceptsHtml(ServerWebExchange exchange) {
        try {
            List<MediaType> acceptedMediaTypes = exchange.getRequest().getHeaders().getAccept();
            acceptedMediaTypes.remove(MediaType.ALL);
            MediaType.sortBySpecificityAndQuality(acceptedMediaTypes);
            return acceptedMediaTypes.stream().anyMatch(MediaType.TEXT_HTML::isCompatibleWith);
        } catch (InvalidMediaTypeException ex) {
            // A malformed Accept header falls back to the JSON reply.
            return false;
        }
    }
}
