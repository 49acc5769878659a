/*
 * Chooses the client address of a servlet request: the first of four proxy headers that is set and
 * not "unknown", otherwise the socket's remote address.
 */
package net.daldavio.hou.starter.dubbo.utils;

import jakarta.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * 客户端IP
 */
public class IpUtils {

    private static final String UNKNOWN = "unknown";

    /**
     * A proxy's forwarding header comes first; its first address is the client.
     */
    public static String getIpAddress(HttpServletRequest request) {
        for (String header : new String[]{"X-Forwarded-For", "X-Real-IP", "Proxy-Client-IP", "WL-Proxy-Client-IP"}) {
            String ip = request.getHeader(header);
            if (StringUtils.isNotBlank(ip) && !UNKNOWN.equalsIgnoreCase(ip)) {
                // A chained value "c, p1, p2" gives "c"; a single value is returned trimmed.
                return ip.split(",")[0].trim();
            }
        }
        return request.getRemoteAddr();
    }
}
