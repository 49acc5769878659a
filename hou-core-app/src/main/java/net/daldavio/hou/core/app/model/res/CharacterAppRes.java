/*
 * Carries one char result at the application layer. It is built either from a value through the
 * static factories or converted from a CharacterDubboRes, and each call gives a new instance.
 */
package net.daldavio.hou.core.app.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;
import net.daldavio.hou.core.api.model.res.CharacterDubboRes;

import org.springframework.beans.BeanUtils;

/**
 * 用于应用层返回的字符值
 **/
@Accessors(chain = true)
public class CharacterAppRes extends VO {

    @Setter
    @Getter
    private char result;

    public static CharacterAppRes of(char result) {
        return new CharacterAppRes().setResult(result);
    }

    /**
     * Gives the NUL character, not a blank. This equals min() because Character.MIN_VALUE is also
     * char 0, while space() gives a blank.
     */
    public static CharacterAppRes empty() {
        return new CharacterAppRes().setResult((char) 0);
    }

    public static CharacterAppRes max() {
        return new CharacterAppRes().setResult(Character.MAX_VALUE);
    }

    public static CharacterAppRes min() {
        return new CharacterAppRes().setResult(Character.MIN_VALUE);
    }

    public static CharacterAppRes space() {
        return new CharacterAppRes().setResult(' ');
    }

    /**
     * Null input returns null; properties are copied by matching name.
     */
    public static CharacterAppRes from(CharacterDubboRes dubboRes) {
        if (dubboRes == null) {
            return null;
        }
        CharacterAppRes appRes = new CharacterAppRes();
        // If the source lacks a readable result property of a compatible type, result stays at
        // char 0.
        BeanUtils.copyProperties(dubboRes, appRes);
        return appRes;
    }


}
