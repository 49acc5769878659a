/*
 * Holds one char result, with factories for a given char, the NUL character, the type's bounds and
 * a space.
 */
package net.daldavio.hou.core.api.model.res;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import net.daldavio.hou.common.base.data.VO;

/**
 * char
 */
@Accessors(chain = true)
@Getter
@Setter
public class CharacterDubboRes extends VO {

    private char result;

    public CharacterDubboRes() {
    }

    public static CharacterDubboRes of(char result) {
        return new CharacterDubboRes().setResult(result);
    }

    public static CharacterDubboRes empty() {
        // (char) 0 equals Character.MIN_VALUE, so empty() and min() hold the same value.
        return new CharacterDubboRes().setResult((char) 0);
    }

    public static CharacterDubboRes max() {
        // Character.MAX_VALUE is the code unit 0xFFFF.
        return new CharacterDubboRes().setResult(Character.MAX_VALUE);
    }

    public static CharacterDubboRes min() {
        return new CharacterDubboRes().setResult(Character.MIN_VALUE);
    }

    public static CharacterDubboRes space() {
        return new CharacterDubboRes().setResult(' ');
    }
}
