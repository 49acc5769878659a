package net.daldavio.hou.core.portal.doc;

import com.alibaba.fastjson2.JSONObject;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import net.daldavio.hou.common.base.data.R;
import net.daldavio.hou.core.portal.model.req.IntrospectTokenReq;
import net.daldavio.hou.core.portal.model.req.RefreshTokenReq;
import net.daldavio.hou.core.portal.model.req.RevokeTokenReq;
import net.daldavio.hou.core.portal.model.req.TokenReq;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * Description: 认证中心接口文档
 */
@Tag(name = "token管理", description = "认证中心")
public interface AuthRestDoc {

    /**
     * 获取token
     *
     * @param req 获取token请求参数
     */
    @Operation(summary = "获取token")
    R<JSONObject> createToken(@RequestBody R<TokenReq> req);

    /**
     * 刷新token
     *
     * @param req 刷新token请求参数
     */
    @Operation(summary = "刷新token")
    R<JSONObject> refreshToken(@RequestBody R<RefreshTokenReq> req);

    /**
     * 撤销token
     *
     * @param req 撤销token请求参数
     */
    @Operation(summary = "撤销token")
    R<JSONObject> revoke(@RequestBody R<RevokeTokenReq> req);

    /**
     * 校验token
     *
     * @param req token校验请求参数
     */
    @Operation(summary = "token校验")
    R<JSONObject> introspect(@RequestBody R<IntrospectTokenReq> req);


}
