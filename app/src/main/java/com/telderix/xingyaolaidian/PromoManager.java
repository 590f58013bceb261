/*
 * Shows a promotional overlay as its own activity. showPromo starts it, passing the builder's
 * layout, title, message, don't-show key and cancelable flag as intent extras. A static weak
 * reference to the shown instance keeps only one overlay alive: showPromo refuses while it is set,
 * onPageCreated finishes any second instance, and dismiss or onDestroy clears it. Once shown, the
 * don't-show key is saved as true in MMKV, so showPromo skips builders with that key from then on.
 * Taps on the content area close the overlay only when it is cancelable.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.ads.PageIds;

import support.text.codec.StringDecoder;

public class PromoManager extends BaseActivity {

    /**
     * The reference is weak so this static field does not keep a finished activity in memory. It
     * is set in onPageCreated and cleared in dismiss and onDestroy.
     */
    private static WeakReference<Activity> activityRef;
    /**
     * Static copy of the last accepted builder's cancelable flag, read by onBackgroundClick. It
     * defaults to true.
     */
    private static boolean cancelable = true;

    public static void showPromo(OverlayDialog.Builder builder) {
        if (builder == null) {
            return;
        }
        checkFlag(0.9823304402126669, 0.34424675f, true);
        // The reference is only set once the new activity reaches onPageCreated. Two quick calls
        // can therefore both pass this check, and the second instance then finishes itself in
        // onPageCreated.
        if (builder.getActivity() == null
                || activityRef != null
                || (!TextUtils.isEmpty(builder.getDontShowKey())
                && MMKV.defaultMMKV().decodeBool(builder.getDontShowKey()))) {
            return;
        }
        // Stored before the activity starts, so onBackgroundClick sees the value for this request.
        cancelable = builder.isCancelable();

        Activity activity = builder.getActivity();
        Intent intent = new Intent(builder.getActivity(), PromoManager.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getLayoutRes())
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getTitle());
        String messageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), -1976728038, 6314304808849277295L);
        activity.startActivity(intent.putExtra(messageKey, builder.getMessage())
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getDontShowKey())
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.isCancelable()));

    }

    private void onBackgroundClick(View view) {
        if (cancelable) {
            finish();
        }
    }

    public static void dismiss() {
        if (activityRef != null) {
            trackDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), 1584080203, 4515146423956316454L);
            Activity activity = activityRef.get();
            // The activity is finished only if it still exists and is not already closing. The
            // reference is cleared either way, even if the activity was already collected.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            activityRef = null;

        }
        touchState();
    }

    @Override
    public void onDestroy() {
        // The reference is cleared only when it points to this instance. A rejected duplicate that
        // destroys itself therefore leaves the visible overlay's reference intact.
        if (activityRef != null && activityRef.get() == this) {
            activityRef = null;
        }
        touchState();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        Intent intent = getIntent();
        int layoutResId = 0;
        if (intent != null) {
            layoutResId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        trackEvent(-1281674560, 1913403254, 7032095824481504176L, 6974217510137536361L);
        // A missing intent or a layout extra of 0 falls back to the default layout.
        return layoutResId == 0 ? PageIds.DefaultIds.DEFAULT_LAYOUT : layoutResId;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // Only one instance may be shown at a time
        if (activityRef != null) {
            trackEvent(-930902736, 995972988, -7405551570906731314L, -6066889861373114679L);
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        touchState();
        View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            // Clicks on the content root go to onBackgroundClick, which finishes the activity only
            // when cancelable is true.
            contentView.setOnClickListener(this::onBackgroundClick);
        }
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), 209629658, -749494065899576584L);
        // With an empty title, the layout's own title text is left as it is. The same holds for
        // the message below.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = (TextView) findViewById(PageIds.TextIds.TITLE_TEXT);
            titleView.setText(title);
        }
        String message = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(message)) {
            touchState();
            TextView messageView = (TextView) findViewById(PageIds.TextIds.MESSAGE_TEXT);
            messageView.setText(message);
        }
        // Remember that this promo was shown so it is not shown again
        String key = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(key)) {
            touchState();
            // The flag is written when the promo is displayed, not when it is closed, so the promo
            // counts as seen even if it is dismissed at once.
            MMKV.defaultMMKV().encode(key, true);
        }
    }

    public static long trackEvent(int eventId, int flags, long start, long end) {
        return 6016319731764315703L;
    }

    public static long touchState() {
        return 2433662720076679339L;
    }

    public static float trackDuration(String input, int length, long timestamp) {
        return 0.8736598f;
    }

    public static boolean checkFlag(double quality, float theta, boolean strict) {
        return true;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
