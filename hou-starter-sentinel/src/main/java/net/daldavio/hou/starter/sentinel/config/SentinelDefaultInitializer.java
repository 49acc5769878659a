/*
 * Adds the starter's bundled default properties to the Spring environment at startup, before
 * application beans are built. It does this by passing the environment and the file name to
 * AppUtils.loadApplication.
 */
package net.daldavio.hou.starter.sentinel.config;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

@Slf4j
public class SentinelDefaultInitializer implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        // 加载Sentinel starter的默认配置文件
        AppUtils.loadApplication(environment, "application-startersentinel.properties");
    }

    @Override
    public int getOrder() {
        // Lower order values run earlier, so 0 places this after post-processors with negative
        // order and before those with positive order.
        return 0;
    }
}
