/*
 * Runs before the application context is built. It hands the environment to AppUtils together with
 * the starter's default properties file, so that file's values join the environment before beans
 * bind their properties.
 */
package net.daldavio.hou.starter.oss.config;

import net.daldavio.hou.common.base.utils.AppUtils;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

public class OssDefaultInitializer implements EnvironmentPostProcessor, Ordered {

	@Override
	public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
		// load oss starter default configuration.
		AppUtils.loadApplication(environment, "application-starteross.properties");
	}

	@Override
	public int getOrder() {
		// Order 0 places this processor after those with negative order values and before those
		// with positive ones.
		return 0;
	}

}
