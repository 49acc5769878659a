package net.daldavio.hou.example.app;

import net.daldavio.hou.core.api.dubbo.BaseDubbo;
import net.daldavio.hou.core.app.model.req.PageAppReq;
import net.daldavio.hou.core.app.service.BaseAppService;
import net.daldavio.hou.example.api.DemoDubbo;
import net.daldavio.hou.example.api.DemoReq;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Service;

@Service
public class DemoAppService extends BaseAppService<DemoAppRes, DemoReq, DemoPageAppRes, PageAppReq> {

    @DubboReference
    private DemoDubbo demoDubbo;

    @Override
    protected BaseDubbo getBaseDubbo() {
        return demoDubbo;
    }
}
