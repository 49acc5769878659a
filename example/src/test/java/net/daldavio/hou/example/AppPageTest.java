package net.daldavio.hou.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.List;

import net.daldavio.hou.core.api.dubbo.BaseDubbo;
import net.daldavio.hou.core.app.model.req.PageAppReq;
import net.daldavio.hou.core.app.service.BaseAppService;
import net.daldavio.hou.example.api.DemoApiRes;
import net.daldavio.hou.example.api.DemoPageApiRes;
import net.daldavio.hou.example.api.DemoReq;
import net.daldavio.hou.example.app.DemoAppRes;
import net.daldavio.hou.example.app.DemoPageAppRes;

import org.junit.jupiter.api.Test;

class AppPageTest {

    static class PagedService extends BaseAppService<DemoAppRes, DemoReq, DemoPageAppRes, PageAppReq> {
    }

    @Test
    void pageByEntityResBuildsAppPage() {
        DemoPageApiRes remote = new DemoPageApiRes();
        remote.setTotal(3).setPages(2).setCurrent(2).setSize(2);
        remote.setRecords(List.of((DemoApiRes) new DemoApiRes().setCode("a").setName("名")));
        BaseDubbo dubbo = mock(BaseDubbo.class);
        when(dubbo.pageByEntity(any())).thenReturn(remote);
        PagedService service = new PagedService();
        service.setBaseDubbo(dubbo);
        DemoPageAppRes page = service.pageByEntityRes(new PageAppReq().setPage(2).setSize(2));
        assertEquals(3, page.getTotal());
        assertEquals(2, page.getCurrent());
        assertInstanceOf(DemoAppRes.class, page.getRecords().get(0));
        assertEquals("名", page.getRecords().get(0).getName());
    }
}
