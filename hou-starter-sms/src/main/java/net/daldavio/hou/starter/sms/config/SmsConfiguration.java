/*
 * Builds the Aliyun SMS async client from configuration. A properties bean is bound from
 * aliyun.sms keys, then the client bean reads its key, secret, region and endpoint to create
 * static credentials and override the client endpoint.
 */
package net.daldavio.hou.starter.sms.config;

import com.aliyun.auth.credentials.Credential;
import com.aliyun.auth.credentials.provider.StaticCredentialProvider;
import com.aliyun.sdk.service.dysmsapi20170525.AsyncClient;

import darabonba.core.client.ClientOverrideConfiguration;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

@Slf4j
@EnableConfigurationProperties
public class SmsConfiguration {

    /**
     * Spring binds aliyun.sms.* keys onto the returned object after construction, so any key left
     * unset stays null here.
     */
    @Bean
    @ConfigurationProperties(prefix = "aliyun.sms")
    public SmsClientProperties smsClientProperties() {
        return new SmsClientProperties();
    }

    @Bean
    public AsyncClient smsClient(@Qualifier("smsClientProperties") SmsClientProperties smsProperties) {
        // The key and secret are read once when the bean is built, so later property changes do
        // not reach this client.
        StaticCredentialProvider provider = StaticCredentialProvider.create(Credential.builder()
                .accessKeyId(smsProperties.getAccessKey())
                .accessKeySecret(smsProperties.getSecretKey())
                .build());

        return AsyncClient.builder()
                .region(smsProperties.getRegion()) // Region ID
                .credentialsProvider(provider)
                // Client-level configuration rewrite, can set Endpoint, Http request parameters, etc.
                .overrideConfiguration(
                        ClientOverrideConfiguration.create().setEndpointOverride(smsProperties.getEndpoint())
                )
                .build();
    }
}
