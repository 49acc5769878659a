package net.daldavio.hou.server.gateway;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.jwt.JWT;

import com.alibaba.csp.sentinel.adapter.gateway.common.rule.GatewayFlowRule;
import com.alibaba.csp.sentinel.adapter.gateway.common.rule.GatewayRuleManager;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import jakarta.annotation.Resource;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.daldavio.hou.server.gateway.utils.JwtUtils;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.reactive.server.WebTestClient;

/**
 * The gateway routes /example/** to a test backend through GlobalLogFilter and Sentinel's filter.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class GatewayTest {

    private static final AtomicReference<Headers> SEEN = new AtomicReference<>();
    private static final HttpServer BACKEND = backend();

    private static HttpServer backend() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", exchange -> {
                SEEN.set(exchange.getRequestHeaders());
                byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            server.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @DynamicPropertySource
    static void route(DynamicPropertyRegistry registry) {
        registry.add("example.uri", () -> "http://localhost:" + BACKEND.getAddress().getPort());
    }

    @AfterAll
    static void stop() {
        BACKEND.stop(0);
    }

    @Resource
    private WebTestClient client;

    @Resource
    private JwtUtils jwtUtils;

    @Value("${JWT_KEY:CHANGE_ME_JWT_KEY}")
    private String jwtKey;

    @BeforeEach
    void reset() {
        SEEN.set(null);
        GatewayRuleManager.loadRules(Set.of());
    }

    @Test
    void tokenHeadersReachBackend() {
        String token = jwtUtils.createToken("t-1", "alice", "123", "42", "admin");
        // identity headers sent by the client are replaced by the token's, or dropped without one
        client.get().uri("/example/demo/x").header("Authorization", "Bearer " + token)
                .header("username", "mallory").header("auid", "1").exchange().expectStatus().isOk();
        assertEquals(List.of(token), SEEN.get().get("jwt"));
        assertEquals(List.of("alice"), SEEN.get().get("username"));
        assertEquals(List.of("42"), SEEN.get().get("auid"));
        assertEquals(List.of("127.0.0.1"), SEEN.get().get("ipaddr"));

        client.get().uri("/example/demo/x").header("username", "mallory").header("auid", "1").exchange().expectStatus().isOk();
        assertNull(SEEN.get().getFirst("username"));
        assertNull(SEEN.get().getFirst("auid"));

        SEEN.set(null);
        client.get().uri("/example/demo/x").header("Authorization", "Bearer " + token + "x").exchange().expectStatus().is5xxServerError();
        assertNull(SEEN.get());
    }

    @Test
    void jwtUtilsValidatesOwnKeyOnly() {
        String token = jwtUtils.createToken("t-2", "bob", "1", "7", "user");
        assertTrue(jwtUtils.validateToken(token));
        assertEquals("bob", JwtUtils.username(token));
        String foreign = JWT.create().setPayload("username", "bob").setKey("another-key".getBytes(StandardCharsets.UTF_8)).sign();
        assertFalse(jwtUtils.validateToken(foreign));
        String expired = JWT.create().setPayload("username", "bob").setExpiresAt(new Date(System.currentTimeMillis() - 60_000))
                .setKey(jwtKey.getBytes(StandardCharsets.UTF_8)).sign();
        assertFalse(jwtUtils.validateToken(expired));
    }

    @Test
    void blockedRouteAnswers429() {
        GatewayRuleManager.loadRules(Set.of(new GatewayFlowRule("example").setCount(0)));
        client.get().uri("/example/demo/x").exchange().expectStatus().isEqualTo(429)
                .expectBody().jsonPath("$.status").isEqualTo(false).jsonPath("$.code").isEqualTo(429);
        client.get().uri("/example/demo/x").accept(MediaType.TEXT_HTML).exchange().expectStatus().isEqualTo(429)
                .expectHeader().contentTypeCompatibleWith(MediaType.TEXT_HTML)
                .expectBody(String.class).value(body -> assertTrue(body.contains("\"code\":429"), body));
        assertNull(SEEN.get());
    }
}
