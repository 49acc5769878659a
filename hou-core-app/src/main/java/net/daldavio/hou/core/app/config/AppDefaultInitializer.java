/*
 * Adds defaults to the Spring environment before the context starts: as a Spring Boot
 * EnvironmentPostProcessor it passes the environment and the resource name
 * application-app.properties to AppUtils.loadApplication.
 */
package net.daldavio.hou.core.app.config;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

@Slf4j
public class AppDefaultInitializer implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        log.debug("加载ds默认配置开始");
        AppUtils.loadApplication(environment, "application-app.properties");
        log.debug("加载ds默认配置结束");
    }

    @Override
    public int getOrder() {
        // Order 0: post-processors with lower order values run before this one, higher ones after
        // it.
        return 0;
    }
}
