/*
 * Request payload for AuthRest.revoke, which rejects a blank refreshToken and then passes it to
 * AuthService.revoke.
 */
package net.daldavio.hou.core.portal.model.req;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

import net.daldavio.hou.common.base.data.VO;

/**
 * Description: 撤销token请求参数
 */
@Getter
@Setter
@Schema(description = "刷新token请求参数")
public class RevokeTokenReq extends VO {

    @Schema(description = "刷新token")
    private String refreshToken;

}
