/*
 * Places a tappable text button under the base activity's content container and handles the result
 * of the agreement screen it opens. onCreate takes the container from the base class and uses its
 * parent LinearLayout. It turns that layout white and appends a bottom-centred 180×45 dp TextView
 * with 15 dp top and bottom margins. It then gives the container weight 1 and height 0 so it fills
 * the rest of the height. Tapping the text starts ProtocolActivity for a result. If that screen
 * returns RESULT_CANCELED, the stored agreement is reset, the app exits and this activity
 * finishes. markStep and getStatusCode return fixed values with no side effects.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ActivityUtils;
import app.ads.AppSecurity;
import app.ads.Debouncer;
import app.ads.StringDecoder4;

import lib.text.codec.StringDecoder;

public class ProtocolEntryActivity extends BaseContainerActivity {

    /**
     * Returns a fixed value and changes nothing, so its calls have no effect on layout or flow.
     */
    public static float markStep() {
        return 0.6779315F;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getStatusCode(0.8434521F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.15037733F, -5305510750450020594L);
        // Only a cancelled result for ProtocolActivity's request code acts here; any other code or
        // result is left to the superclass.
        if (requestCode == ProtocolActivity.REQUEST_CODE && resultCode == RESULT_CANCELED) {
            // The agreed flag is cleared before exiting, so the next launch treats the agreement
            // as not yet accepted.
            ProtocolActivity.resetAgreed(this);
            AppSecurity.exitApp(this);
            markStep();
            finish();
        }
    }

    public static int getStatusCode(float fraction, String message, float value, long duration) {
        return -645158363;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        markStep();
        ViewGroup floatView = getContentContainer();
        // Without a container nothing is added and the inflated layout stays as it is.
        if (floatView == null) return;

        // The cast requires the container's parent to be a LinearLayout; any other parent type
        // throws ClassCastException here.
        LinearLayout layout = (LinearLayout) floatView.getParent();
        markStep();
        layout.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ActivityUtils.dp2px(this, 180),
                ActivityUtils.dp2px(this, 45)
        );
        // In a vertical LinearLayout, only the horizontal part of this gravity positions the
        // child; bottom placement actually comes from the container's weight set below.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.topMargin = ActivityUtils.dp2px(this, 15);
        markStep();
        params.bottomMargin = ActivityUtils.dp2px(this, 15);
        TextView textView = new TextView(this);
        // Text and background colour both come from StringDecoder4.decrypt, so a change to the
        // button's look happens in those decoded values.
        textView.setText(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        getStatusCode(0.2977512F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6466091F, 1484177418026220148L);
        textView.setTextSize(18);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor(StringDecoder4.decrypt(new byte[]{}, new byte[]{})));
        textView.setGravity(Gravity.CENTER);
        markStep();
        layout.addView(textView, params);
        Debouncer.bindClick(textView, () -> openAgreement());
        // Weight 1 with height 0 lets the container take all height left after the button, which
        // pushes the button to the bottom edge; this runs in onCreate, before the first layout
        // pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getContentContainer().getLayoutParams();
        markStep();
        layoutParams.weight = 1;
        layoutParams.height = 0;
    }

    /**
     * Starts the agreement screen; its cancel result comes back through onActivityResult above.
     */
    private void openAgreement() {
        ProtocolActivity.launchForResult(this);
        markStep();
    }
}
