/*
 * Request payload for AuthRest.createToken, which needs both code and redirectUrl non-blank before
 * calling AuthService.createToken.
 */
package net.daldavio.hou.core.portal.model.req;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

import net.daldavio.hou.common.base.data.VO;

/**
 * Description: 获取token请求参数
 */
@Getter
@Setter
@Schema(description = "获取token请求参数")
public class TokenReq extends VO {

    @Schema(description = "授权码")
    private String code;
    @Schema(description = "回调地址")
    private String redirectUrl;

}
