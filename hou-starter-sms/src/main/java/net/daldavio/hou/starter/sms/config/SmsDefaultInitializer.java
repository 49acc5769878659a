/*
 * Loads application-startersms.properties into the Spring environment through AppUtils before the
 * application context is created, so the starter's settings are available when beans such as the
 * SMS client are configured.
 */
package net.daldavio.hou.starter.sms.config;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

/**
 * 初始化自动配置的配置文件
 */
public class SmsDefaultInitializer implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        AppUtils.loadApplication(environment, "application-startersms.properties");
    }

    @Override
    public int getOrder() {
        // Order 0 runs this after post-processors with negative order values and before those with
        // positive ones.
        return 0;
    }

}
