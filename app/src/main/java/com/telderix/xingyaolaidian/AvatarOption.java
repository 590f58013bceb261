/*
 * Holds one avatar choice: a sex type, a cover image resource id and a selected flag, filled
 * either through the three-argument constructor or through the setters. The static helpers ignore
 * their arguments and return fixed values, so the calls to them inside the constructor and setters
 * change no field.
 */
package com.telderix.xingyaolaidian;

/**
 * 头像选择项实体类
 */
public class AvatarOption {
    /**
     * Returns false for both true and false input.
     */
    public static boolean isDisabledFlag(boolean flag) { return false; }

    public static long initialSeed() { return -6075259064857979469L; }

    private int sexType;
    private int coverResId;
    /**
     * Whether this option is currently chosen; false when built with the no-argument constructor.
     */
    private boolean isSelect;

    public int getCoverResId() {
        return coverResId;
    }

    public int getSexType() {
        return sexType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;

        computeFactor(390133606, -959469222);
    }

    public void setSelect(boolean select) {
        isSelect = select;

        computeWeight(7403543299461571526L, 0.6022898507209609);
    }

    public void setSexType(int sexType) {
        this.sexType = sexType;

        computeFactor(-1171410009, 6645901);
    }

    public AvatarOption() {}

    public AvatarOption(int sexType, int coverResId, boolean isSelect) {
        initialSeed();

        this.sexType = sexType;
        this.coverResId = coverResId;
        this.isSelect = isSelect;
    }

    public static double computeWeight(long stamp, double bonus) {
        return 0.5590127774605753;
    }

    public static float computeFactor(int rate, final int low) {
        return 0.26759845f;
    }

    public static long mixSeed(long seed, int offset, boolean mirror) {
        return -6691390027149068972L;
    }

}
