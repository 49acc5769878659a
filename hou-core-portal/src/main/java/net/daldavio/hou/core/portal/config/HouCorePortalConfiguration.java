/*
 * Supplies web beans for the core portal module and scans its package for components. One bean
 * builds Jackson mappers that load service-loader modules and write dates as formatted text. The
 * other is a filter chain that lets authentication and API-documentation paths through without
 * credentials.
 */
package net.daldavio.hou.core.portal.config;

import com.fasterxml.jackson.databind.SerializationFeature;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Description: core模块web配置
 */
@ComponentScan(basePackages = {"net.daldavio.hou.core.portal"})
public class HouCorePortalConfiguration {
    // Mappers from this builder register modules found via ServiceLoader, and write dates as text
    // in this pattern instead of epoch numbers.
    @Bean
    public Jackson2ObjectMapperBuilder objectMapperBuilder() {
        // Jackson配置
        return new Jackson2ObjectMapperBuilder()
                // 找到自定义序列化类
                .findModulesViaServiceLoader(true)
                // 序列化/反序列化不要将时间转换为时间戳
                .featuresToDisable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                // 序列化/反序列化时间类型统一格式
                .simpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 认证接口与接口文档无需token
     */
    @Bean
    @Order(Ordered.HIGHEST_PRECEDENCE)
    public SecurityFilterChain portalOpenFilterChain(HttpSecurity http) throws Exception {
        // Only requests matching these patterns use this chain. Because it has highest precedence,
        // Spring picks it before other chains, so a match is permitted outright. CSRF is off, so
        // POSTs here need no token.
        http.securityMatcher("/auth/**", "/v3/api-docs/**", "/swagger-ui/**", "/swagger-ui.html")
                .csrf(AbstractHttpConfigurer::disable)
                .authorizeHttpRequests(auth -> auth.anyRequest().permitAll());
        // Built last so the chain includes every setting above.
        return http.build();
    }

}
