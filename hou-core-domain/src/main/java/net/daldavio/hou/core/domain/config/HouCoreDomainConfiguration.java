/*
 * Holds the scan annotations that pick up Spring components in the repo and domain packages, and
 * turns on Dubbo component scanning.
 */
package net.daldavio.hou.core.domain.config;

import org.apache.dubbo.config.spring.context.annotation.DubboComponentScan;
import org.springframework.context.annotation.ComponentScan;

@ComponentScan(basePackages = {
        "net.daldavio.hou.core.repo",
        "net.daldavio.hou.core.domain"
})
@DubboComponentScan
public class HouCoreDomainConfiguration {
}
