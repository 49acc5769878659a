/*
 * Helpers that add a classpath properties file to a Spring environment. The file name is cut down
 * to a short source name, the file is parsed, and the resulting sources are appended to the
 * environment.
 */
package net.daldavio.hou.common.base.utils;

import java.io.IOException;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.env.PropertiesPropertySourceLoader;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.PropertySource;
import org.springframework.core.io.ClassPathResource;

@Slf4j
public class AppUtils {

    public static String getConfigName(String name) {
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        // Strips the prefix and the suffix, so "application-redis.properties" becomes "redis";
        // null or empty input returns null.
        name = name.replaceFirst("application-", "");
        name = name.replaceFirst(".properties", "");
        return name;
    }

    /**
     * classpath路径下配置文件加载
     * 
     * @param environment spring env
     * @param configName 配置文件路径
     */
    public static void loadApplication(ConfigurableEnvironment environment, String configName) {
        log.debug("开始加载配置文件:{}", configName);
        var resource = new ClassPathResource(configName);
        var name = getConfigName(configName);
        var propertySourceLoader = new PropertiesPropertySourceLoader();
        List<PropertySource<?>> propertySources = null;
        // IO failures are rethrown wrapped in a RuntimeException.
        try {
            propertySources = propertySourceLoader.load(name, resource);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        for (PropertySource<?> propertySource : propertySources) {
            // Appended last, so these sources have the lowest precedence and keys already defined
            // in the environment win.
            environment.getPropertySources().addLast(propertySource);
        }
        log.debug("完成加载配置文件:{}", configName);
    }

    public static void main(String[] args) {
        log.info(getConfigName("application-redis.properties"));
    }
}
