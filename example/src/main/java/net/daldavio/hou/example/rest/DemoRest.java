package net.daldavio.hou.example.rest;

import jakarta.annotation.Resource;
import jakarta.validation.Valid;

import net.daldavio.hou.common.base.data.R;
import net.daldavio.hou.core.api.model.res.BaseApiRes;
import net.daldavio.hou.core.app.model.req.PageAppReq;
import net.daldavio.hou.example.api.DemoReq;
import net.daldavio.hou.example.app.DemoAppRes;
import net.daldavio.hou.example.app.DemoAppService;
import net.daldavio.hou.example.app.DemoPageAppRes;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("demo")
public class DemoRest {

    @Resource
    private DemoAppService demoAppService;

    @PostMapping
    public R<BaseApiRes> add(@Valid @RequestBody DemoReq req) {
        return R.success(demoAppService.add(req));
    }

    @GetMapping("{code}")
    public R<DemoAppRes> findByCode(@PathVariable String code) {
        return R.success(demoAppService.findByCodeRes(code));
    }

    @PostMapping("page")
    public R<DemoPageAppRes> page(@RequestBody PageAppReq req) {
        return R.success(demoAppService.pageByEntityRes(req));
    }

    @PutMapping("{code}")
    public R<Boolean> updateByCode(@PathVariable String code, @Valid @RequestBody DemoReq req) {
        return R.success(demoAppService.updateByCode(req, code));
    }

    /**
     * 需要门户权限 demo:delete
     */
    @PreAuthorize("hasAuthority('demo:delete')")
    @DeleteMapping("{code}")
    public R<Boolean> deleteByCode(@PathVariable String code) {
        return R.success(demoAppService.deleteByCode(code));
    }
}
