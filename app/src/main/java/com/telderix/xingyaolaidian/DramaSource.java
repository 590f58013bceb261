package com.telderix.xingyaolaidian;

import java.util.Locale;

/**
 * 短剧/内容来源类型
 */
public enum DramaSource {
    UNDEFINE,
    ALL,
    MIX,
    DRAMA_DEFAULT,
    DRAMA_CSJ,
    DRAMA_CSJ_11,
    DRAMA_KS,
    DRAMA_CDP,
    REWARD_VIDEO;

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
