package net.daldavio.hou.example;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.jwt;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import jakarta.annotation.Resource;

import net.daldavio.hou.common.base.exception.BaseRtEx;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.http.MediaType;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The example's REST API through app service, Dubbo and domain service, and BaseExceptionHandler.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Import(DemoRestTest.FailingRest.class)
class DemoRestTest {

    @RestController
    static class FailingRest {
        @GetMapping("test/fail")
        public String fail() {
            throw BaseRtEx.of("业务失败");
        }
    }

    @Resource
    private MockMvc mvc;

    @Test
    void addThenPage() throws Exception {
        mvc.perform(post("/demo").with(jwt()).contentType(MediaType.APPLICATION_JSON).content("{\"code\":\"r1\",\"name\":\"示例\"}"))
                .andExpect(jsonPath("$.data.code").value("r1"));
        mvc.perform(post("/demo/page").with(jwt()).contentType(MediaType.APPLICATION_JSON).content("{\"size\":5}"))
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.records[0].name").value("示例"));
        mvc.perform(put("/demo/r1").with(jwt()).contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"改\"}"))
                .andExpect(jsonPath("$.data").value(true));
        mvc.perform(get("/demo/r1").with(jwt())).andExpect(jsonPath("$.data.version").value(1));
        mvc.perform(delete("/demo/r1").with(jwt())).andExpect(status().isForbidden());
        mvc.perform(delete("/demo/r1").with(jwt().authorities(new SimpleGrantedAuthority("demo:delete"))))
                .andExpect(jsonPath("$.data").value(true));
        mvc.perform(get("/demo/r1")).andExpect(status().isUnauthorized());
    }

    @Test
    void errors() throws Exception {
        mvc.perform(post("/demo").with(jwt()).contentType(MediaType.APPLICATION_JSON).content("{\"code\":\"e1\"}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(400010))
                .andExpect(jsonPath("$.msg").value("name:must not be blank"));
        mvc.perform(get("/test/fail").with(jwt()))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(400))
                .andExpect(jsonPath("$.msg").value("业务失败"));
        mvc.perform(patch("/demo/e1").with(jwt())).andExpect(status().isMethodNotAllowed());
        mvc.perform(post("/demo").with(jwt()).contentType(MediaType.APPLICATION_JSON).content("not json"))
                .andExpect(status().isBadRequest());
    }
}
