package net.daldavio.hou.example;

import net.daldavio.hou.starter.redis.lock.EnableDistributedLock;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.security.config.annotation.method.configuration.EnableMethodSecurity;

/**
 * 示例服务：一个实体经domain、Dubbo与app层提供REST接口
 */
@SpringBootApplication
@EnableMethodSecurity
@EnableDistributedLock
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
