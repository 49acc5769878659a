/*
 * Wraps the OAuth2 authorization server's token, introspect and revoke endpoints for the app
 * layer. Each public method builds a form body, attaches headers from getHttpHeaders, POSTs to the
 * issuer URI joined with a fixed path, and returns the JSON body. The client id and secret come
 * from Oauth2ClientProperties and go on every call as HTTP Basic credentials. A response whose
 * status is not exactly 200 is logged with its body and turned into an OauthTokenException.
 */
package net.daldavio.hou.core.app.client;

import com.alibaba.fastjson2.JSONObject;

import jakarta.annotation.Resource;

import java.util.Collections;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.core.app.config.Oauth2ClientProperties;
import net.daldavio.hou.core.app.exception.OauthTokenException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

@Component
@Slf4j
public class AuthClient {

    @Resource
    private RestTemplate restTemplate;

    @Resource
    private Oauth2ClientProperties oauth2ClientProperties;

    /**
     * Bound from the resource server's issuer-uri property and joined by plain string
     * concatenation with the path constants, so an issuer value of X produces request URLs such as
     * X/oauth2/token.
     */
    @Value("${spring.security.oauth2.resourceserver.jwt.issuer-uri}")
    public String ISSUER_URI;

    /**
     * /oauth2/token
     */
    private static final String TOKEN = "/oauth2/token";
    /**
     * /oauth2/introspect
     */
    private static final String INTROSPECT = "/oauth2/introspect";
    /**
     * /oauth2/revoke
     */
    private static final String REVOKE = "/oauth2/revoke";

    /**
     * 创建token
     *
     * @return 返回值
     */
    public JSONObject createToken(String code, String redirectUrl) {
        // Exchanges an authorization code for tokens using the authorization_code grant;
        // redirectUrl must match the redirect URI used when the code was issued, as OAuth2
        // requires.
        MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        map.put("grant_type", Collections.singletonList("authorization_code"));
        map.put("redirect_uri", Collections.singletonList(redirectUrl));
        map.put("code", Collections.singletonList(code));
        HttpEntity<MultiValueMap<String, String>> request = new HttpEntity<>(map, getHttpHeaders());
        ResponseEntity<JSONObject> res = restTemplate.postForEntity(ISSUER_URI + TOKEN, request, JSONObject.class);
        // Only 200 counts as success; any other status that reaches here, including other 2xx
        // codes, is logged and rejected.
        if (res.getStatusCode() != HttpStatus.OK) {
            log.info("createToken error:{}-{}", res.getStatusCode(), res.getBody());
            throw OauthTokenException.of("createToken error");
        }
        // The token JSON is handed back unparsed, so callers read fields such as the access and
        // refresh tokens themselves.
        return res.getBody();
    }

    /**
     * 刷新token
     *
     * @param refreshToken 刷新token
     * @return 返回值
     */
    public JSONObject refreshToken(String refreshToken) {
        // Uses the refresh_token grant. The client is authenticated by the Basic header from
        // getHttpHeaders, not by a value in the form.
        MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        map.put("grant_type", Collections.singletonList("refresh_token"));
        map.put("client_assertion_type", Collections.singletonList("urn:ietf:params:oauth:client-assertion-type:client_secret_basic"));
        map.put("refresh_token", Collections.singletonList(refreshToken));
        HttpEntity<MultiValueMap<String, String>> request = new HttpEntity<>(map, getHttpHeaders());
        ResponseEntity<JSONObject> res = restTemplate.postForEntity(ISSUER_URI + TOKEN, request, JSONObject.class);
        if (res.getStatusCode() != HttpStatus.OK) {
            log.info("refreshToken error:{}-{}", res.getStatusCode(), res.getBody());
            throw OauthTokenException.of("refreshToken error");
        }
        return res.getBody();
    }

    /**
     * 自省token
     *
     * @param accessToken 访问token
     * @return 返回值
     */
    public JSONObject introspect(String accessToken) {
        // Asks the server whether the access token is still active; the returned JSON carries the
        // server's introspection result, not just the status.
        MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        map.put("token", Collections.singletonList(accessToken));
        HttpEntity<MultiValueMap<String, String>> request = new HttpEntity<>(map, getHttpHeaders());
        ResponseEntity<JSONObject> res = restTemplate.postForEntity(ISSUER_URI + INTROSPECT, request, JSONObject.class);
        if (res.getStatusCode() != HttpStatus.OK) {
            log.info("introspect error:{}-{}", res.getStatusCode(), res.getBody());
            throw OauthTokenException.of("introspect error");
        }
        return res.getBody();
    }

    /**
     * 撤销token
     *
     * @param refreshToken 刷新token
     * @return 返回值
     */
    public JSONObject revoke(String refreshToken) {
        // Sends the given token as the standard token parameter with no type hint, leaving the
        // server to work out which kind of token it is.
        MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        map.put("token", Collections.singletonList(refreshToken));
        HttpEntity<MultiValueMap<String, String>> request = new HttpEntity<>(map, getHttpHeaders());
        ResponseEntity<JSONObject> res = restTemplate.postForEntity(ISSUER_URI + REVOKE, request, JSONObject.class);
        if (res.getStatusCode() != HttpStatus.OK) {
            log.info("revoke error:{}-{}", res.getStatusCode(), res.getBody());
            throw OauthTokenException.of("revoke error");
        }
        return res.getBody();
    }

    /**
     * 返回带有认证信息的httpHeader
     *
     * @return 返回值
     */
    private HttpHeaders getHttpHeaders() {
        // New headers are built on every call, so requests share no mutable header state. The
        // form-urlencoded content type matches the MultiValueMap bodies the callers send.
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.setBasicAuth(oauth2ClientProperties.getClientId(), oauth2ClientProperties.getClientSecret());
        return headers;
    }
}
