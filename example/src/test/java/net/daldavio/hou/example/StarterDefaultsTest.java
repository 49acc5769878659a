package net.daldavio.hou.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.aliyun.sdk.service.sts20150401.models.AssumeRoleResponseBody;

import jakarta.annotation.Resource;

import java.time.Duration;
import java.time.Instant;

import net.daldavio.hou.starter.oss.config.OssStsProperties;
import net.daldavio.hou.starter.oss.service.OSSService;
import net.daldavio.hou.starter.sms.config.SmsClientProperties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mail.javamail.JavaMailSenderImpl;

/**
 * The email, oss and sms starters in the example: their defaults reach their beans, and
 * OSSService gets STS credentials from the STS stand-in.
 */
@SpringBootTest
class StarterDefaultsTest {

    @Resource
    private JavaMailSenderImpl mailSender;

    @Resource
    private SmsClientProperties smsClientProperties;

    @Resource
    private com.aliyun.sdk.service.dysmsapi20170525.AsyncClient smsClient;

    @Resource
    private OSSService ossService;

    @Resource
    private OssStsProperties ossStsProperties;

    @BeforeAll
    static void sts() throws Exception {
        Stubs.ensureRunning("sts-server", 9100);
        System.setProperty("javax.net.ssl.trustStore", "../stubs/sts-server/target/sts-truststore.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
    }

    @Test
    void mailAndSmsDefaults() {
        assertEquals("localhost", mailSender.getHost());
        assertEquals(25, mailSender.getPort());
        assertEquals("cn-hangzhou", smsClientProperties.getRegion());
        assertEquals("dysmsapi.aliyuncs.com", smsClientProperties.getEndpoint());
        assertTrue(smsClient != null);
    }

    @Test
    void ossTokenFromSts() {
        Instant asked = Instant.now();
        AssumeRoleResponseBody body = ossService.getToken().getBody();
        assertEquals(ossStsProperties.getArn() + "/" + ossStsProperties.getRsn(), body.getAssumedRoleUser().getArn());
        assertTrue(body.getCredentials().getAccessKeyId().startsWith("STS."));
        long seconds = Duration.between(asked, Instant.parse(body.getCredentials().getExpiration())).getSeconds();
        assertTrue(seconds >= 898 && seconds <= 901, "expiry " + seconds + "s after the request");
    }
}
