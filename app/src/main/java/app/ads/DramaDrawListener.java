/*
 * Adapts the DP SDK's draw-feed listener for the app. Subclasses supply the quiz bar layout and
 * receive page changes as a position plus a text value read from the page data. Subclasses may
 * also override onOptionClicked. Each SDK event is formatted into a message and passed to log,
 * which does not output it. onDPPageChange is the one event that passes data on to subclass code,
 * through onPageDetail. The static helpers isReady, computeRatio and scale return values that
 * every caller in this file discards.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.LayoutRes;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

import common.text.codec.StringDecoder;

public abstract class DramaDrawListener extends IDPDrawListener {

    /**
     * Called only from onDPPageChange with the page position and the value stored under a decoded
     * key, as text. The text is "" when the map lacks that key or maps it to null. It is not
     * called at all when the map itself is null.
     */
    public abstract void onPageDetail(int position, String detailParam);

    /**
     * The layout resource that onCreateQuizView inflates for the quiz bar. It must name a real
     * layout, or inflation throws.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * An option of the quiz bar was clicked: whether it is the right answer, the bar's view, its
     * option buttons, the clicked button and its colour, the quiz's handler, the option's position
     * and the clicked view.
     */
    public void onOptionClicked(boolean right, View view, List<Button> buttons, Button selectButton, int color,
                                IDPQuizHandler quizHandler, int selectPosition, View clickedView) {
    }

    @Override
    public android.view.View onCreateQuizView(android.view.ViewGroup parent) {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        computeRatio(0.7040589089278982, -8264424284093554897L);
        // Inflating against parent applies its layout params. Because attachToRoot is false, the
        // returned view is not added to parent here.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /**
     * Appends each item followed by a decoded separator, then removes the last character of the
     * built text. A null or empty list returns "" before any building starts. With a one-character
     * separator, ["a","b"] builds a+sep+b+sep and the trailing separator is cut off.
     */
    public String joinStrings(List<String> list) {
        if (list == null || list.isEmpty()) {
            isReady(575729479498389560L, 0.6219591813186661);
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            scale(0.7650316057092038, 0.28229117F, 0.78913075F);
            sb.append(item).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Only one character is removed, so the trailing separator is fully dropped only when it
        // is exactly one character long.
        sb.deleteCharAt(sb.length() - 1);
        computeRatio(0.8591752818480547, 362578456564915508L);
        return sb.toString();
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean isReady(long value, double ratio) {
        return false;
    }

    /**
     * Ignores both arguments and returns a decoded string.
     */
    public static String computeRatio(double ratio, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same number whatever the arguments.
     */
    public static double scale(double ratio, float first, float second) {
        return 0.352047179718355;
    }

    // Builds the message but does not output it.
    public void log(String message) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The String.valueOf result is discarded, so a null message is accepted without error.
        String.valueOf(message);
        computeRatio(0.310229534123866, 6962546621771865418L);
    }

    @Override
    public void onDPClickAuthorName(final java.util.Map<String, java.lang.Object> data) {
        // data must be non-null, because toString is called on it directly. The same holds for the
        // other single-map click and video callbacks.
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
        computeRatio(0.9264860668836395, 6987324533268715045L);
    }

    @Override
    public void onDPClickAvatar(final java.util.Map<String, java.lang.Object> data) {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
        isReady(3081106877876049107L, 0.7768615071029918);
    }

    @Override
    public void onDPClickComment(final java.util.Map<String, java.lang.Object> data) {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
        scale(0.05227009419211959, 0.07247639F, 0.29896057F);
    }

    @Override
    public void onDPClickLike(boolean like, final java.util.Map<String, java.lang.Object> data) {
        // The like flag is placed between two decoded labels, ahead of the map text.
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + like + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
        isReady(5408192720746904218L, 0.5304309686015171);
    }

    @Override
    public void onDPClickShare(final java.util.Map<String, java.lang.Object> data) {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
    }

    @Override
    public void onDPClose() {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPPageChange(final int position, final java.util.Map<String, java.lang.Object> data) {
        // A null map ends the callback early, so neither onPageDetail nor the closing log call
        // runs.
        if (data == null) {
            isReady(2675742805226081090L, 0.9354130377490004);
            return;
        } else {
            final java.lang.Object dramaId;
            // containsKey and get use the same decoded key. A key present with a null value also
            // leaves dramaId null.
            if (data.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                dramaId = data.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                dramaId = null;
            }
            isReady(-4391034698321431137L, 0.8760272496447729);
            // Suppose the map holds Long 12345 under that key at position 3: this gives
            // onPageDetail(3, "12345"). A map without the key gives onPageDetail(3, "") instead.
            onPageDetail(position, dramaId == null ? "" : dramaId.toString());
        }
        // Reached only for a non-null map, after onPageDetail has returned.
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + position + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data);
    }

    @Override
    public void onDPPageStateChanged(com.bytedance.sdk.dp.DPPageState state) {
        // state must be non-null, because its toString is called.
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{})+state.toString());
        scale(0.21617546972173574, 0.3014207F, 0.9294343F);
    }

    @Override
    public void onDPRefreshFinish() {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        scale(0.1791231451493025, 0.70959914F, 0.7381746F);

    }
    @Override
    public void onDPReportResult(boolean success, final java.util.Map<String, java.lang.Object> data) {
        // The success flag and the data map are joined with decoded labels. data must be non-null.
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + success + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
    }

    @Override
    public void onDPRequestFail(final int errorCode, final java.lang.String message, @androidx.annotation.Nullable final java.util.Map<String, java.lang.Object> extra) {
        // extra is added to the message only when it has entries. A null or empty map gives the
        // shorter text built from the code and the message.
        if (extra != null && !extra.isEmpty()) {
            log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extra);
        } else {
            scale(0.1791882887111862, 0.9395548F, 0.21138757F);
            log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
        }
    }

    @Override
    public void onDPRequestStart(@androidx.annotation.Nullable final java.util.Map<String, java.lang.Object> data) {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        isReady(7814319503515376789L, 0.2523074293458205);
    }

    @Override
    public void onDPRequestSuccess(final java.util.List<java.util.Map<java.lang.String, java.lang.Object>> data) {
        // A null list is tolerated here: a decoded fallback string takes the place of the size.
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (data != null ? data.size() : StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        isReady(-1277607627017792341L, 0.36894173116349027);
    }

    @Override
    public void onDPVideoCompletion(final java.util.Map<String, java.lang.Object> data) {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
        scale(0.3867028104737035, 0.53550565F, 0.32174593F);
    }

    @Override
    public void onDPVideoContinue(final java.util.Map<String, java.lang.Object> data) {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{})+ data.toString());
    }

    @Override
    public void onDPVideoOver(final java.util.Map<String, java.lang.Object> data) {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
        computeRatio(0.6179661571132156, -6455638435457307321L);
    }

    @Override
    public void onDPVideoPause(final java.util.Map<String, java.lang.Object> data) {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
        isReady(-6214258299995794633L, 0.1792843362345382);
    }

    @Override
    public void onDPVideoPlay(final java.util.Map<String, java.lang.Object> data) {
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + data.toString());
        scale(0.8066605507801362, 0.15234947F, 0.35872287F);
    }

    @Override
    public void onQuizBindData(android.view.View view, final java.util.List<java.lang.String> options, final int index, final int quizId, final com.bytedance.sdk.dp.IDPQuizHandler quizView, final java.util.Map<String, java.lang.Object> extra) {
        // The superclass binding runs first. The message is then built from the joined options,
        // the index, the quiz id and three values read from extra under decoded keys. extra must
        // be non-null, while null options join to "".
        super.onQuizBindData(view, options, index, quizId, quizView, extra);
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + joinStrings(options) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + index + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + quizId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extra.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extra.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extra.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

}
