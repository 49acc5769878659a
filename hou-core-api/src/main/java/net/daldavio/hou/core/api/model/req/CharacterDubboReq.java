/*
 * Wraps one char result with factories for a given char, code point zero, the type's bounds and a
 * space.
 */
package net.daldavio.hou.core.api.model.req;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

@Accessors(chain = true)
@Getter
@Setter
public class CharacterDubboReq extends VO {
    private char result;

    public static CharacterDubboReq of(char result) {
        return new CharacterDubboReq().setResult(result);
    }

    /**
     * empty() and min() hold the same value, since Character.MIN_VALUE is also code point 0.
     */
    public static CharacterDubboReq empty() {
        return new CharacterDubboReq().setResult((char) 0);
    }

    public static CharacterDubboReq max() {
        return new CharacterDubboReq().setResult(Character.MAX_VALUE);
    }

    public static CharacterDubboReq min() {
        return new CharacterDubboReq().setResult(Character.MIN_VALUE);
    }

    /**
     * Unlike empty(), this sets code point 32.
     */
    public static CharacterDubboReq space() {
        return new CharacterDubboReq().setResult(' ');
    }
}
