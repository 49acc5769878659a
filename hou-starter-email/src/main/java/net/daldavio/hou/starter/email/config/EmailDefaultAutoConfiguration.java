package net.daldavio.hou.starter.email.config;

/**
 * 详见 {@link EmailDefaultInitializer} class
 */
public class EmailDefaultAutoConfiguration {
}
