/*
 * Holds the STS settings bound from "oss.sts". In OssConfiguration, ak and sk become the static
 * credential, endpoint overrides the STS client's endpoint, and arn and rsn set the assumed role
 * and its session name.
 */
package net.daldavio.hou.starter.oss.config;

import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

public class OssStsProperties extends VO {
    /**
     * Lombok's chain=true makes each generated setter return this.
     */
    @Setter
    @Accessors(chain = true)
    private String ak;
    @Setter
    @Accessors(chain = true)
    private String sk;
    @Setter
    @Accessors(chain = true)
    private String endpoint;
    @Setter
    @Accessors(chain = true)
    private String arn;
    @Setter
    @Accessors(chain = true)
    private String rsn;

    public String getAk() {
        return ak;
    }

    public String getSk() {
        return sk;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getArn() {
        return arn;
    }

    public String getRsn() {
        return rsn;
    }

}
