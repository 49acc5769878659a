package net.daldavio.hou.stubs.auth;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.core.annotation.Order;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.provisioning.InMemoryUserDetailsManager;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.oauth2.server.authorization.config.annotation.web.configurers.OAuth2AuthorizationServerConfigurer;
import org.springframework.security.oauth2.server.authorization.token.JwtEncodingContext;
import org.springframework.security.oauth2.server.authorization.token.OAuth2TokenCustomizer;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.LoginUrlAuthenticationEntryPoint;

/**
 * Stand-in for the OAuth2 authorization server that the portal's AuthClient and the resource
 * server talk to; not part of the framework. Spring Authorization Server does the work: one client
 * (application.properties), one user, authorization-code and refresh grants, introspection and
 * revocation, JWT access tokens carrying "roles" (comma-separated) and "auid". The authorize
 * endpoint takes HTTP Basic, so a code can be fetched with curl.
 */
@SpringBootApplication
public class AuthServerStub {

    public static void main(String[] args) {
        SpringApplication.run(AuthServerStub.class, args);
    }

    @Bean
    @Order(1)
    public SecurityFilterChain authorizationServerChain(HttpSecurity http) throws Exception {
        OAuth2AuthorizationServerConfigurer configurer = OAuth2AuthorizationServerConfigurer.authorizationServer();
        http.securityMatcher(configurer.getEndpointsMatcher())
                .with(configurer, server -> server.oidc(Customizer.withDefaults()))
                .authorizeHttpRequests(auth -> auth.anyRequest().authenticated())
                .csrf(csrf -> csrf.ignoringRequestMatchers(configurer.getEndpointsMatcher()))
                .exceptionHandling(e -> e.authenticationEntryPoint(new LoginUrlAuthenticationEntryPoint("/login")));
        return http.build();
    }

    /**
     * Form login without CSRF, so a session can be opened with curl.
     */
    @Bean
    @Order(2)
    public SecurityFilterChain loginChain(HttpSecurity http) throws Exception {
        http.authorizeHttpRequests(auth -> auth.anyRequest().authenticated())
                .formLogin(Customizer.withDefaults())
                .csrf(AbstractHttpConfigurer::disable);
        return http.build();
    }

    @Bean
    public InMemoryUserDetailsManager users(@Value("${stub.user.name}") String name,
                                            @Value("${stub.user.password}") String password,
                                            @Value("${stub.user.roles}") String[] roles) {
        return new InMemoryUserDetailsManager(User.withUsername(name).password("{noop}" + password).roles(roles).build());
    }

    @Bean
    public OAuth2TokenCustomizer<JwtEncodingContext> claims(@Value("${stub.user.auid}") String auid) {
        return context -> {
            if (OAuth2TokenType.ACCESS_TOKEN.equals(context.getTokenType())) {
                String roles = context.getPrincipal().getAuthorities().stream().map(GrantedAuthority::getAuthority)
                        .filter(a -> a.startsWith("ROLE_")).map(a -> a.substring(5)).collect(Collectors.joining(","));
                context.getClaims().claim("roles", roles).claim("auid", auid);
            }
        };
    }
}
