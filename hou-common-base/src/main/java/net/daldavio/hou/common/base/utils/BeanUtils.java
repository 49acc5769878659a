package net.daldavio.hou.common.base.utils;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.util.ReflectUtil;

/**
 * 对象属性拷贝
 */
public class BeanUtils {

    /**
     * Copies every readable property of source into a new instance of clazz; a null source gives
     * null.
     */
    public static <T> T copy(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        return BeanUtil.copyProperties(source, clazz);
    }

    /**
     * Like copy, but null properties of source are skipped, so the target keeps its own defaults.
     */
    public static <T> T copyNotNull(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        T target = ReflectUtil.newInstanceIfPossible(clazz);
        BeanUtil.copyProperties(source, target, CopyOptions.create().ignoreNullValue());
        return target;
    }
}
