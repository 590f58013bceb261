package app.ads;

/**
 * The status bar handling for devices without a display cutout: nothing to adjust.
 */
public class PromoActivityHook extends BaseStatusBarCallback {
}
