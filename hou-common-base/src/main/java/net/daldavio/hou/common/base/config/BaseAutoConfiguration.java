/*
 * Spring configuration that imports ShutDownHook as a bean; its main method builds a successful R
 * and prints its string form.
 */
package net.daldavio.hou.common.base.config;

import net.daldavio.hou.common.base.data.R;
import net.daldavio.hou.common.base.utils.ShutDownHook;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import(ShutDownHook.class)
public class BaseAutoConfiguration {

    public static void main(String[] args) {
        R r = R.success();
        System.out.println(r.toString());
    }
}
