package net.daldavio.hou.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.daldavio.hou.common.base.utils.ThreadLocalUtil;

import org.apache.dubbo.config.annotation.DubboReference;
import org.apache.dubbo.config.annotation.DubboService;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The dubbo starter's consumer filter passes the caller on as attachments; the provider filter puts
 * them in ThreadLocalUtil.
 */
@SpringBootTest
class AuditFilterTest {

    public interface WhoDubbo {
        String who();
    }

    @DubboService(interfaceClass = WhoDubbo.class)
    public static class WhoDubboImpl implements WhoDubbo {
        @Override
        public String who() {
            return ThreadLocalUtil.get("username") + "/" + ThreadLocalUtil.get("auid");
        }
    }

    @DubboReference
    private WhoDubbo whoDubbo;

    @AfterEach
    void reset() {
        RequestContextHolder.resetRequestAttributes();
    }

    private String callWith(MockHttpServletRequest request) {
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        return whoDubbo.who();
    }

    @Test
    void attachmentsReachProvider() {
        MockHttpServletRequest fromGateway = new MockHttpServletRequest();
        fromGateway.addHeader("username", "gw-user");
        fromGateway.addHeader("auid", "7");
        fromGateway.addHeader("ipaddr", "10.0.0.1");

        // "小明" encodes with the URL-safe character '_'
        String payload = Base64.getUrlEncoder().withoutPadding()
                .encodeToString("{\"sub\":\"小明\",\"auid\":\"42\"}".getBytes(StandardCharsets.UTF_8));
        MockHttpServletRequest withJwt = new MockHttpServletRequest();
        withJwt.addHeader("Authorization", "Bearer eyJhbGciOiJub25lIn0." + payload + ".sig");
        assertEquals("小明/42", callWith(withJwt));
        assertEquals("gw-user/7", callWith(fromGateway));
    }
}
