package net.daldavio.hou.example.api;

import net.daldavio.hou.core.api.dubbo.BaseDubbo;
import net.daldavio.hou.core.api.model.req.PageApiReq;

public interface DemoDubbo extends BaseDubbo<DemoApiRes, DemoReq, DemoPageApiRes, PageApiReq> {
}
