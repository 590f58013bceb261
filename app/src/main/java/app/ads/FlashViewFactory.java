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

        private View buildLayout(Context context) {
            RelativeLayout linearLayout = new RelativeLayout(context);
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(ActivityUtils.dp2px(context, 6.0f));

            background.setColor(0xC0000000);


            LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setBackground(background);

            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
            int padding = ActivityUtils.dp2px(context, 10.0f);
            linearLayout2.setPadding(padding, padding, padding, padding);


            RelativeLayout.LayoutParams linearLayout2ParamsItem = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            linearLayout2ParamsItem.addRule(RelativeLayout.CENTER_HORIZONTAL);
            linearLayout2ParamsItem.addRule(RelativeLayout.CENTER_VERTICAL);

            linearLayout2.setLayoutParams(linearLayout2ParamsItem);


            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int width = ActivityUtils.dp2px(context, 25);
            int height = ActivityUtils.dp2px(context, 25);
            LinearLayout.LayoutParams progressBarParamsItem = new LinearLayout.LayoutParams(width, height);

            progressBarParamsItem.gravity = Gravity.CENTER;

            progressBarParamsItem.setMargins(ActivityUtils.dp2px(context, 5), 0, ActivityUtils.dp2px(context, 5), 0);
            progressBar.setLayoutParams(progressBarParamsItem);


            TextView view = new TextView(context);
            int textViewHeight = ActivityUtils.dp2px(context, 30);
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, textViewHeight);

            view.setTextColor(Color.WHITE); // 设置文字颜色为白色
            view.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            view.setTextSize(16); // 设置文字大小为 16sp
            view.setGravity(Gravity.CENTER); // 设置文字居中显示
            // 设置左右的内边距
            int paddingHorizontal = ActivityUtils.dp2px(context, 5);
            view.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            view.setLayoutParams(textViewParams);

            linearLayout2.addView(progressBar);
            linearLayout2.addView(view);
            linearLayout.addView(linearLayout2);


            linearLayout.setClickable(true);
            linearLayout.setFocusableInTouchMode(true);
            linearLayout.setFocusable(true);

            return linearLayout;
        }

        public static int getSpinnerSize(long spinnerStart) {
            return -234575450;
        }

        public static long getLoadDelay(String delay) {
            return -5459504773321404204L;
        }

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
