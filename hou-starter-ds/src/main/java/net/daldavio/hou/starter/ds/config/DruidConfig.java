/*
 * Sets up the data access layer: mapper and entity scanning by package pattern, a MyBatis-Plus
 * interceptor chain, a JdbcTemplate over the Druid pool, and Druid's monitoring servlet and web
 * statistics filter. The servlet and filter beans both read one DruidStatProperties bean declared
 * here. Each copies its properties into servlet init parameters, so monitoring behaviour is
 * changed through that bean's values rather than in these methods.
 */
package net.daldavio.hou.starter.ds.config;

import com.alibaba.druid.pool.DruidDataSource;
import com.alibaba.druid.spring.boot3.autoconfigure.properties.DruidStatProperties;
import com.alibaba.druid.support.jakarta.StatViewServlet;
import com.alibaba.druid.support.jakarta.WebStatFilter;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.OptimisticLockerInnerInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import net.daldavio.hou.starter.ds.ingerceptor.SqlPrintInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcTemplate;

@Configuration
@MapperScan(basePackages = {"**.repo.**.mapper"})
@EntityScan(basePackages = {"**.entity", "**.model"})
public class DruidConfig {
    @Bean
    public DruidStatProperties druidStatProperties() {
        return new DruidStatProperties();
    }

    // 分页、乐观锁与SQL打印，SQL打印在最后，打印的是分页后的语句
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        // Optimistic locking acts on entity updates that carry a version field, adding the version
        // check to the update's condition.
        interceptor.addInnerInterceptor(new OptimisticLockerInnerInterceptor());
        interceptor.addInnerInterceptor(new SqlPrintInterceptor());
        return interceptor;
    }

    @Bean
    public JdbcTemplate jdbcTemplateOne(DruidDataSource druidDataSource) {
        // The parameter type is DruidDataSource, so the context must expose the Druid pool under
        // that type and not only as a generic DataSource.
        return new JdbcTemplate(druidDataSource);
    }

    // <Servlet>  配置用户名，密码
    @Bean
    public ServletRegistrationBean druidStatViewServle2(DruidStatProperties druidStatProperties) {
        // The servlet is mounted at the stat-view URL pattern, and the login and reset values
        // below reach Druid's servlet only as string init parameters.
        ServletRegistrationBean servletRegistrationBean =
                new ServletRegistrationBean(new StatViewServlet(), druidStatProperties.getStatViewServlet().getUrlPattern());
        // 设置初始化参数
        servletRegistrationBean.addInitParameter("enabled", "" + druidStatProperties.getStatViewServlet().isEnabled());
        servletRegistrationBean.addInitParameter("loginUsername", druidStatProperties.getStatViewServlet().getLoginUsername());
        servletRegistrationBean.addInitParameter("loginPassword", druidStatProperties.getStatViewServlet().getLoginPassword());
        servletRegistrationBean.addInitParameter("resetEnable", druidStatProperties.getStatViewServlet().getResetEnable());
        return servletRegistrationBean;
    }

    // <Filter> 设置过滤器，排除移除一些不必要的请求路径
    @Bean
    public FilterRegistrationBean druidStatFilter2(@Autowired DruidStatProperties druidStatProperties) {
        // The filter is registered the same way as the servlet: each web-stat property becomes one
        // init parameter that Druid's filter reads at startup.
        FilterRegistrationBean filterRegistrationBean = new FilterRegistrationBean(
                new WebStatFilter());
        filterRegistrationBean.addInitParameter("enabled", "" + druidStatProperties.getWebStatFilter().isEnabled());
        filterRegistrationBean.addInitParameter("exclusions", druidStatProperties.getWebStatFilter().getExclusions());
        filterRegistrationBean.addInitParameter("sessionStatMaxCount", druidStatProperties.getWebStatFilter().getSessionStatMaxCount());
        filterRegistrationBean.addInitParameter("sessionStatEnable", druidStatProperties.getWebStatFilter().getSessionStatEnable());
        filterRegistrationBean.addInitParameter("principalSessionName", druidStatProperties.getWebStatFilter().getPrincipalSessionName());
        filterRegistrationBean.addInitParameter("principalCookieName", druidStatProperties.getWebStatFilter().getPrincipalCookieName());
        filterRegistrationBean.addInitParameter("profileEnable", druidStatProperties.getWebStatFilter().getProfileEnable());
        // Only requests that match this pattern go through the filter, and the exclusions
        // parameter then skips the matching paths within it.
        filterRegistrationBean.addUrlPatterns(druidStatProperties.getWebStatFilter().getUrlPattern());
        return filterRegistrationBean;
    }
}
