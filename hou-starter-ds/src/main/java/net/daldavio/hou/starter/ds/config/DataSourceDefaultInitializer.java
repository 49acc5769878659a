/*
 * Adds the starter's default data source properties to the Spring environment before the
 * application context is built. It hands the environment and a bundled properties file name to a
 * shared loader, which decides how those values rank against the user's own settings.
 */
package net.daldavio.hou.starter.ds.config;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

@Slf4j
public class DataSourceDefaultInitializer implements EnvironmentPostProcessor, Ordered {
    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        log.debug("加载ds默认配置开始");
        AppUtils.loadApplication(environment, "application-starterds.properties");// 加载默认配置
        log.debug("加载ds默认配置结束");
    }

    @Override
    public int getOrder() {
        // Order 0 sits between the highest and lowest precedence values, and lower values run
        // earlier among environment post-processors.
        return 0;
    }
}
