package app.ads;

import runtime.text.codec.StringDecoder;

public class TagEntry {
    public String key;
    public String value;
    public int priority;
    public String tag;
    public String extra;

    public TagEntry(String str, String str2, int i, String str3, String extra) {
        logTag(true, 0.477075054581252d, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.key = str;
        this.value = str2;
        this.priority = i;
        this.tag = str3;
        logTag(true, 0.06048046016530961d, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.extra = extra;
    }

    public TagEntry(String str, String str2, int i, String str3) {
        logTag(false, 0.4601037670257735d, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.key = str;
        this.value = str2;
        this.priority = i;
        this.tag = str3;
        logTag(false, 0.14125399165966923d, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public TagEntry(String str, String str2, int i) {
        logTag(true, 0.6591988813767894d, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.key = str;
        this.value = str2;
        this.priority = i;
    }

    public static String logTag(boolean z, double d, boolean z2, String tag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
