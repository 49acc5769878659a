/*
 * Wraps one char result for the app layer and copies it into CharacterDubboReq by property name.
 * The factories give the char directly, the null char, the type's bounds, or a space.
 */
package net.daldavio.hou.core.app.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.req.CharacterDubboReq;

import org.springframework.beans.BeanUtils;

@Getter
@Setter
@Accessors(chain = true)
public class CharacterAppReq extends VO {

    private char result;

    public static CharacterAppReq of(char result) {
        return new CharacterAppReq().setResult(result);
    }

    /**
     * '\0' equals Character.MIN_VALUE, so empty() and min() hold the same value.
     */
    public static CharacterAppReq empty() {
        return new CharacterAppReq().setResult('\0');
    }

    public static CharacterAppReq max() {
        return new CharacterAppReq().setResult(Character.MAX_VALUE);
    }

    public static CharacterAppReq min() {
        return new CharacterAppReq().setResult(Character.MIN_VALUE);
    }

    public static CharacterAppReq space() {
        return new CharacterAppReq().setResult(' ');
    }

    public CharacterDubboReq toDubbo() {
        CharacterDubboReq dubboReq = new CharacterDubboReq();
        BeanUtils.copyProperties(this, dubboReq);
        return dubboReq;
    }
}
