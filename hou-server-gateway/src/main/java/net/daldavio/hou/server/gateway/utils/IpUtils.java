package net.daldavio.hou.server.gateway.utils;

import java.net.InetSocketAddress;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.server.reactive.ServerHttpRequest;

/**
 * 客户端IP
 */
public class IpUtils {

    private static final String UNKNOWN = "unknown";

    /**
     * A proxy's forwarding header comes first; its first address is the client.
     */
    public static String getIpAddress(ServerHttpRequest request) {
        for (String header : new String[]{"X-Forwarded-For", "X-Real-IP", "Proxy-Client-IP", "WL-Proxy-Client-IP"}) {
            String ip = request.getHeaders().getFirst(header);
            if (StringUtils.isNotBlank(ip) && !UNKNOWN.equalsIgnoreCase(ip)) {
                return ip.split(",")[0].trim();
            }
        }
        InetSocketAddress remoteAddress = request.getRemoteAddress();
        return remoteAddress == null ? UNKNOWN : remoteAddress.getAddress().getHostAddress();
    }
}
