package com.telderix.xingyaolaidian;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 短剧/内容来源类型
 */
public enum DramaSource {
    UNDEFINE(0),
    ALL(-1),
    MIX(-2),
    DRAMA_DEFAULT(0),
    DRAMA_CSJ(1),
    DRAMA_CSJ_11(11),
    DRAMA_KS(3),
    DRAMA_CDP(2);

    /**
     * 服务端的来源编码, 见 {@link DramaConfig#fromCode(int)}
     */
    private final int code;

    DramaSource(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 记录里保存的来源类型, 即来源编码
     */
    public int getType() {
        return code;
    }

    /**
     * 查询记录时的来源编码; 全部/混合来源时为 null, 即不按来源过滤
     */
    public List<Integer> getTypeArray() {
        if (this == ALL || this == MIX) {
            return null;
        }
        return Collections.singletonList(code);
    }

    /**
     * 接口参数中的类型名
     */
    public String getTypeStr() {
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * 服务端的来源编码是否对应当前类型
     */
    public boolean match(int code) {
        return DramaConfig.fromCode(code) == this;
    }

    /**
     * 结果里的类型名是否为当前类型
     */
    public boolean match(String type) {
        return getTypeStr().equals(type);
    }
}
