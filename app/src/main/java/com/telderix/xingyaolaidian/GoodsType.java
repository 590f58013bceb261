package com.telderix.xingyaolaidian;

/**
 * The kind of content a drama list asks the server for; its type string goes out as the request
 * parameter and comes back on the results.
 */
public enum GoodsType {
    DRAMA_DEFAULT("drama_default"),
    DRAMA_CSJ_11("drama_csj_11"),
    DRAMA_CDP("drama_cdp"),
    DRAMA_KS("drama_ks"),
    MIX("mix"),
    ALL("all");

    private final String typeStr;

    GoodsType(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public boolean match(String type) {
        return typeStr.equals(type);
    }
}
