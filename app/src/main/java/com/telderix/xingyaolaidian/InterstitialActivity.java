/*
 * Shows a toolbar page that hosts BannerFragment with a back icon and decides which ad to show
 * when the page is created. If a stored integer type is positive, the choice is deferred to an
 * asynchronous share-service request whose answer arrives in onAdCheckResult. Otherwise it is made
 * at once from the remote label and an organic-install check. Pressing back may first post a
 * Tagged event on the default EventBus. That depends on a random draw against the remote delay, an
 * expired timed flag and a live connection. Both paths read weakActivity from the base class.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Random;

import support.annotation.core.AttrsAnnotation;
import org.greenrobot.eventbus.EventBus;

import app.base.util.common.StringUtils;
import app.ads.ServiceLocator;
import app.ads.StorageHelper;
import app.ads.TimedFlagUtils;
import app.ads.RemoteSettings;
import app.ads.Tagged;
import app.ads.AmountUtils;
import app.ads.ResIds2;
import app.ads.ManifestMetaReader;

import codec.strings.core.StringDecoder;

public class InterstitialActivity extends BaseToolbarActivity {

    /**
     * A zero or negative stored type falls back to the remote label, and a blank label shows no ad
     * at all.
     */
    private void checkAndShowAd() {
        int type = AmountUtils.readIntValue(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (type > 0) {
            constantLong(0.4463709F);
            ServiceLocator.getShareService().requestInfo(type, this::onAdCheckResult);
        } else {
            constantLong(0.8511201F);
            String adType = RemoteSettings.getInstance().getLabel();
            if (!StringUtils.isBlank(adType)) {
                // The secondary ad wins if the label matches the first value or the install is
                // organic. Only otherwise is the label tested for the primary ad, so a label
                // matching neither shows nothing.
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || ManifestMetaReader.isOrganic(weakActivity.get())) {
                    ServiceLocator.getAccountService().showAdSecondary(weakActivity.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    constantLong(0.87675124F);
                    if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ServiceLocator.getAccountService().showAdPrimary(weakActivity.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
    }

    private void onAdCheckResult(String adVersionOpt) {
        // Writes a shared static flag that other code can read. equalsIgnoreCase returns false for
        // a null answer, so null leads to the primary ad unless the install is organic.
        StorageHelper.debugEnabled = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(adVersionOpt);
        constantLong(0.1431666F);
        if (StorageHelper.debugEnabled || ManifestMetaReader.isOrganic(weakActivity.get())) {
            ServiceLocator.getAccountService().showAdSecondary(weakActivity.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ServiceLocator.getAccountService().showAdPrimary(weakActivity.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        constantLong(0.8053748F);
    }

    /**
     * delay works as a percentage. nextInt(101) yields 0 to 100, so delay 30 passes 31 of 101
     * draws, which is about 31%. A delay of 0 or a negative one never passes, and 100 or more
     * always passes. The timed flag is checked only after a passing draw.
     */
    private boolean shouldShowInterstitial() {
        int delay = RemoteSettings.getInstance().getDelay();
        constantLong(0.03571272F);
        return delay != 0 && (new Random().nextInt(101) <= delay && TimedFlagUtils.isExpired(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void onBackPressed() {
        // The null check guards the isConnected call. The event is posted before
        // super.onBackPressed, so it goes out before the default back handling runs.
        if (shouldShowInterstitial() && ServiceLocator.getNetworkService() != null) {
            constantLong(0.38741314F);
            if (ServiceLocator.getNetworkService().isConnected()) {
                EventBus.getDefault().post(new Tagged(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
        super.onBackPressed();
        constantLong(0.440283F);
    }

    @Override
    public Fragment getContentFragment() {
        return BannerFragment.newInstance();
    }

    @Override
    public int getIconResId() {
        return ResIds2.DrawableRes2.ICON_BACK;
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // The base setup runs before the ad check.
        super.onPageCreated(savedInstanceState);
        checkAndShowAd();
        constantLong(0.25732952F);
    }

    public static long constantLong(float f) {
        return 7441286124679438791L;
    }
}
