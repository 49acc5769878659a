/*
 * Holds the settings for the object-storage client: two credentials, region, endpoint and bucket.
 * OssConfiguration binds them from the "oss.client" prefix and reads the credentials, endpoint and
 * region to build the OSS client.
 */
package net.daldavio.hou.starter.oss.config;

import lombok.Getter;

import net.daldavio.hou.common.base.data.VO;

public class OssClientProperties extends VO {
    @Getter
    private String    accessKey;
    @Getter
    private String    secretKey;
    @Getter
    private String    region;
    @Getter
    private String    endpoint;
    @Getter
    private String    bucket;

    /**
     * Each setter returns this, so a caller can fill several fields in one chained expression.
     */
    public OssClientProperties setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public OssClientProperties setSecretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    public OssClientProperties setRegion(String region) {
        this.region = region;
        return this;
    }

    public OssClientProperties setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    /**
     * The OSS client bean in OssConfiguration does not read the bucket.
     */
    public OssClientProperties setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }
}
