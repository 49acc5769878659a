/*
 * Exposes a traced endpoint at demo/user for any HTTP method, returning a success wrapper whose
 * text is the current epoch millis followed by :user.
 */
package net.daldavio.hou.server.gateway.api;

import net.daldavio.hou.common.base.data.R;

import org.apache.skywalking.apm.toolkit.trace.Trace;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("demo")
public class DemoController {

    @Trace
    @RequestMapping("user")
    public R<String> userInfo(){
        return R.success(System.currentTimeMillis()+":user");
    }


}
