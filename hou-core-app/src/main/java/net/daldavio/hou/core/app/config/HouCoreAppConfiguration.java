package net.daldavio.hou.core.app.config;

import com.github.benmanes.caffeine.cache.Caffeine;

import java.util.concurrent.TimeUnit;

import net.daldavio.hou.core.app.jwt.CustomJwtAuthenticationConverter;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cache.CacheManager;
import org.springframework.cache.caffeine.CaffeineCacheManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.web.client.RestTemplate;

/**
 * app层配置：组件扫描、认证中心客户端、jwt权限缓存与资源服务器
 */
@ComponentScan(basePackages = {"net.daldavio.hou.core.app"})
@EnableConfigurationProperties(Oauth2ClientProperties.class)
public class HouCoreAppConfiguration {

    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }

    /**
     * jwt权限缓存，按token id缓存一小时
     */
    @Bean
    public CacheManager caffeineCacheManager() {
        CaffeineCacheManager cacheManager = new CaffeineCacheManager("jwtPermission");
        cacheManager.setCaffeine(Caffeine.newBuilder().expireAfterWrite(1, TimeUnit.HOURS).maximumSize(10000));
        return cacheManager;
    }

    /**
     * 资源服务器：bearer jwt经CustomJwtAuthenticationConverter转换权限
     */
    @Bean
    public SecurityFilterChain resourceServerFilterChain(HttpSecurity http, CustomJwtAuthenticationConverter converter) throws Exception {
        http.csrf(AbstractHttpConfigurer::disable)
                .authorizeHttpRequests(auth -> auth.requestMatchers("/error", "/druid/**").permitAll()
                        .anyRequest().authenticated())
                .oauth2ResourceServer(oauth2 -> oauth2.jwt(jwt -> jwt.jwtAuthenticationConverter(converter)));
        return http.build();
    }
}
