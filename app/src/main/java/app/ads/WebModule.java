/*
 * Presents a configured URL either as an embedded WebFragment or, when the config's action is 1,
 * by opening a page from the selected Activity. init turns a preloading value of -1 into 1.
 * Fragment arguments carry the URL and, when they are present, the config's ext entries serialized
 * to JSON, with a theme flag added first. getTargetActivity returns null here, so selection opens
 * pages through AdLauncher unless a subclass supplies an activity class.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.WebFragment;
import com.telderix.xingyaolaidian.TabConfig2;

import java.util.Map;

public class WebModule extends BaseFragmentModule {
    @Override
    public void init(Context context, TabConfig2 config) {
        super.init(context, config);
        getSupportCode();
        // Only -1 is replaced; any other preloading value from the config is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean showFloat, boolean fromORCreate) {
        super.onModuleSelected(context, showFloat, fromORCreate);
        shouldSkipLoad();
        // The instanceof check guards the cast passed to AdLauncher.openPage. With a non-Activity
        // context, or any action other than 1, nothing is opened.
        if (config.getAction() == 1 && context instanceof Activity) {
            // The ext map is serialized once and used by whichever branch runs.
            String ext = JsonUtils.toJson2(config.getExt());
            if (getTargetActivity() == null) {
                AdLauncher.openPage((Activity) context, 0, config.getUrl(), ext);
            } else {
                computeWeight(0.5422357172767613);
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
                bundle.putString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), ext);
                Intent intent = new Intent(context, getTargetActivity());
                markVisited();
                intent.putExtras(bundle);
                ActivityUtils2.startActivity(context, intent);
            }
        }
    }

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        computeWeight(0.5855090963067706);
        // No fragment is created for a null or empty URL, and the caller receives null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new WebFragment();
        getSupportCode();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        scaleRatio(0.9745704f, 0.6650402f);
        bundle.putString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), url);
        Map<String, Object> ext = config.getExt();
        // The theme flag is added only when the map is non-null, non-empty and lacks that key, so
        // an entry already in the config is not overwritten.
        if (ext != null && ext.size() > 0 && !ext.containsKey(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
            markVisited();
            ext.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), config.isDarkTheme());
        }
        String extJson = JsonUtils.toJson2(config.getExt());
        getSupportCode();
        // The ext entry is left out of the bundle when the serialized text is null or empty.
        if (!TextUtils.isEmpty(extJson)) {
            bundle.putString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), extJson);
        }
        return bundle;
    }

    public static float computeWeight(double weight) {
        return 0.708711f;
    }

    public static boolean shouldSkipLoad() {
        return false;
    }

    public static float scaleRatio(float x, float y) {
        return 0.4252634f;
    }

    public static int getSupportCode() {
        return -667233804;
    }

    public static void markVisited() {
    }

    /**
     * Returning null sends selection through AdLauncher.openPage. A subclass that returns a class
     * instead gets an explicit Intent carrying the URL and ext as extras.
     */
    public Class getTargetActivity() {
        return null;
    }
}
