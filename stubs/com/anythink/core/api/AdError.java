// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. No ad
// ever fills: a load reports no fill to its listener.
package com.anythink.core.api;

public class AdError {
    /** The error that every load gets: no ad filled. */
    public static final AdError NO_FILL = new AdError("4001", "no fill");

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() { return code; }
    public String getFullErrorInfo() { return "code[" + code + "], desc[" + desc + "]"; }
}
