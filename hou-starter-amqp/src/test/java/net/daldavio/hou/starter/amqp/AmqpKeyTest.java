package net.daldavio.hou.starter.amqp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.rabbitmq.client.GetResponse;

import jakarta.annotation.Resource;

import net.daldavio.hou.starter.amqp.amqp.AmqpKey;
import net.daldavio.hou.starter.amqp.amqp.BaseAmqp;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;

/**
 * AmqpKey's topology and a BaseAmqp subclass against the RabbitMQ broker on this machine.
 */
@SpringBootTest(classes = AmqpKeyTest.App.class)
class AmqpKeyTest {

    static final AmqpKey KEY = AmqpKey.key("hou-test");

    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class App {
        @Bean
        OrderAmqp orderAmqp() {
            return new OrderAmqp();
        }
    }

    static class OrderAmqp extends BaseAmqp {
        @Override
        public void init() {
            KEY.initAmqp(amqpAdmin);
            amqpAdmin.purgeQueue(KEY.getQUEUE_NAME(), false);
            amqpAdmin.purgeQueue(KEY.getDLX_QUEUE_NAME(), false);
        }

        void send(String text) {
            amqpTemplate.convertAndSend(KEY.getEXCHANGE_NAME(), KEY.getROUTING_KEY(), text);
        }
    }

    @Resource
    private OrderAmqp orderAmqp;

    @Resource
    private RabbitTemplate rabbitTemplate;

    @Test
    void publishedThenDeadLettered() {
        orderAmqp.send("一");
        assertEquals("一", rabbitTemplate.receiveAndConvert(KEY.getQUEUE_NAME(), 5000));

        orderAmqp.send("二");
        rabbitTemplate.execute(channel -> {
            GetResponse got = channel.basicGet(KEY.getQUEUE_NAME(), false);
            for (int i = 0; got == null && i < 50; i++) {
                Thread.sleep(100);
                got = channel.basicGet(KEY.getQUEUE_NAME(), false);
            }
            channel.basicReject(got.getEnvelope().getDeliveryTag(), false);
            return null;
        });
        Message dead = rabbitTemplate.receive(KEY.getDLX_QUEUE_NAME(), 5000);
        assertEquals("二", rabbitTemplate.getMessageConverter().fromMessage(dead));
        assertNull(rabbitTemplate.receive(KEY.getQUEUE_NAME()));
    }
}
