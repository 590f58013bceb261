package app.ads.util;

/**
 * The bus event that a countdown reward was granted, so that the pages showing coins refresh.
 */
public class RewardEvent {
}
