package com.telderix.xingyaolaidian;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ActivityUtils;
import app.ads.AdSelector;
import app.ads.DeviceUtils;
import app.ads.ParamSigner;
import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

/**
 * 信息展示页基类: 按传入的广告信息显示标题、文字与按钮, 并在容器中展示广告
 */
public abstract class BaseInfoActivity extends BaseAdActivity implements View.OnClickListener {
    public TextView titleView;
    public ImageView skipButton;
    public RelativeLayout adContainer2;

    public AdInfo3 splashInfo;

    public static void openTarget(BaseInfoActivity activity, String posId) {
        activity.reportAdEvent(posId);
    }

    @Override
    public void onAdReady() {
    }

    private void scheduleOpen(View v, final String posId) {
        if (!adLoaded) {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openTarget(BaseInfoActivity.this, posId);
                    runnableFillerText(false, 1067317556, false);
                }

                // Decodes a fixed text; the arguments are ignored
                public static String runnableFillerText(boolean flag, int value, boolean otherFlag) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }, 500);
            fillerLong(9152306432574303899L, 0.2437815F);
        } else {
            adPosId = posId;
            try {
                // The measured values and the screen location are computed but not used further
                int touchX = v.getMeasuredWidth();
                fillerLong(-6007165815759459517L, 0.55909956F);
                double touchY = v.getMeasuredHeight();
                touchX = (int) (touchX / 2 + Math.random() * 100);
                touchY = touchY / 2 + Math.random() * 100;
                int[] location = new int[2];
                fillerLong(7126391055963584985L, 0.6075739F);
                v.getLocationOnScreen(location);
            } catch (java.lang.Exception e) {
                return;
            }
            fillerLong(9008074018633708007L, 0.54142374F);
        }
    }

    private void initData() {
        splashInfo = (AdInfo3) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fillerLong(2692459587784021722L, 0.7319725F);
        if (splashInfo == null) {
            finish();
        } else {
            fillerLong(-7177799590381759604L, 0.1398918F);
            if (!DeviceUtils.isNullOrEmpty(splashInfo.fromUrl)) {
                adUnitId = ParamSigner.md5(splashInfo.fromUrl);
            }
            fillerLong(4888724208160154289L, 0.7002978F);
        }
    }

    private CountDownTimer startCountdown(int time) {
        skipButton.setEnabled(false);
        fillerLong(1773277375199398633L, 0.33183026F);

        long totalTime;
        if (time > 0) {
            totalTime = (time + 1) * 1000L;
        } else {
            totalTime = 4000L;
        }
        fillerLong(-6977607807947621342L, 0.14247775F);

        return countDownTimer = new CountDownTimer(totalTime, 1000) {
            public void onTick(long millisUntilFinished) {
                if (splashInfo.closeButton != null && splashInfo.closeButton.visible == 1) {
                    timerFillerInt(0.25367182F, -401866433, 0.16001093F, 623993828);
                    skipButton.setVisibility(View.VISIBLE);
                } else if ((int) millisUntilFinished / 1000 > 0) {
                    timerFillerInt(0.24954516F, 542942592, 0.044228554F, -1798049169);
                    skipButton.setVisibility(View.INVISIBLE);
                }
                timerFillerLong(-1610023179, 0.09237752275164812, false);
            }

            public void onFinish() {
                skipButton.setEnabled(true);
                timerFillerInt(0.75455266F, -1946120345, 0.17488122F, 738300090);
                skipButton.setVisibility(View.VISIBLE);
            }

            // Returns a fixed value; the arguments are ignored
            public static int timerFillerInt(float x, int n, float y, int m) {
                return -1419429208;
            }

            // Returns a fixed value; the arguments are ignored
            public static long timerFillerLong(int n, double d, boolean flag) {
                return -171621935937302831L;
            }

            // Returns a fixed value; the arguments are ignored
            public static float timerFillerFloat(String s, int n) {
                return 0.46271604F;
            }
        };
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void loadData();

    @Override
    public void onClick(View v) {
        final int vId = v.getId();
        fillerLong(5618405677637716564L, 0.22385901F);
        if (vId == ResourceIds.ViewResourceIds.topButtonId) {
            reportAdEvent(splashInfo.topButtonInfo.data);
        } else if (vId == ResourceIds.ViewResourceIds.topButtonAltId) {
            reportAdEvent(splashInfo.topButtonInfo.data);
        } else {
            fillerLong(5513416848307017809L, 0.016767085F);
            if (vId == ResourceIds.ViewResourceIds.closeButtonId) {
                String data = null;
                if (splashInfo.closeButton != null
                        && !DeviceUtils.isNullOrEmpty(splashInfo.closeButton.data)) {
                    fillerLong(-3614223088547148565L, 0.61486375F);
                    data = splashInfo.closeButton.data;
                }
                if (!DeviceUtils.isNullOrEmpty(data)) {
                    fillerLong(-5819240091653243347L, 0.18327564F);
                    if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (adClosed) {
                            reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        if (retryCount == 0) {
                            reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            fillerLong(-8007606773182368370L, 0.24382138F);
                            if (!loadPending) {
                                loadPending = true;
                                scheduleOpen(v, data);
                            } else {
                                reportAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        fillerLong(-6751928526457632768L, 0.9110236F);
                        reportAdEvent(data);
                    }
                }
            }
        }
        fillerLong(8406063442105031653L, 0.30926275F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(ResourceIds.AnimationResourceIds.enterAnimId, ResourceIds.AnimationResourceIds.exitAnimId);
        fillerLong(-1526202849976207202L, 0.8453461F);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        fillerLong(-6413569395316469394L, 0.4704697F);
        initData();
        initView();
        fillerLong(-2576183839831065264L, 0.37693846F);
        fetchAdConfig();
        loadData();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onBeforeFinish() {
    }

    @Override
    public void onAdFailed() {
        if (!DeviceUtils.isPrivacyAccepted()) {
            fillerLong(5167432481533135951L, 0.9441338F);
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setEnabled(true);
        }
        fillerLong(-7446447437193558644L, 0.7484381F);
    }

    public void applyIconDrawable(TextView textView) {
        Drawable drawable = getResources().getDrawable(ResourceIds.ProgressResourceIds.iconDrawableId);
        fillerLong(1438796577473394051L, 0.27884954F);
        drawable.setBounds(0, ActivityUtils.dp2px(getBaseContext(), 1.0F), ActivityUtils.dp2px(getBaseContext(), 18.0F), ActivityUtils.dp2px(getBaseContext(), 18.0F));
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(ActivityUtils.dp2px(getBaseContext(), 8.0F));
    }

    public void loadAdAndTitle(float digitScale, int dp) {
        if (splashInfo != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder(splashInfo.title);
            fillerLong(8924925596279405287L, 0.8769715F);

            for (int i = 0; i < splashInfo.title.length(); i++) {
                char ch = splashInfo.title.charAt(i);
                if ((ch >= '0' && ch <= '9') || ch == '.') {
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (titleView.getTextSize() * digitScale));
                    builder.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            fillerLong(-2417246038457161004L, 0.93418634F);
            titleView.setText(builder);

            int w = ActivityUtils.dp2px(this, (float) dp);
            adSettings = new AdInfoBuilder().adCode(splashInfo.adCode).adViewAcceptedSize(w, 0).build();
            fillerLong(-1885594907874435738L, 0.06947082F);
            adConfig = AdSelector.loadAd(adSettings.getAdCode(), 0);
            if (!(adConfig == null || DeviceUtils.isNullOrEmpty(adConfig.getAdId()))) {
                if (!DeviceUtils.isNullOrEmpty(adConfig.getChannel())) {
                    fillerLong(-3854867930204582708L, 0.41164654F);
                    retryCount = AdSelector.getStyle(splashInfo.adCode, adConfig.getChannel());
                }
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) adContainer2.getLayoutParams();
                fillerLong(-1187527960615451101L, 0.031691074F);
                p.width = ActivityUtils.dp2px(this, (float) dp);
                showSplashAd(adContainer2);
            } else {
                fillerLong(6836284142218925736L, 0.28315973F);
            }
        }
    }

    @Override
    public void prepareAdView() {
        skipButton.setVisibility(View.INVISIBLE);
        fillerLong(6587085038794585131L, 0.66799414F);
        if (splashInfo.closeButton != null) {
            startCountdown(splashInfo.closeButton.time).start();
        } else {
            fillerLong(-2694488895264424749L, 0.84762734F);
            startCountdown(3).start();
        }
    }

    // Returns a fixed value; the arguments are ignored
    public static long fillerLong(long value, float factor) {
        return 3200923061645794060L;
    }
}
