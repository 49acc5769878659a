/*
 * Stores role permissions as Redis lists under keys of the form rbac:permission:{role}:{portal}.
 * setAuthoritiesForRedis replaces a list, and the load methods read the whole list back.
 */
package net.daldavio.hou.core.app.jwt;

import jakarta.annotation.Resource;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class PermissionCache {

    private static final String CACHE_PREFIX = "rbac:permission:";

    /**
     * The text before the first hyphen of spring.application.name, so shop-admin-api gives shop; a
     * name with no hyphen is used whole.
     */
    @Value("#{'${spring.application.name}'.split('-')[0]}")
    public String portal;

    @Resource
    private RedisTemplate<String, String> redisTemplate;

    public void setAuthoritiesForRedis(String role, String portal, List<String> authorities) {
        // Delete runs first on every call; a blank portal targets rbac:permission:{role} and
        // writes nothing. Each item is pushed to the list head in turn, so [a, b, c] is read back
        // as c, b, a.
        redisTemplate.delete(CACHE_PREFIX + role + (StringUtils.isNotBlank(portal) ? ":" + portal : ""));
        if (CollectionUtils.isNotEmpty(authorities) && StringUtils.isNotBlank(portal)) {
            redisTemplate.opsForList().leftPushAll(CACHE_PREFIX + role + ":" + portal, authorities);
        }
    }

    /**
     * 获取门户权限
     *
     * @param role   角色
     * @param portal 门户portal
     * @return 权限列表
     */
    public List<String> loadAuthoritiesFromRedis(String role, String portal) {
        return redisTemplate.opsForList().range(CACHE_PREFIX + role + ":" + portal, 0, -1);
    }

    /**
     * 获取当前门户权限
     */
    public List<String> loadAuthoritiesFromRedis(String role) {
        return redisTemplate.opsForList().range(CACHE_PREFIX + role + ":" + portal, 0, -1);
    }
}
