/*
 * Requests temporary STS credentials by sending the injected AssumeRoleRequest through the
 * injected AsyncClient. It then waits for the reply and wraps any failure in OssRtEx.
 */
package net.daldavio.hou.starter.oss.service;

import com.aliyun.sdk.service.sts20150401.AsyncClient;
import com.aliyun.sdk.service.sts20150401.models.AssumeRoleRequest;
import com.aliyun.sdk.service.sts20150401.models.AssumeRoleResponse;

import jakarta.annotation.Resource;

import java.util.concurrent.CompletableFuture;

import net.daldavio.hou.starter.oss.exception.OssRtEx;

import org.springframework.stereotype.Service;

@Service
public class OSSService {
    @Resource
    private AsyncClient asyncClient;
    @Resource
    private AssumeRoleRequest assumeRoleRequest;
    public AssumeRoleResponse getToken() {
        try {
            CompletableFuture<AssumeRoleResponse> response = asyncClient.assumeRole(assumeRoleRequest);
            // get() blocks the calling thread until the STS call finishes, so each call to
            // getToken waits for the whole round trip.
            return response.get();
        } catch (Exception e) {
            // Checked exceptions from get(), such as interruption or a failed call, leave as an
            // unchecked OssRtEx.
            throw OssRtEx.of(e);
        }
    }
}
