package net.daldavio.hou.example.app;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.dubbo.BaseDubbo;
import net.daldavio.hou.core.api.model.res.BaseApiRes;
import net.daldavio.hou.core.app.model.req.PageAppReq;
import net.daldavio.hou.core.app.service.BaseAppService;
import net.daldavio.hou.example.api.DemoDubbo;
import net.daldavio.hou.example.api.DemoReq;
import net.daldavio.hou.starter.redis.lock.RedisLock;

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

    /**
     * 新增时持有分布式锁 demo:lock:add
     */
    @Override
    @RedisLock(key = "add", keyPrefix = "demo:lock:")
    public BaseApiRes add(VO req) {
        return super.add(req);
    }
}
