/*
 * Runs during Spring Boot's environment preparation and hands the environment plus this starter's
 * properties file name to AppUtils.loadApplication.
 */
package net.daldavio.hou.starter.skywalking.config;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

public class SkywalkingDefaultInitializer implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        AppUtils.loadApplication(environment, "application-starterskywalking.properties");
    }

    @Override
    public int getOrder() {
        // Among ordered post-processors, lower values run earlier, so 0 sits between highest and
        // lowest precedence.
        return 0;
    }
}
