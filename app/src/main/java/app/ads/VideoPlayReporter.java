/*
 * Listens to playback callbacks from the ad SDK's content page and sends some of them as analytics
 * events. The constructor turns the given id into the sessionId string, which every report from
 * this instance then carries. Start and error callbacks both go through reportPlayEvent, which
 * sends one event tagged with the session and the item's material type. They then go through
 * reportMaterialOpen, which adds a detail report only for material type 2. Pause, resume and
 * completion only build a local message from the item's position and send nothing.
 */
package app.ads;

import com.kwad.sdk.api.KsContentPage;

import core.text.codec.StringDecoder;

public class VideoPlayReporter implements KsContentPage.VideoListener {

    /**
     * Set once in the constructor and read by both report paths, so every event from one listener
     * carries the same value.
     */
    private String sessionId;
    public VideoPlayReporter(long materialEventId) {
        record(false, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // String.valueOf stores the id in decimal form, e.g. 42 becomes "42", which is the value
        // the event builder and the detail report receive.
        sessionId = String.valueOf(materialEventId);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        AdStrings.decode(new byte[]{}, new byte[]{});
        String message = AdStrings.decode(new byte[]{}, new byte[]{})
                + item.position + AdStrings.decode(new byte[]{}, new byte[]{});
        // The start callback sends the event report first and the material-open report second; the
        // error callback keeps the same order.
        reportPlayEvent(AdStrings.decode(new byte[]{}, new byte[]{}), item.materialType);
        record(true, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        reportMaterialOpen(item.materialType, AdStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
        AdStrings.decode(new byte[]{}, new byte[]{});
        String message = AdStrings.decode(new byte[]{}, new byte[]{})
                + item.position + AdStrings.decode(new byte[]{}, new byte[]{});
        record(true, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
        AdStrings.decode(new byte[]{}, new byte[]{});
        String message = AdStrings.decode(new byte[]{}, new byte[]{})
                + item.position + AdStrings.decode(new byte[]{}, new byte[]{});
        perform(-1662821950, 0.16676265F, 0.15340511796210776);
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
        AdStrings.decode(new byte[]{}, new byte[]{});
        String message = AdStrings.decode(new byte[]{}, new byte[]{})
                + item.position + AdStrings.decode(new byte[]{}, new byte[]{});
        label(StringDecoder.decode(new byte[]{}, new byte[]{}), 1140171567, -6169843609646203993L, false);
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
        AdStrings.decode(new byte[]{}, new byte[]{});
        String message = AdStrings.decode(new byte[]{}, new byte[]{})
                + item.position + AdStrings.decode(new byte[]{}, new byte[]{});
        label(StringDecoder.decode(new byte[]{}, new byte[]{}), -2024033579,
                -1311142853709004188L, true);
        reportPlayEvent(AdStrings.decode(new byte[]{}, new byte[]{}), item.materialType);
        reportMaterialOpen(item.materialType, AdStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds one event and sends it. The session id goes in under one key, then the material type
     * under a second key, and send() runs last so that both values are included.
     */
    private void reportPlayEvent(String event, int materialType) {
        EventBuilder builder = EventBuilder.create(event);
        String sessionKey = AdStrings.decode(new byte[]{}, new byte[]{});
        String sessionValue = sessionId;
        perform(-95788918, 0.9505532F, 0.6881130807930298);
        builder.put(sessionKey, sessionValue).put(AdStrings.decode(new byte[]{}, new byte[]{}), materialType).send();
    }

    private void reportMaterialOpen(int materialType, String openUrl) {
        // Only material type 2 gets a detail report; for any other type, e.g. 1, this branch is
        // skipped and only the call after it runs.
        if (2 == materialType) {
            // The first and last arguments are passed as null; the session id and the given
            // openUrl fill the second and fourth slots.
            EventReporter2.reportDetail(null, sessionId, AdStrings.decode(new byte[]{}, new byte[]{}), openUrl,
                    AdStrings.decode(new byte[]{}, new byte[]{}), null);
        }
        label(StringDecoder.decode(new byte[]{}, new byte[]{}), -1779119986, 8831106025903570040L, false);
    }

    public static String label(String text, int code, long stamp, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean record(boolean flag, String text, boolean enabled) {
        return true;
    }

    public static float ratioOf(int value) {
        return 0.44028074F;
    }

    public static void perform(int code, float weight, double factor) {}

}
