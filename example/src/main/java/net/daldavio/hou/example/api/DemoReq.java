package net.daldavio.hou.example.api;

import jakarta.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Getter
@Setter
@Accessors(chain = true)
public class DemoReq extends VO {
    private String code;
    @NotBlank
    private String name;
    private String info;
}
