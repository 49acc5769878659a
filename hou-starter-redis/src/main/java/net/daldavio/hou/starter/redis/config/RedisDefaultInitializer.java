/*
 * Spring Boot runs this hook while preparing the environment, before the application context is
 * built, and it passes a properties file name to AppUtils.loadApplication.
 */
package net.daldavio.hou.starter.redis.config;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

/**
 * Loads the redis starter's default properties into the environment.
 */
public class RedisDefaultInitializer implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        AppUtils.loadApplication(environment, "application-starterredis.properties");
    }

    @Override
    public int getOrder() {
        // Under Ordered, lower values run first, so 0 places this after post-processors with
        // negative orders and before those with positive ones.
        return 0;
    }
}
