/*
 * Configures a Jackson JSON mapper entirely in its constructor. LocalDateTime and Date values are
 * written as "yyyy-MM-dd HH:mm:ss" text instead of timestamps, every field is read and written
 * whatever its visibility, null properties are omitted, unknown input properties are ignored, and
 * objects with no properties do not fail.
 */
package net.daldavio.hou.starter.redis.serializer;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

/**
 * 构建ObjectMapper
 */
public class HouObjectMapper extends ObjectMapper {
    /**
     * Every setting is applied here, so each new instance carries the whole configuration.
     */
    public HouObjectMapper() {
        super();
        // The serializer added here replaces the module's default ISO output for LocalDateTime.
        JavaTimeModule javaTimeModule = new JavaTimeModule();
        // LocalDateTime类型属性序列化
        javaTimeModule.addSerializer(LocalDateTime.class,
                new LocalDateTimeSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        super.registerModule(javaTimeModule);
        // The zone carries over to the date format set next: a Date at 00:00 UTC is written with a
        // time of 08:00:00. LocalDateTime has no zone and is not shifted.
        super.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        // 设置格式化日期类型响应json数据
        super.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        // 设置当序列化的 bean 没有任何属性时如何抛出异常,有属性时不会异常处理
        super.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // 设置Date类型的序列化及反序列化转换开关
        // 如果为true,则默认的时间戳,否则返回的是指定时间格式(objectMapper.setDateFormat(smt))
        super.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
        // 设置ObjectMapper将会使用的对象属性的基本属性通过字段
        super.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.ANY);
        // 将存在而Bean属性中不存在的属性忽略掉
        super.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // 序列化时忽略值为null的属性
        super.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }
}
