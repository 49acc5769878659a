/*
 * Jackson-based Redis serializer typed to Object that uses HouObjectMapper as its mapper.
 */
package net.daldavio.hou.starter.redis.serializer;

import org.springframework.data.redis.serializer.Jackson2JsonRedisSerializer;

public class HouJackson2JsonRedisSerializer extends Jackson2JsonRedisSerializer<Object> {

    public HouJackson2JsonRedisSerializer () {
        super(new HouObjectMapper(), Object.class);
    }
}
