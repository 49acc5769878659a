package net.daldavio.hou.example.domain;

import net.daldavio.hou.core.api.model.req.PageApiReq;
import net.daldavio.hou.core.domain.service.BaseService;
import net.daldavio.hou.example.api.DemoApiRes;
import net.daldavio.hou.example.api.DemoDubbo;
import net.daldavio.hou.example.api.DemoPageApiRes;
import net.daldavio.hou.example.api.DemoReq;
import net.daldavio.hou.example.entity.Demo;

import org.apache.dubbo.config.annotation.DubboService;

@DubboService(interfaceClass = DemoDubbo.class)
public class DemoService extends BaseService<Demo, DemoApiRes, DemoReq, DemoPageApiRes, PageApiReq> implements DemoDubbo {
}
