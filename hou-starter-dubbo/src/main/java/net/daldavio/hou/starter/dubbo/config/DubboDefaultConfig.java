/*
 * An empty Spring configuration class that declares no beans or settings.
 */
package net.daldavio.hou.starter.dubbo.config;

import org.springframework.context.annotation.Configuration;

@Configuration
public class DubboDefaultConfig {}
