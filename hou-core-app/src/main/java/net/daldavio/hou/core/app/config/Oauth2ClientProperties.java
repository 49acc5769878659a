package net.daldavio.hou.core.app.config;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * OAuth2 client credentials sent by AuthClient as Basic auth, bound from "oauth2.client.*".
 */
@Getter
@Setter
@Accessors(chain = true)
@ConfigurationProperties(prefix = "oauth2.client")
public class Oauth2ClientProperties extends VO {
    private String clientId;
    private String clientSecret;
}
