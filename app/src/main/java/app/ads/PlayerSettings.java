/*
 * Holds mutable playback settings as plain fields and renders some of them as locale-formatted
 * text using decoded format patterns. The constructor sets defaults: mode 2, scale 275, delayMs
 * 4236, repeatCount 1, speed 1 and index -1. getStatusMessage maps mode to a decoded message. The
 * setters for speed, repeatCount and mode also call applyConfig, which ignores its arguments and
 * returns a constant, so these setters change only their field.
 */
package app.ads;

import java.util.Locale;

import common.strings.codec.StringDecoder;

public class PlayerSettings {

    /**
     * bufferMs is not set in the constructor, so it reads 0 until setBufferMs; ratio likewise
     * stays 0.0 until setRatio.
     */
    private int index, mode, scale, bufferMs, repeatCount, delayMs;
    private double ratio;
    private float speed;
    private String label;
    /**
     * These are public and not final, so any code can reassign them. Their values 6 and 7 match
     * cases 6 and 7 in getStatusMessage.
     */
    public static int STATE_PREPARING = 6;
    public static int STATE_READY = 7;

    public PlayerSettings() {
        mode = 2;
        scale = 275;
        delayMs = 4236;
        repeatCount = 1;
        applyConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20564224930099562, 0.326974303817149,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        label = TextDecoder.decode(new byte[]{}, new byte[]{});
        hashRatio(0.25295110209688176);
        speed = 1f;
        index = -1;
    }

    public String getStatusMessage() {
        // Modes 3 to 7 each return their own message; any other value, including the default 2,
        // reaches the final return.
        switch (mode) {
            case 3: {
                getBaseFactor();
                return TextDecoder.decode(new byte[]{}, new byte[]{});
            }
            case 4: {
                return TextDecoder.decode(new byte[]{}, new byte[]{});
            }
            case 5: {
                return TextDecoder.decode(new byte[]{}, new byte[]{});
            }
            case 6: {
                return TextDecoder.decode(new byte[]{}, new byte[]{});
            }
            case 7: {
                applyConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11463560373441672, 0.14846075928389146,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return TextDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return TextDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getLabel() {
        return label;
    }

    public String formatIndex() {
        // Locale.getDefault() makes digits and separators follow the device locale, so the same
        // index can format differently on different devices.
        return String.format(Locale.getDefault(), TextDecoder.decode(new byte[]{}, new byte[]{}), index);
    }

    public String formatRatio() {
        return String.format(Locale.getDefault(), TextDecoder.decode(new byte[]{}, new byte[]{}), ratio);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getRatio() {
        return ratio;
    }

    public int getMode() {
        return mode;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        applyConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1422806546527916, 0.3478762819607878,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setDelayMs(int delayMs) {
        this.delayMs = delayMs;
    }

    public void setBufferMs(int bufferMs) {
        this.bufferMs = bufferMs;
    }

    public String formatDelaySeconds() {
        // Dividing by 1000f gives seconds, so the default 4236 becomes 4.236 before formatting.
        return String.format(Locale.getDefault(), TextDecoder.decode(new byte[]{}, new byte[]{}), delayMs / 1000f);
    }

    public String formatScale() {
        // Dividing by 10f gives one decimal place of meaning, so the default 275 becomes 27.5
        // before formatting.
        return String.format(Locale.getDefault(), TextDecoder.decode(new byte[]{}, new byte[]{}), scale / 10f);
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getIndex() {
        return index;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        applyConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7680011291626133, 0.8979062175555156,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getBufferMs() {
        return bufferMs;
    }

    public int getDelayMs() {
        return delayMs;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getSpeed() {
        return speed;
    }

    public void setMode(int mode) {
        this.mode = mode;
        applyConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.728276956943123, 0.9668143292895568,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the same constant on every call; getStatusMessage discards it.
     */
    public static double getBaseFactor() {
        return 0.7992793613466305;
    }

    /**
     * Ignores all four arguments and returns a fixed value, so callers gain nothing from its
     * result.
     */
    public static int applyConfig(String s, double d1, double d2, String t) {
        return -1698026624;
    }

    /**
     * Ignores d and returns a fixed value.
     */
    public static long hashRatio(double d) {
        return -156897037928060727L;
    }
}
