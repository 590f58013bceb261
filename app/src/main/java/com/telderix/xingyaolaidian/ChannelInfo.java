/*
 * Holds a channel name and a platform name as plain strings, each null until its setter is called.
 */
package com.telderix.xingyaolaidian;

import core.text.codec.StringDecoder;

public class ChannelInfo {

/**
 * Both fields are read and written only through the accessors below, with no checks, so null or
 * empty values pass through as given.
 */
private String channel;
private String platform;

public String getChannel() {
        return channel;
    }

public String getPlatform() {
        return platform;
    }

public void setChannel(String channel) {
        this.channel = channel;
    }

public void setPlatform(String platform) {
        this.platform = platform;
decodeLabel();
}

public static long fixedStamp(final String param0, final float param1, final float param2) {
        long result = -772331047259916408L;
        return result;
    }

public static void noop(final int param0, final long param1, final double param2, final boolean param3) {
}

public static String decodeLabel() {
        String result = StringDecoder.decode(new byte[] {},
                new byte[] {});
        return result;
    }
}
