package net.daldavio.hou.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson2.JSONObject;

import jakarta.annotation.Resource;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Instant;
import java.util.List;

import net.daldavio.hou.core.app.jwt.CustomJwtAuthenticationConverter;
import net.daldavio.hou.core.app.jwt.PermissionCache;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Portal auth endpoints against the authorization-server stand-in (started here when it is not
 * running), and the JWT authorities from roles plus the permissions stored in Redis.
 */
@SpringBootTest
@AutoConfigureMockMvc
class AuthTest {

    private static final String REDIRECT = "http://127.0.0.1:8080/callback";

    @Resource
    private MockMvc mvc;

    @Resource
    private CustomJwtAuthenticationConverter converter;

    @Resource
    private PermissionCache permissionCache;

    @BeforeAll
    static void authServer() throws Exception {
        Stubs.ensureRunning("auth-server", 9000);
    }

    private static String code() throws Exception {
        HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        client.send(HttpRequest.newBuilder(URI.create("http://localhost:9000/login"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("username=user&password=password")).build(), HttpResponse.BodyHandlers.discarding());
        HttpResponse<Void> res = client.send(HttpRequest.newBuilder(URI.create("http://localhost:9000/oauth2/authorize?response_type=code"
                + "&client_id=hou-example&scope=demo&redirect_uri=" + REDIRECT)).build(), HttpResponse.BodyHandlers.discarding());
        return res.headers().firstValue("Location").orElseThrow().replaceAll(".*code=", "");
    }

    private JSONObject call(String path, String data) throws Exception {
        String body = mvc.perform(post("/auth/" + path).contentType(MediaType.APPLICATION_JSON).content("{\"data\":" + data + "}"))
                .andReturn().getResponse().getContentAsString();
        return JSONObject.parseObject(body);
    }

    @Test
    void portalFlow() throws Exception {
        JSONObject token = call("token", "{\"code\":\"" + code() + "\",\"redirectUrl\":\"" + REDIRECT + "\"}").getJSONObject("data");
        String access = token.getString("access_token");
        String refresh = token.getString("refresh_token");
        JSONObject active = call("introspect", "{\"accessToken\":\"" + access + "\"}").getJSONObject("data");
        assertTrue(active.getBooleanValue("active"));
        assertEquals("admin", active.getString("roles"));
        assertEquals("1", active.getString("auid"));
        String refreshed = call("refresh", "{\"refreshToken\":\"" + refresh + "\"}").getJSONObject("data").getString("access_token");
        assertFalse(refreshed.isBlank());
        assertTrue(call("revoke", "{\"refreshToken\":\"" + refreshed + "\"}").getBooleanValue("status"));
        assertFalse(call("introspect", "{\"accessToken\":\"" + refreshed + "\"}").getJSONObject("data").getBooleanValue("active"));
    }

    @Test
    void blankInput() throws Exception {
        for (String path : List.of("token", "refresh", "revoke", "introspect")) {
            mvc.perform(post("/auth/" + path).contentType(MediaType.APPLICATION_JSON)
                            .content("{\"data\":{\"code\":\" \",\"redirectUrl\":\"x\",\"refreshToken\":\"\",\"accessToken\":\"\"}}"))
                    .andExpect(jsonPath("$.msg").value("参数错误"));
        }
    }

    @Test
    void authoritiesFromRolesAndRedis() {
        Jwt jwt = Jwt.withTokenValue("t").header("alg", "none").subject("user").jti("jti-1")
                .claim("roles", "admin,guest").issuedAt(Instant.now()).build();
        permissionCache.setAuthoritiesForRedis("admin", permissionCache.portal, List.of("demo:delete", "demo:read"));
        Authentication first = converter.convert(jwt);
        assertEquals(List.of("admin", "demo:read", "demo:delete", "guest"),
                first.getAuthorities().stream().map(GrantedAuthority::getAuthority).toList());
        permissionCache.setAuthoritiesForRedis("admin", permissionCache.portal, List.of());
        assertTrue(converter.convert(jwt) == first, "second conversion of the same token comes from the jwtPermission cache");
    }
}
