package net.daldavio.hou.common.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import net.daldavio.hou.common.base.data.E;
import net.daldavio.hou.common.base.data.R;
import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.common.base.exception.BaseRtEx;
import net.daldavio.hou.common.base.utils.AppUtils;
import net.daldavio.hou.common.base.utils.BeanUtils;

import org.junit.jupiter.api.Test;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.StandardEnvironment;

class BaseTest {

    @Getter
    @Setter
    public static class Src extends VO {
        private String name;
        private String info;
    }

    @Getter
    @Setter
    public static class Dst extends VO {
        private String name;
        private String info = "kept";
    }

    @Test
    void responseAndErrors() {
        R<String> r = R.fail(E.BLOCK_REQUEST, "中文 \"quoted\"");
        String json = r.toString();
        assertTrue(json.contains("\"msg\":\"中文 \\\"quoted\\\"\""), json);
        JSONObject parsed = JSONUtil.parseObj(json);
        assertEquals("PLAIN", parsed.getStr("algo"));
        assertEquals(429, parsed.getInt("code"));
        assertEquals(false, parsed.getBool("status"));
        assertTrue(R.success().toString().contains("\"status\":true"));
        assertEquals(E.CLIENT_ERROR.getValue(), R.client("x").getCode());
        assertEquals(E.REMOTE_ERROR.getValue(), R.remote("x").getCode());
        assertEquals(E.UNKNOWN_ERROR.getValue(), R.unknown("x").getCode());
        assertTrue(R.ok(new String[0]).isBlank());
        assertThrows(BaseRtEx.class, () -> E.of("DUP", E.SERVER_ERROR.getValue(), "重复"));
    }

    @Test
    void copyNotNull() {
        Src src = new Src();
        src.setName("名字");
        Dst dst = src.to(Dst.class);
        assertEquals("名字", dst.getName());
        assertEquals("kept", dst.getInfo());
        assertNull(BeanUtils.copy(src, Dst.class).getInfo());
        assertNull(BeanUtils.copy(null, Dst.class));
    }

    @Test
    void loadApplication() {
        assertEquals("redis", AppUtils.getConfigName("application-redis.properties"));
        assertNull(AppUtils.getConfigName(""));
        StandardEnvironment env = new StandardEnvironment();
        env.getPropertySources().addFirst(new MapPropertySource("user", Map.of("hou.test.a", "user")));
        AppUtils.loadApplication(env, "application-test.properties");
        assertEquals("user", env.getProperty("hou.test.a"));
        assertEquals("file", env.getProperty("hou.test.b"));
    }
}
