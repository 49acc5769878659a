/*
 * Creates the Spring beans for two Aliyun clients. The OSS client is built from the "oss.client"
 * properties. The STS client is built from the "oss.sts" properties: its key pair becomes a static
 * credential provider, its endpoint overrides the STS client's default, and its arn and rsn fill a
 * fixed AssumeRoleRequest. OSSService injects that client and that request.
 */
package net.daldavio.hou.starter.oss.config;

import com.aliyun.auth.credentials.Credential;
import com.aliyun.auth.credentials.provider.StaticCredentialProvider;
import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.common.auth.DefaultCredentialProvider;
import com.aliyun.sdk.service.sts20150401.AsyncClient;
import com.aliyun.sdk.service.sts20150401.models.AssumeRoleRequest;

import darabonba.core.client.ClientOverrideConfiguration;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

@Slf4j
@EnableConfigurationProperties
public class OssConfiguration {
    @Bean
    @ConfigurationProperties(prefix = "oss.client")
    public OssClientProperties ossClientProperties() {
        return new OssClientProperties();
    }
    @Bean
    @ConfigurationProperties(prefix = "oss.sts")
    public OssStsProperties ossStsProperties() { return new OssStsProperties(); }

    @Bean
    public OSS ossClient(@Qualifier("ossClientProperties") OssClientProperties ossProperties) {
        DefaultCredentialProvider credentialProvider = new DefaultCredentialProvider(ossProperties.getAccessKey(), ossProperties.getSecretKey());
        return OSSClientBuilder.create()
                .endpoint(ossProperties.getEndpoint())
                .credentialsProvider(credentialProvider)
                .region(ossProperties.getRegion())
                .build();
    }

    /**
     * ak and sk become a fixed access key id and secret, and the STS client signs its calls with
     * them.
     */
    @Bean
    public StaticCredentialProvider staticCredentialProvider(OssStsProperties ossStsProperties) {
        return StaticCredentialProvider.create(Credential.builder()
                .accessKeyId(ossStsProperties.getAk())
                .accessKeySecret(ossStsProperties.getSk())
                .build());
    }
    @Bean
    public AssumeRoleRequest assumeRoleRequest(OssStsProperties ossStsProperties) {
        // 900 seconds asks for credentials that stay valid for 15 minutes. The same request object
        // is reused for every token call.
        return AssumeRoleRequest.builder()
                .durationSeconds(900L)
                .roleArn(ossStsProperties.getArn())
                .roleSessionName(ossStsProperties.getRsn())
                .build();
    }

    @Bean
    public AsyncClient asyncClient(StaticCredentialProvider staticCredentialProvider, OssStsProperties ossStsProperties) {
        return AsyncClient.builder()
                .credentialsProvider(staticCredentialProvider)
                .overrideConfiguration(ClientOverrideConfiguration.create()
                        .setEndpointOverride(ossStsProperties.getEndpoint()))
                .build();
    }

    public static void main(String[] args) {
        new OssConfiguration();
    }

}
