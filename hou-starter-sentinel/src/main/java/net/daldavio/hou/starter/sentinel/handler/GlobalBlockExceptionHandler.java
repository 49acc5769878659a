/*
 * Writes the response for web requests that Sentinel blocks. It echoes the request's content type,
 * or uses UTF-8 HTML when there is none, and prints a failure result built from the block error
 * code and the blocked resource's name.
 */
package net.daldavio.hou.starter.sentinel.handler;

import com.alibaba.csp.sentinel.adapter.spring.webmvc.callback.BlockExceptionHandler;
import com.alibaba.csp.sentinel.slots.block.BlockException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.nio.charset.StandardCharsets;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.data.E;
import net.daldavio.hou.common.base.data.R;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.InvalidMediaTypeException;
import org.springframework.http.MediaType;

@Slf4j
public class GlobalBlockExceptionHandler implements BlockExceptionHandler {

    @Override
    public void handle(HttpServletRequest request, HttpServletResponse response, BlockException e) throws Exception {
        // The blank check covers a missing header as well as an empty or whitespace-only one. For
        // example, a bodyless GET usually has no Content-Type, so the response gets
        // "text/html;charset=UTF-8".
        if (StringUtils.isBlank(request.getContentType())) {
            response.setContentType(new MediaType(MediaType.TEXT_HTML, StandardCharsets.UTF_8).toString());
        } else {
            response.setContentType(request.getContentType());
        }
        // getRule() is the rule that blocked the request, and its resource is the name Sentinel
        // tracked. print writes the string form of the object that R.fail returns.
        response.getWriter().print(R.fail(E.BLOCK_REQUEST, e.getRule().getResource()));
    }

    private boolean acceptsHtml(HttpServletRequest request) {
        try {
            List<MediaType> acceptedMediaTypes = MediaType.parseMediaTypes(request.getHeader("Accept"));
            acceptedMediaTypes.remove(MediaType.ALL);
            MediaType.sortBySpecificityAndQuality(acceptedMediaTypes);
            return acceptedMediaTypes.stream().anyMatch(MediaType.TEXT_HTML::isCompatibleWith);
        } catch (InvalidMediaTypeException ex) {
            return false;
        }
    }
}
