/*
 * Hands the Spring environment and a properties file name to AppUtils.loadApplication during
 * environment post-processing, which Spring Boot runs before the application context is refreshed.
 */
package net.daldavio.hou.starter.seata.config;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

/**
 * seata环境初始化加载类
 */
public class SeataDefaultInitializer implements EnvironmentPostProcessor, Ordered {
    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        AppUtils.loadApplication(environment, "application-starterseata.properties");
    }

    @Override
    public int getOrder() {
        // Order 0 sits between the highest and lowest precedence; post-processors with lower
        // values run earlier.
        return 0;
    }
}
