package net.daldavio.hou.core.app.service;

import com.alibaba.fastjson2.JSONObject;

import jakarta.annotation.Resource;

import net.daldavio.hou.core.app.client.AuthClient;

import org.springframework.stereotype.Service;

/**
 * 认证服务，转发至认证中心
 */
@Service
public class AuthService {

    @Resource
    private AuthClient authClient;

    public JSONObject createToken(String code, String redirectUrl) {
        return authClient.createToken(code, redirectUrl);
    }

    public JSONObject refreshToken(String refreshToken) {
        return authClient.refreshToken(refreshToken);
    }

    public JSONObject revoke(String refreshToken) {
        return authClient.revoke(refreshToken);
    }

    public JSONObject introspect(String accessToken) {
        return authClient.introspect(accessToken);
    }
}
