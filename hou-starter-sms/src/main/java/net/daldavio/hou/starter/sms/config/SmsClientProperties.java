/*
 * Holds the access key, secret key, region and endpoint that SmsConfiguration binds from the
 * aliyun.sms prefix; setters return this for chaining.
 */
package net.daldavio.hou.starter.sms.config;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Getter
@Setter
@Accessors(chain = true)
public class SmsClientProperties extends VO {
    private String accessKey;
    private String secretKey;
    private String region;
    private String endpoint;
}
