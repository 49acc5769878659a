/*
 * At startup, reads the flow rules FlowRuleManager currently holds and loads that same list back
 * in, so the manager processes its existing rules again.
 */
package net.daldavio.hou.starter.sentinel.tmp;

import com.alibaba.csp.sentinel.slots.block.flow.FlowRule;
import com.alibaba.csp.sentinel.slots.block.flow.FlowRuleManager;

import java.util.List;

import org.springframework.boot.CommandLineRunner;

@Deprecated
public class SentinelConfiguration implements CommandLineRunner {
    @Override
    public void run(String... args) {
        // 重新加载当前的流控规则
        List<FlowRule> flowRules = FlowRuleManager.getRules();
        FlowRuleManager.loadRules(flowRules);
    }
}
