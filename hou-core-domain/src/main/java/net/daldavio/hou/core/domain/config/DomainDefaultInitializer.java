/*
 * Spring Boot environment post-processor that runs while the environment is prepared, before the
 * application context exists. It passes the environment and the application-domain.properties
 * resource name to AppUtils.loadApplication and logs before and after; getOrder returns 0 to place
 * it among ordered processors.
 */
package net.daldavio.hou.core.domain.config;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

@Slf4j
public class DomainDefaultInitializer implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        log.debug("加载ds默认配置开始");
        AppUtils.loadApplication(environment, "application-domain.properties");
        log.debug("加载ds默认配置结束");
    }

    @Override
    public int getOrder() {
        return 0;
    }
}
