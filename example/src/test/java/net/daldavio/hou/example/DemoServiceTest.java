package net.daldavio.hou.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import jakarta.annotation.Resource;

import java.util.List;

import net.daldavio.hou.common.base.vo.Kv;
import net.daldavio.hou.core.api.model.req.PageApiReq;
import net.daldavio.hou.core.domain.exception.DomainServiceRtEx;
import net.daldavio.hou.core.domain.utils.QueryUtils;
import net.daldavio.hou.example.api.DemoApiRes;
import net.daldavio.hou.example.api.DemoPageApiRes;
import net.daldavio.hou.example.api.DemoReq;
import net.daldavio.hou.example.domain.DemoService;
import net.daldavio.hou.example.entity.Demo;
import net.daldavio.hou.example.repo.mapper.DemoMapper;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The domain CRUD job through a BaseService subclass on H2 (MySQL mode).
 */
@SpringBootTest
class DemoServiceTest {

    @Resource
    private DemoService demoService;

    @Resource
    private DemoMapper demoMapper;

    private static Kv kv(String key, Object... values) {
        return new Kv().setKey(key).setValue(values.length > 0 ? String.valueOf(values[0]) : null).setValues(List.of(values));
    }

    @Test
    void crud() {
        DemoApiRes one = demoService.add(new DemoReq().setCode("c1").setName("苹果"));
        demoService.add(new DemoReq().setCode("c2").setName("香蕉"));
        assertEquals("苹果", demoService.findByCode("c1").getName());
        assertEquals("c1", demoService.findByUuid(one.getUuid()).getCode());
        assertTrue(demoService.existByName("香蕉"));

        DemoPageApiRes page = demoService.pageByEntity(new PageApiReq().setSize(1));
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getRecords().size());
        assertEquals(2, demoService.listByEntity(new DemoReq()).size());
        assertEquals(1, demoService.pageByEntity(new PageApiReq().setLike(List.of(kv("name", "苹")))).getTotal());
        assertEquals(1, demoService.pageByEntity(new PageApiReq().setEquals(List.of(kv("id", one.getId())))).getTotal());

        assertTrue(demoService.updateByCode(new DemoReq().setInfo("一"), "c1"));
        DemoApiRes updated = demoService.updateEntityByCode(new DemoReq().setInfo("二"), "c1");
        assertNotNull(updated);
        DemoApiRes found = demoService.findByCode("c1");
        assertEquals(2, found.getVersion());
        assertEquals("二", found.getInfo());
        assertEquals(one.getUuid(), found.getUuid());

        List<DemoApiRes> listed = demoService.listByCode(List.of("c1", "c2"));
        assertEquals(2, listed.size());
        assertTrue(listed.stream().allMatch(r -> r.getName() != null && r.getUuid() != null));
        assertEquals(1, demoService.listByName("香蕉").size());

        assertTrue(demoService.deleteByCode("c2"));
        assertNull(demoService.findByCode("c2"));
        assertFalse(demoService.existByCode("c2"));
        assertEquals(1, demoService.pageByEntity(new PageApiReq()).getTotal());
    }

    @Test
    void rules() {
        DemoApiRes added = demoService.add(new DemoReq().setName("blank"));
        assertFalse(added.getCode().isBlank());
        assertThrows(DomainServiceRtEx.class, () -> demoService.updateByCode(new DemoReq().setName("x"), " "));

        // optimistic locking: an update carrying a stale version changes nothing
        Demo stale = demoMapper.selectById(added.getId());
        assertTrue(demoService.updateByCode(new DemoReq().setInfo("fresh"), added.getCode()));
        stale.setInfo("stale");
        assertEquals(0, demoMapper.updateById(stale));
        assertEquals("fresh", demoService.findByCode(added.getCode()).getInfo());
    }

    @Test
    void queryConditions() {
        PageApiReq req = new PageApiReq()
                .setFields(List.of("code", "name", "unknown"))
                .setEquals(List.of(kv("code", "a"), kv("unknown", "x")))
                .setLike(List.of(kv("name", "b")))
                .setIn(List.of(kv("code", "a", "b")))
                .setLe(List.of(kv("version", 5))).setGe(List.of(kv("version", 1)))
                .setLt(List.of(kv("version", 6))).setGt(List.of(kv("version", 0)))
                .setNe(List.of(kv("name", "z")))
                .setBetween(List.of(kv("version", 1, 9), kv("id", 1)))
                .setNotIn(List.of(kv("code", "q")))
                .setNotNull(List.of(kv("name"))).setIsNull(List.of(kv("info")))
                .setNotEmpty(List.of(kv("code"))).setEmpty(List.of(kv("uuid")))
                .setSorter("code=desc, name=asc,bad,info=sideways");
        QueryWrapper<Demo> wrapper = new QueryWrapper<>(new Demo());
        QueryUtils.addQuery(req, wrapper);
        String sql = wrapper.getSqlSelect() + " | " + wrapper.getCustomSqlSegment();
        for (String part : new String[]{"code,name", "code = ", "name LIKE ", "code IN (", "version <= ", "version >= ",
                "version < ", "version > ", "name <> ", "version BETWEEN ", "code NOT IN (", "name IS NOT NULL",
                "info IS NULL", "code IS NOT NULL", "uuid IS NULL", "ORDER BY code DESC"}) {
            assertTrue(sql.contains(part), part + " in " + sql);
        }
        assertFalse(sql.contains("unknown"), sql);
        assertFalse(sql.contains("id BETWEEN"), sql);
        // " name=asc" keeps its direction; "info=sideways" is no direction
        assertTrue(sql.endsWith("ORDER BY code DESC,name ASC"), sql);
    }
}
