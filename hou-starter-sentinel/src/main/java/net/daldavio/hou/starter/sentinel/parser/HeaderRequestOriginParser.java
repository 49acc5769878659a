/*
 * Takes each web request's Sentinel origin from its "Allow" header, so origin-specific rules and
 * statistics key on that value. A request without the header yields null.
 */
package net.daldavio.hou.starter.sentinel.parser;

import com.alibaba.csp.sentinel.adapter.spring.webmvc.callback.RequestOriginParser;

import jakarta.servlet.http.HttpServletRequest;

/**
 * 获取统计中的origin来源
 *
 */
public class HeaderRequestOriginParser implements RequestOriginParser {

    private static final String ALLOW = "Allow";

    @Override
    public String parseOrigin(HttpServletRequest httpServletRequest) {
        return httpServletRequest.getHeader(ALLOW);
    }
}
