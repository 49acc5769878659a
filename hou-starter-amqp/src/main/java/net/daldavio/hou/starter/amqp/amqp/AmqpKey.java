/*
 * Builds a fixed set of exchange, queue and routing-key names from one type string and declares
 * them through AmqpAdmin: a direct exchange and durable queue, and a dead-letter exchange and
 * durable queue. The main queue sends its dead-lettered messages to that second pair. initAmqp
 * declares the dead-letter side first, so the exchange named in the main queue's arguments already
 * exists when that queue is created. The getters give publishers and listeners the same names.
 */
package net.daldavio.hou.starter.amqp.amqp;

import java.io.Serializable;
import java.util.Map;

import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.DirectExchange;
import org.springframework.amqp.core.Queue;

public class AmqpKey implements Serializable
{
    private final String TYPE;

    private final String EXCHANGE_NAME;
    private final String DLX_EXCHANGE_NAME;

    private final String QUEUE_NAME;
    private final String DLX_QUEUE_NAME;

    private final String ROUTING_KEY;
    private final String DLX_ROUTING_KEY;

    /**
     * All names are fixed here from the type. For example, "order" gives "order-exchange",
     * "order-dlx-queue" and "order-dlx-routing-key". A null type is not rejected and yields names
     * that start with "null-".
     */
    private AmqpKey(String type) {
        this.TYPE             = type;
        this.EXCHANGE_NAME    = TYPE + "-exchange";
        this.DLX_EXCHANGE_NAME= TYPE + "-dlx-exchange";

        this.QUEUE_NAME       = TYPE + "-queue";
        this.DLX_QUEUE_NAME   = TYPE + "-dlx-queue";

        this.ROUTING_KEY      = TYPE + "-routing-key";
        this.DLX_ROUTING_KEY  = TYPE + "-dlx-routing-key";
    }

    public static AmqpKey key(String type) {
        return new AmqpKey(type);
    }

    /**
     * These immutable queue arguments make the broker republish messages dead-lettered from the
     * main queue to the dead-letter exchange with the dead-letter routing key.
     */
    private Map<String, Object> args() {
        return Map.of("x-dead-letter-exchange", DLX_EXCHANGE_NAME, "x-dead-letter-routing-key", DLX_ROUTING_KEY);
    }

    /**
     * 初始化 AMQP 资源
     * 包括交换机、队列、绑定（包含死信队列）
     */
    public void initAmqp(AmqpAdmin amqpAdmin) {
        // 声明公共交换机
        DirectExchange exchange = new DirectExchange(EXCHANGE_NAME);
        amqpAdmin.declareExchange(exchange);

        // 死信交换机
        DirectExchange dlxExchange = new DirectExchange(DLX_EXCHANGE_NAME);
        amqpAdmin.declareExchange(dlxExchange);

        // 死信队列
        Queue dlxQueue = new Queue(DLX_QUEUE_NAME, true);
        amqpAdmin.declareQueue(dlxQueue);

        // The binding key must equal the one in args(), or dead-lettered messages would not be
        // routed to the dead-letter queue.
        Binding dlxBinding = BindingBuilder
                .bind(dlxQueue)
                .to(dlxExchange)
                .with(DLX_ROUTING_KEY);
        amqpAdmin.declareBinding(dlxBinding);

        // 主队列
        Queue queue = new Queue(QUEUE_NAME,
                true, false, false, args());
        // The flags make the queue durable, non-exclusive and not auto-deleted.
        amqpAdmin.declareQueue(queue);

        Binding binding = BindingBuilder
                .bind(queue)
                .to(exchange)
                .with(ROUTING_KEY);
        amqpAdmin.declareBinding(binding);
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getEXCHANGE_NAME() {
        return EXCHANGE_NAME;
    }

    public String getDLX_EXCHANGE_NAME() {
        return DLX_EXCHANGE_NAME;
    }

    public String getQUEUE_NAME() {
        return QUEUE_NAME;
    }

    public String getDLX_QUEUE_NAME() {
        return DLX_QUEUE_NAME;
    }

    public String getROUTING_KEY() {
        return ROUTING_KEY;
    }

    public String getDLX_ROUTING_KEY() {
        return DLX_ROUTING_KEY;
    }
}
