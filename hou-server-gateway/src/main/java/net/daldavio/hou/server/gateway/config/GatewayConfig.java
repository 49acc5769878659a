/*
 * Registers a plain Jackson ObjectMapper bean with default settings, so other gateway components
 * can inject it.
 */
package net.daldavio.hou.server.gateway.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class GatewayConfig {


    @Bean
    public ObjectMapper objectMapper() {
        return new ObjectMapper();
    }

}
