/*
 * Request payload for AuthRest.introspect, which rejects a blank accessToken before passing it to
 * AuthService.introspect.
 */
package net.daldavio.hou.core.portal.model.req;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

import net.daldavio.hou.common.base.data.VO;

/**
 * Description: token校验请求参数
 */
@Getter
@Setter
@Schema(description = "token校验请求参数")
public class IntrospectTokenReq extends VO {

    @Schema(description = "访问token")
    private String accessToken;

}
