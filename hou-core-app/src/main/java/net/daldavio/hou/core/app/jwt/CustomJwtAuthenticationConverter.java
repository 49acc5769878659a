/*
 * Builds the Spring Security authentication for a decoded JWT. The roles claim is split on commas,
 * and each role becomes an authority and also adds the permissions PermissionCache holds for it
 * under the current portal. The resulting JwtAuthenticationToken is named by the subject and
 * memoised per token ID in the jwtPermission cache of the Caffeine cache manager.
 */
package net.daldavio.hou.core.app.jwt;

import jakarta.annotation.Resource;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.core.convert.converter.Converter;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationToken;
import org.springframework.stereotype.Component;

@Component
public class CustomJwtAuthenticationConverter implements Converter<Jwt, AbstractAuthenticationToken> {

    @Resource
    private PermissionCache permissionCache;

    @Qualifier("caffeineCacheManager")
    @Resource
    private CacheManager cacheManager;

    @Override
    public AbstractAuthenticationToken convert(Jwt source) {
        // If the manager has no jwtPermission cache, nothing is stored and every call rebuilds the
        // authorities. On a hit, Redis is not consulted, so permission changes stay unseen for
        // that token until its entry leaves the cache.
        Cache jwtPermissionCache = cacheManager.getCache("jwtPermission");
        if (jwtPermissionCache != null) {
            JwtAuthenticationToken target = jwtPermissionCache.get(source.getId(), JwtAuthenticationToken.class);
            if (target != null) {
                return target;
            }
        }
        // 缓存未命中时，从jwt的roles中解析权限
        final List<SimpleGrantedAuthority> authorities = new ArrayList<>();
        // 拼接基础权限
        String[] roles = source.getClaimAsString("roles").split(",");
        // For example, roles "admin,user" give admin, admin's portal permissions, user, and user's
        // portal permissions, in that order; duplicates across roles are kept.
        for (String role : roles) {
            authorities.add(new SimpleGrantedAuthority(role));
            // 查询门户级权限
            List<String> simpleGrantedAuthorities = permissionCache.loadAuthoritiesFromRedis(role);
            if (CollectionUtils.isNotEmpty(simpleGrantedAuthorities)) {
                simpleGrantedAuthorities.forEach(item -> authorities.add(new SimpleGrantedAuthority(item)));
            }
        }
        JwtAuthenticationToken target = new JwtAuthenticationToken(source, authorities, source.getSubject());
        if (jwtPermissionCache != null) {
            jwtPermissionCache.put(source.getId(), target);
        }
        return target;
    }
}
