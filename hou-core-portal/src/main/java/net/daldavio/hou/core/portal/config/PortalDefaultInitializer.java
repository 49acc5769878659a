/*
 * Spring Boot calls this environment post-processor at startup to load
 * application-portal.properties into the environment through AppUtils.loadApplication, with debug
 * logs before and after the load.
 */
package net.daldavio.hou.core.portal.config;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

/**
 * Description: 加载ds默认配置
 */
@Slf4j
public class PortalDefaultInitializer implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        log.debug("加载ds默认配置开始");
        AppUtils.loadApplication(environment, "application-portal.properties");
        log.debug("加载ds默认配置结束");
    }

    @Override
    public int getOrder() {
        // Under Ordered, lower values run earlier, so 0 places this among other ordered
        // post-processors.
        return 0;
    }

}
