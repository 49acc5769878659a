/*
 * Declares an empty configuration class that contributes no beans or settings.
 */
package net.daldavio.hou.server.gateway.config;

import org.springframework.context.annotation.Configuration;

@Configuration
public class JwtConfig {
}
