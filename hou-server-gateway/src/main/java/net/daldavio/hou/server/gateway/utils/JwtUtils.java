/*
 * Issues and checks HS256-signed JWTs using a key injected from the JWT_KEY property, falling back
 * to a default when it is unset. createToken writes the identity claims that the gateway filter
 * later reads back. validateToken checks algorithm, signature and dates. The static helpers only
 * decode, so callers validate first.
 */
package net.daldavio.hou.server.gateway.utils;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.jwt.JWT;
import cn.hutool.jwt.JWTUtil;
import cn.hutool.jwt.JWTValidator;
import cn.hutool.jwt.signers.JWTSignerUtil;

import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.util.Date;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class JwtUtils {

    /**
     * createToken and validateToken both use this key's UTF-8 bytes, so a token verifies only
     * under the key that signed it.
     */
    @Value("${JWT_KEY:CHANGE_ME_JWT_KEY}")
    private String JWT_KEY;

    /**
     * Lifetime in seconds: 60*60*24*7 = 604800, which is seven days.
     */
    public static final long JWT_TOKEN_EXPIRE_TIME = 60 * 60 * 24 * 7L;

    public String createToken(String uuid, String username, String phone, String uid, String roles) {

        Date signTime = new Date();
        // The sign time is converted to a local date-time, moved 604800 seconds on, then turned
        // back into epoch millis through the system zone for the expiry claim.
        Date expireTime = DateTime.of(LocalDateTimeUtil.of(signTime)
                .plusSeconds(JWT_TOKEN_EXPIRE_TIME)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli());

        // Not-before equals issued-at, so the token is valid from signing until expiry.
        return JWT.create()
                .setJWTId(uuid)
                .setIssuedAt(signTime)
                .setExpiresAt(expireTime)
                .setSubject(username)
                .setAudience("jkfw")
                .setNotBefore(signTime)
                .setIssuer("auth-server")
                .setPayload("uid",uid)
                .setPayload("username",username)
                .setPayload("phone",phone)
                .setPayload("roles",roles)
                .setSigner("HS256", JWT_KEY.getBytes(StandardCharsets.UTF_8))
                .sign();
    }

    public boolean validateToken(String token) {

        try {
            // 校验算法须为HS256、签名，以及签发、生效与过期时间
            JWTValidator.of(token).validateAlgorithm(JWTSignerUtil.hs256(JWT_KEY.getBytes(StandardCharsets.UTF_8))).validateDate();
        } catch (Exception e) {
            // A wrong algorithm, a bad signature, an expired or not-yet-valid token, or an
            // unparsable string all come back as false instead of an exception.
            return false;
        }
        return true;
    }

    /**
     * Decodes without checking signature or dates; the filter calls it only after validateToken
     * returns true.
     */
    public static JWT parseToken(String token) {
        return JWTUtil.parseToken(token);
    }

    public static String id(String token) {
        // jti holds the uuid that createToken set through setJWTId.
        return JWTUtil.parseToken(token).getPayload("jti").toString();
    }

    public static String username(String token) {
        return JWTUtil.parseToken(token).getPayload("username").toString();
    }

    public static String phone(String token) {
        return JWTUtil.parseToken(token).getPayload("phone").toString();
    }



    /**
     * Manual check outside Spring that signs a token with sample values and logs the validation
     * result.
     */
    public static void main(String[] args) {
        JwtUtils jwtUtils = new JwtUtils();
        // outside Spring the key comes from the same JWT_KEY variable and default as @Value
        jwtUtils.JWT_KEY = System.getenv().getOrDefault("JWT_KEY", "CHANGE_ME_JWT_KEY");
        // Arguments map in order to uuid, username, phone, uid and roles, so the username claim
        // here is 1 and the uid is 2.
        String token = jwtUtils.createToken("admin", "1","phone", "2", "admin");

        log.info("token:{}",token);

        boolean b = jwtUtils.validateToken(token);
        log.info("b:{}",b);

    }

}
