/*
 * A Spring Boot environment post-processor that passes the environment and a properties resource
 * name to AppUtils.loadApplication before the application context is built. Order 0 places it
 * among other ordered post-processors.
 */
package net.daldavio.hou.starter.dubbo.config;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

public class DubboDefaultInitializer implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        AppUtils.loadApplication(environment, "application-starterdubbo3.properties");
    }

    @Override
    public int getOrder() {
        // Among Ordered post-processors, lower values run earlier, so 0 falls between highest and
        // lowest precedence.
        return 0;
    }

}
