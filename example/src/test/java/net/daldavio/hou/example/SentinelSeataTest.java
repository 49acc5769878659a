package net.daldavio.hou.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.jwt;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.csp.sentinel.slots.block.RuleConstant;
import com.alibaba.csp.sentinel.slots.block.authority.AuthorityRule;
import com.alibaba.csp.sentinel.slots.block.authority.AuthorityRuleManager;
import com.alibaba.csp.sentinel.slots.block.flow.FlowRule;
import com.alibaba.csp.sentinel.slots.block.flow.FlowRuleManager;

import io.seata.core.context.RootContext;

import jakarta.annotation.Resource;

import java.util.List;

import net.daldavio.hou.example.api.DemoDubbo;

import org.apache.dubbo.config.annotation.DubboReference;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The sentinel starter on web requests and Dubbo calls, and SeataTxFilter on Dubbo calls.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class SentinelSeataTest {

    private static final String WEB = "/demo/{code}";

    @Resource
    private MockMvc mvc;

    @DubboReference
    private DemoDubbo demoDubbo;

    @AfterEach
    void clear() {
        FlowRuleManager.loadRules(List.of());
        AuthorityRuleManager.loadRules(List.of());
    }

    @Test
    void blockedWebRequest() throws Exception {
        FlowRule flow = new FlowRule(WEB);
        flow.setCount(0);
        FlowRuleManager.loadRules(List.of(flow));
        mvc.perform(get("/demo/x").with(jwt())).andExpect(jsonPath("$.code").value(429)).andExpect(jsonPath("$.msg").value(WEB));

        FlowRuleManager.loadRules(List.of());
        AuthorityRule authority = new AuthorityRule();
        authority.setResource(WEB);
        authority.setLimitApp("bad-app");
        authority.setStrategy(RuleConstant.AUTHORITY_BLACK);
        AuthorityRuleManager.loadRules(List.of(authority));
        mvc.perform(get("/demo/x").with(jwt()).header("Allow", "bad-app")).andExpect(jsonPath("$.code").value(429));
        mvc.perform(get("/demo/x").with(jwt()).header("Allow", "good-app")).andExpect(jsonPath("$.code").value(0));
    }

    @Test
    void blockedDubboCallReachesFallback(CapturedOutput output) {
        FlowRule flow = new FlowRule(DemoDubbo.class.getName() + ":findByCode(java.lang.String)");
        flow.setCount(0);
        FlowRuleManager.loadRules(List.of(flow));
        assertThrows(RuntimeException.class, () -> demoDubbo.findByCode("x"));
        assertTrue(output.getOut().contains("自定义fallback"), output.getOut());
    }

    @Test
    void seataXidLogged(CapturedOutput output) {
        RootContext.bind("xid-test-1");
        try {
            demoDubbo.existByCode("x");
        } finally {
            RootContext.unbind();
        }
        assertEquals(2, output.getOut().split("xid:xid-test-1---->", -1).length - 1, output.getOut());
    }
}
