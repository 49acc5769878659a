package net.daldavio.hou.core.portal.config;

import com.fasterxml.jackson.databind.SerializationFeature;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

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

}
