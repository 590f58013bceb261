/*
 * Plain public holder for slotId, targetUrl and sourceUrl strings.
 */
package app.ads;

public class AdMeta {
    public String slotId;
    public String targetUrl;
    public String sourceUrl;

    public static float computeDelay(long j, long j2, float f, String str) {
        return 0.41139585f;
    }
}
