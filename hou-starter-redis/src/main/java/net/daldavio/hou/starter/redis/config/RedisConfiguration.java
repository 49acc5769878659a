/*
 * Registers three beans ahead of Spring Boot's Redis auto-configuration: a RedisTemplate with
 * UTF-8 string keys and JSON values, a Redisson client built from the same spring.data.redis
 * properties, and a lock service on that client. Because a bean named redisTemplate already
 * exists, Boot's own template of that name backs off. The client must exist before the lock
 * service that wraps it, and DistributedLockAspect reaches the service by its bean name.
 */
package net.daldavio.hou.starter.redis.config;

import net.daldavio.hou.starter.redis.lock.IDistributedLock;
import net.daldavio.hou.starter.redis.lock.RedissonDistributedLock;
import net.daldavio.hou.starter.redis.serializer.HouJackson2JsonRedisSerializer;

import org.apache.commons.lang3.StringUtils;
import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;
import org.redisson.config.SingleServerConfig;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.boot.autoconfigure.data.redis.RedisProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * redis starter：分布式锁与RedisTemplate(key为字符串，value为json)
 */
@AutoConfiguration(before = RedisAutoConfiguration.class)
@EnableConfigurationProperties(RedisProperties.class)
public class RedisConfiguration {

    @Bean
    public RedisTemplate<String, Object> redisTemplate(RedisConnectionFactory redisConnectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(redisConnectionFactory);
        // One serializer instance is shared by plain values and hash values, so an object reads
        // back the same whichever structure stored it.
        HouJackson2JsonRedisSerializer valueSerializer = new HouJackson2JsonRedisSerializer();
        // Keys and hash keys are written as plain UTF-8 text, so they stay readable from any Redis
        // client.
        template.setKeySerializer(StringRedisSerializer.UTF_8);
        template.setHashKeySerializer(StringRedisSerializer.UTF_8);
        template.setValueSerializer(valueSerializer);
        template.setHashValueSerializer(valueSerializer);
        return template;
    }

    /**
     * shutdown is called when the context closes, releasing Redisson's connections and threads.
     */
    @Bean(destroyMethod = "shutdown")
    public RedissonClient redissonClient(RedisProperties redisProperties) {
        Config config = new Config();
        SingleServerConfig server = config.useSingleServer()
                .setAddress("redis://" + redisProperties.getHost() + ":" + redisProperties.getPort())
                .setDatabase(redisProperties.getDatabase());
        // A blank or missing password is left unset, so Redisson connects without authenticating.
        if (StringUtils.isNotBlank(redisProperties.getPassword())) {
            server.setPassword(redisProperties.getPassword());
        }
        return Redisson.create(config);
    }

    @Bean
    public IDistributedLock distributedLock(RedissonClient redissonClient) {
        // The bean name distributedLock matches the @Resource field that DistributedLockAspect
        // injects.
        return new RedissonDistributedLock(redissonClient);
    }
}
