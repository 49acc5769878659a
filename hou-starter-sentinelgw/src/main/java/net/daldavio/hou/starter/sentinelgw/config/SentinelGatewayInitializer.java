/*
 * Loads the starter's bundled application-startersentinelgw.properties into the Spring environment
 * at startup by passing the environment and that file name to AppUtils.loadApplication.
 */
package net.daldavio.hou.starter.sentinelgw.config;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

@Slf4j
public class SentinelGatewayInitializer implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        AppUtils.loadApplication(environment, "application-startersentinelgw.properties");
    }

    @Override
    public int getOrder() {
        // Order 0 ranks this among the other post-processors by Ordered, where lower values run
        // earlier.
        return 0;
    }
}
