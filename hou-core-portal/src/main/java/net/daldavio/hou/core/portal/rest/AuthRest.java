/*
 * Exposes four POST endpoints under "auth" (token, refresh, revoke, introspect). Each one unwraps
 * the R envelope, checks that the string fields it needs are non-blank and hands them to
 * AuthService, wrapping the returned JSONObject in R.success. All four share one shape. A blank
 * field returns R.fail("参数错误") without calling the service. Any exception is logged and turned
 * into a failure message specific to that endpoint. This covers errors thrown by the service and a
 * null data payload.
 */
package net.daldavio.hou.core.portal.rest;

import com.alibaba.fastjson2.JSONObject;

import jakarta.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.data.R;
import net.daldavio.hou.core.app.service.AuthService;
import net.daldavio.hou.core.portal.doc.AuthRestDoc;
import net.daldavio.hou.core.portal.model.req.IntrospectTokenReq;
import net.daldavio.hou.core.portal.model.req.RefreshTokenReq;
import net.daldavio.hou.core.portal.model.req.RevokeTokenReq;
import net.daldavio.hou.core.portal.model.req.TokenReq;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 认证中心
 */
@Slf4j
@RestController
@RequestMapping("auth")
public class AuthRest implements AuthRestDoc {
    /**
     * The single collaborator, used by all four endpoints.
     */
    @Resource
    private AuthService authService;

    @Override
    @PostMapping("token")
    public R<JSONObject> createToken(@RequestBody R<TokenReq> req) {
        try {
            // isBlank treats null, empty and whitespace-only strings as missing, so a code of "  "
            // stops here. If getData() is null, the NullPointerException reaches the catch and
            // yields "获取token失败" instead of "参数错误".
            if (StringUtils.isBlank(req.getData().getCode()) || StringUtils.isBlank(req.getData().getRedirectUrl())) {
                return R.fail("参数错误");
            }

            return R.success(authService.createToken(req.getData().getCode(), req.getData().getRedirectUrl()));
        } catch (Exception e) {
            // Only the message is logged, not the stack trace. Control then falls through to the
            // generic failure return.
            log.error("e:{}", e.getMessage());
        }
        return R.fail("获取token失败");
    }

    @Override
    @PostMapping("refresh")
    public R<JSONObject> refreshToken(@RequestBody R<RefreshTokenReq> req) {
        try {
            if (StringUtils.isBlank(req.getData().getRefreshToken())) {
                return R.fail("参数错误");
            }
            return R.success(authService.refreshToken(req.getData().getRefreshToken()));
        } catch (Exception e) {
            log.error("e:{}", e.getMessage());
        }
        return R.fail("刷新token失败");
    }

    @Override
    @PostMapping("revoke")
    public R<JSONObject> revoke(@RequestBody R<RevokeTokenReq> req) {
        try {
            if (StringUtils.isBlank(req.getData().getRefreshToken())) {
                return R.fail("参数错误");
            }
            // Revocation sends the refresh token from the request, not an access token, to
            // AuthService.revoke.
            return R.success(authService.revoke(req.getData().getRefreshToken()));
        } catch (Exception e) {
            log.error("e:{}", e.getMessage());
        }
        return R.fail("撤销token失败");
    }

    @Override
    @PostMapping("introspect")
    public R<JSONObject> introspect(@RequestBody R<IntrospectTokenReq> req) {
        try {
            // Of the four endpoints, only this one takes an access token.
            if (StringUtils.isBlank(req.getData().getAccessToken())) {
                return R.fail("参数错误");
            }
            return R.success(authService.introspect(req.getData().getAccessToken()));
        } catch (Exception e) {
            log.error("e:{}", e.getMessage());
        }
        return R.fail("token校验失败");
    }

}
