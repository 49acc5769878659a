/*
 * Answers the root mapping for any HTTP method: it logs a warning with the time and the JSON form
 * of an empty success wrapper, then returns a plain text timestamp.
 */
package net.daldavio.hou.server.gateway.api;

import com.alibaba.fastjson.JSONObject;

import lombok.extern.slf4j.Slf4j;

import net.daldavio.hou.common.base.data.R;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Slf4j
public class HomeController {


    @RequestMapping("")
    public String index() {
        log.warn("index:{}",System.currentTimeMillis());
        log.info("data:{}", JSONObject.toJSON(R.success()));
        // The clock is read again here, so the returned time can differ from the logged one.
        return "index:"+System.currentTimeMillis();
    }

}
