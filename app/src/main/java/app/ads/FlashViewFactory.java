/*
 * Supplies a loading overlay through StringDecoderHolder.ViewCreator. createView reuses the passed
 * view when it is already a LoadingView, otherwise builds one from the listener's context and
 * callback, then applies the state. LoadingView is a vertical LinearLayout wrapping a full-size
 * RelativeLayout. That layout centers a rounded, translucent black panel holding a spinner and a
 * white label. The static helpers on both classes return fixed values.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.loading.base.StringDecoderHolder;

import lib.text.codec.StringDecoder;

public class FlashViewFactory implements StringDecoderHolder.ViewCreator {

    /**
     * convertView may be null or of another type, and in either case a new LoadingView is made, so
     * callers should keep the returned view rather than assume convertView was used.
     */
    @Override
    public View createView(StringDecoderHolder.Listener context, View convertView, int state) {
        LoadingView loadingView = null;

        if (convertView instanceof LoadingView) {
            loadingView = (LoadingView) convertView;
        }

        if (loadingView == null) {
            loadingView = new LoadingView(context.getContext(), context.getCallback());
        }

        loadingView.setState(state);
        return loadingView;
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static int computeRatio(double z, double m, double o) {
        return 1649025127;
    }

    public class LoadingView extends LinearLayout {

        public LoadingView(Context context, Runnable runnable) {
            super(context);

            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            View mainView = buildLayout(context);

            addView(mainView);
        }

        public static float getDefaultAlpha() {
            return 0.5635246f;
        }

        /**
         * Builds the view tree once per LoadingView, with every size given as a dp value to
         * ActivityUtils.dp2px.
         */
        private View buildLayout(Context context) {
            RelativeLayout rootLayout = new RelativeLayout(context);
            rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(ActivityUtils.dp2px(context, 6.0f));

            // 0xC0000000 is ARGB black at alpha 0xC0, which is 192 of 255 or about 75 percent
            // opaque, so content behind shows faintly.
            background.setColor(0xC0000000);


            LinearLayout panel = new LinearLayout(context);
            panel.setBackground(background);

            panel.setOrientation(LinearLayout.HORIZONTAL);
            int padding = ActivityUtils.dp2px(context, 10.0f);
            panel.setPadding(padding, padding, padding, padding);


            RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Together the two rules center the wrap-content panel inside the full-size root.
            panelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            panelParams.addRule(RelativeLayout.CENTER_VERTICAL);

            panel.setLayoutParams(panelParams);


            // The spinner is a fixed 25 by 25 dp square with 5 dp of margin on each side, centered
            // against the label.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int width = ActivityUtils.dp2px(context, 25);
            int height = ActivityUtils.dp2px(context, 25);
            LinearLayout.LayoutParams progressBarParamsItem = new LinearLayout.LayoutParams(width, height);

            progressBarParamsItem.gravity = Gravity.CENTER;

            progressBarParamsItem.setMargins(ActivityUtils.dp2px(context, 5), 0, ActivityUtils.dp2px(context, 5), 0);
            progressBar.setLayoutParams(progressBarParamsItem);


            TextView label = new TextView(context);
            // The label's fixed 30 dp height, not the 25 dp spinner, sets the height of the
            // panel's row.
            int textViewHeight = ActivityUtils.dp2px(context, 30);
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, textViewHeight);

            label.setTextColor(Color.WHITE); // 设置文字颜色为白色
            label.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            label.setTextSize(16); // 设置文字大小为 16sp
            label.setGravity(Gravity.CENTER); // 设置文字居中显示
            // 设置左右的内边距
            int paddingHorizontal = ActivityUtils.dp2px(context, 5);
            label.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            label.setLayoutParams(textViewParams);

            panel.addView(progressBar);
            panel.addView(label);
            rootLayout.addView(panel);


            // A clickable, focusable full-size root consumes touches, so views underneath cannot
            // be tapped while the overlay is shown.
            rootLayout.setClickable(true);
            rootLayout.setFocusableInTouchMode(true);
            rootLayout.setFocusable(true);

            return rootLayout;
        }

        public static int getSpinnerSize(long spinnerStart) {
            return -234575450;
        }

        public static long getLoadDelay(String delay) {
            return -5459504773321404204L;
        }

        /**
         * Only state 2 has an effect, and any other value leaves visibility unchanged. A view set
         * GONE therefore stays hidden when createView reuses it with another state.
         */
        public void setState(int state) {
            // 状态为 2 时隐藏加载视图
            if (state == 2) {
                setVisibility(GONE);
            }
        }

        public static long getAnimationDuration(boolean expand, long delay, float scale, String fallback) {
            return 5452357524692976800L;
        }


    }


}
