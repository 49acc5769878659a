/*
 * Supplies the email starter's default settings by loading a bundled properties file into the
 * Spring environment through AppUtils when Spring Boot runs this environment post-processor.
 */
package net.daldavio.hou.starter.email.config;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

/**
 * 提供邮件默认配置
 */
@Slf4j
public class EmailDefaultInitializer implements EnvironmentPostProcessor, Ordered {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        log.debug("加载email默认配置开始");
        // The defaults are found by this resource name, so renaming the file requires changing
        // this string.
        AppUtils.loadApplication(environment, "application-starteremail.properties");
        log.debug("加载email默认配置结束");
    }

    @Override
    public int getOrder() {
        // Spring runs lower order values first, so 0 sets this processor's place among other
        // ordered environment post-processors.
        return 0;
    }
}
