/*
 * Holds a three-part access credential: key id, key secret and security token. Gson fills it from
 * JSON under lowercase keys, and it can be passed around as a Serializable value. The getters and
 * setters read and write the fields directly.
 */
package com.telderix.xingyaolaidian;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lib.text.codec.StringDecoder;

public class AccessCredentials implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key "accesskeyid", not the Java field name,
     * so renaming the field does not change the JSON format; the same holds for the two fields
     * below.
     */
    @SerializedName("accesskeyid")
    private String accessKeyId;

    @SerializedName("accesskeysecret")
    private String accessKeySecret;

    @SerializedName("securitytoken")
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        // The boolean from isSecure is discarded, so the only lasting effect of this setter is the
        // assignment above.
        isSecure(false, true, -8940287142247969621L, 7495655270629672044L);
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        lookupText(8800810734615683781L, 0.6257366F);
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public static String lookupText(long millis, float threshold) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isSecure(boolean input, boolean flag, long millis, long millis2) {
        return false;
    }
}
