/*
 * Data model for one ad placement, with position, margin, type, code and click/close flags mapped
 * for Gson through @SerializedName. markClicked and markClosed set their flag and return this for
 * chaining. toString builds a JSON object by hand and also includes the private touch coordinates.
 * getKey combines adType and adId into one lookup string.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public class AdvertInfo {
    @SerializedName("id")
    public String adId;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("adType")
    public String adType;
    @SerializedName("clicked")
    public boolean clicked;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("closeAdvert")
    public boolean closed;
    /**
     * Touch coordinates are set only through setTouchPosition and written out by toString.
     */
    private float touchY;
    private float touchX;

    /**
     * adId stays null and both flags stay false until they are set separately.
     */
    public AdvertInfo(float x, float y, float margin, String type, String code) {
        this.posX = x;
        AdvertInfo.getScale();
        this.posY = y;
        this.margin = margin;
        this.adType = type;
        this.adCode = code;
        AdvertInfo.getScale();
    }

    /**
     * Writes every stored field except clicked; if a put throws, the partly filled object is still
     * returned, so later keys may be missing.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), this.adId);
            AdvertInfo.decodeString(94603360);
            json.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), this.posX);
            json.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), this.posY);
            json.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), this.margin);
            json.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), this.adType);
            json.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), this.adCode);
            AdvertInfo.getScale();
            json.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), this.closed);
            json.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), this.touchY);
            json.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), this.touchX);
        } catch (JSONException e) {
            e.printStackTrace();
            return json.toString();
        }
        AdvertInfo.getScale();
        return json.toString();
    }

    public AdvertInfo markClicked() {
        this.clicked = true;
        AdvertInfo.getScale();
        return this;
    }

    public AdvertInfo markClosed() {
        this.closed = true;
        return this;
    }

    public void setTouchPosition(float x, float y) {
        this.touchY = y;
        AdvertInfo.decodeString(491340350);
        this.touchX = x;
    }

    /**
     * Joins the two values with no separator: type "banner" and id "12" give "banner12", a null
     * adId appends "null", and "a"+"bc" collides with "ab"+"c".
     */
    public String getKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(adType).append(adId);
        return sb.toString();
    }

    public AdvertInfo(String type) {
        AdvertInfo.decodeString(-551626978);
        this.adType = type;
    }

    public AdvertInfo() {
        AdvertInfo.getScale();
    }

public static String decodeString(int n) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

public static float getScale() {
        return 0.61583674f;
    }
}
