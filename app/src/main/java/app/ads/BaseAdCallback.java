package app.ads;

/**
 * What every ad SDK callback of this app has in common.
 */
public interface BaseAdCallback {
}
