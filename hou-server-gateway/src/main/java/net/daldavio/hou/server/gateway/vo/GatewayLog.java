/*
 * Lombok-generated data holder for one gateway request record. It extends VO and has getters,
 * chained setters returning this, a builder, and both no-argument and all-argument constructors.
 */
package net.daldavio.hou.server.gateway.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GatewayLog extends VO {

    private String server;
    private String path;
    private String method;
    private String schema;
    private String body;
    private String form;
    private String param;
    private String data;
    private String ip;
    /**
     * The long fields stay 0 when the builder or setters leave them unset.
     */
    private long reqt;
    private long rest;
    private long exectime;
    private long code;
    private String reqtype;
    private String restype;
    private String usercode;
    private String tid;

}
