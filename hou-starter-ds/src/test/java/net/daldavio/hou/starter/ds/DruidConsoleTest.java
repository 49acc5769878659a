/*
 * Starts a full application on a random port with an in-memory H2 database in MySQL mode. It then
 * checks two things: that a query runs through the pooled JdbcTemplate, and that the Druid console
 * login rejects a wrong password and accepts the configured one.
 */
package net.daldavio.hou.starter.ds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * An application with the ds starter: Druid pool, JdbcTemplate, and the Druid console behind its
 * login at the configured URL.
 */
@SpringBootTest(classes = DruidConsoleTest.App.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:h2:mem:ds;MODE=MySQL")
class DruidConsoleTest {

    /**
     * An empty configuration class, so auto-configuration alone builds the datasource,
     * JdbcTemplate and console servlet under test.
     */
    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class App {
    }

    @Resource
    private TestRestTemplate rest;

    @Resource
    private JdbcTemplate jdbcTemplateOne;

    @Test
    void consoleAsksForLogin() {
        // SELECT 1 yields 1 only when a connection from the pool reached H2, so a failure here
        // points at the datasource rather than the console.
        assertEquals(1, jdbcTemplateOne.queryForObject("SELECT 1", Integer.class));
        // the console redirects to its login page, which the client follows
        assertTrue(rest.getForObject("/druid/index.html", String.class).contains("submitLogin"));

        HttpHeaders headers = new HttpHeaders();
        // The form content type is needed because the servlet reads loginUsername and
        // loginPassword as request parameters, and a POST body is parsed into parameters only for
        // form-encoded requests.
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // The login endpoint answers with a plain body, the word error or success, which is why
        // the result is compared as a String.
        assertEquals("error", rest.postForObject("/druid/submitLogin", new HttpEntity<>("loginUsername=admin&loginPassword=x", headers), String.class));
        assertEquals("success", rest.postForObject("/druid/submitLogin", new HttpEntity<>("loginUsername=admin&loginPassword=admin", headers), String.class));
    }
}
