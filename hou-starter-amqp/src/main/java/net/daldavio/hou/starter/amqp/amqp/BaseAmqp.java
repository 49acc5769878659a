/*
 * Base for beans that set up AMQP: the container injects AmqpAdmin per instance and calls init
 * after injection.
 */
package net.daldavio.hou.starter.amqp.amqp;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;

import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.AmqpTemplate;

public abstract class BaseAmqp {

    /**
     * Static and shared by every subclass. It stays null until some subclass bean receives its
     * injection.
     */
    protected static AmqpTemplate amqpTemplate;

    @Resource
    protected AmqpAdmin amqpAdmin;

    @Resource
    public void setAmqpTemplate(AmqpTemplate amqpTemplate) {
        BaseAmqp.amqpTemplate = amqpTemplate;
    }

    @PostConstruct
    public abstract void init();

}
