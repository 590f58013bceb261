package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.WebPageActivity;
import com.telderix.xingyaolaidian.WebPageParamsBuilder;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * What the app's modules ask of the app itself: its ids from the app's configuration, the
 * activity to start it with, and the page that is in front.
 */
public class SdkDelegate implements PluginCallbacks {
    private Class launchClass;
    private ConfigBuilder pageConfig;
    private WeakReference<Activity> current = new WeakReference<>(null);
    private boolean running = true;

    public void setLaunchClass(Class launchClass) {
        this.launchClass = launchClass;
    }

    private JsonParamBuilder config() {
        return ServiceLocator.getInstance().getConfig();
    }

    @Override
    public Class getEntryClass() {
        return launchClass;
    }

    @Override
    public String getBaseUrl() {
        return RemoteConfig2.getBaseUrl();
    }

    @Override
    public String getHost() {
        return getBaseUrl();
    }

    @Override
    public String getApiHost() {
        return getBaseUrl();
    }

    @Override
    public String getPaymentUrl() {
        return getBaseUrl();
    }

    @Override
    public String getTaskUrl() {
        return getBaseUrl();
    }

    @Override
    public String getUserUrl() {
        return getBaseUrl();
    }

    @Override
    public String getWithdrawPath() {
        return getBaseUrl();
    }

    @Override
    public String getUserId() {
        return AppFacade.getUserId();
    }

    @Override
    public String getPlatformId() {
        return getAppId();
    }

    @Override
    public Class getWebActivityClass() {
        return WebPageActivity.class;
    }

    @Override
    public void initialize(Context context, ConfigBuilder config) {
        this.pageConfig = config;
        running = true;
    }

    @Override
    public void openPage(Context context, ConfigBuilder config) {
        if (context instanceof Activity && config != null && !TextUtils.isEmpty(config.getTitle())) {
            WebPageActivity.startActivity((Activity) context, new WebPageParamsBuilder().url(config.getTitle()).build());
        }
    }

    @Override
    public String getAppId() {
        JsonParamBuilder config = config();
        return config == null ? null : config.getName();
    }

    @Override
    public String getAppKey() {
        JsonParamBuilder config = config();
        return config == null ? null : config.getCoverUrl();
    }

    @Override
    public String getChannel() {
        Context context = ServiceLocator.getInstance().getApplication();
        return context == null ? null : AppInfoUtils.getChannel(context);
    }

    @Override
    public String getVersion() {
        Context context = ServiceLocator.getInstance().getApplication();
        return context == null ? null : AppInfoUtils.getVersionName(context);
    }

    /** A value of the configuration's parameters. */
    @Override
    public String lookup(String key) {
        JsonParamBuilder config = config();
        JSONObject params = config == null ? null : config.getParams();
        return params == null || key == null ? null : params.optString(key, null);
    }

    @Override
    public String resolve(String value, boolean fallbackToKey) {
        String found = lookup(value);
        return found == null && fallbackToKey ? value : found;
    }

    @Override
    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    public String getLabel() {
        return pageConfig == null ? null : pageConfig.getTitle();
    }

    @Override
    public String getDescription() {
        JsonParamBuilder config = config();
        return config == null ? null : config.getDescription();
    }

    @Override
    public String getType() {
        JsonParamBuilder config = config();
        return config == null ? null : config.getContent();
    }

    @Override
    public String getConfig() {
        JsonParamBuilder config = config();
        JSONObject params = config == null ? null : config.getParams();
        return params == null ? null : params.toString();
    }

    @Override
    public void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void detach(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onCreate(Activity activity) {
        attach(activity);
    }

    @Override
    public void onStart(Activity activity) {
        attach(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        attach(activity);
    }

    @Override
    public void onResume(Activity activity) {
        attach(activity);
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        detach(activity);
    }

    @Override
    public void onFocusChanged(Activity activity, boolean hasFocus) {
        if (hasFocus) {
            attach(activity);
        }
    }

    @Override
    public void refresh(Activity activity) {
        attach(activity);
    }

    @Override
    public void release(Activity activity) {
        detach(activity);
    }

    /** Brings the app's start activity to the front. */
    @Override
    public void show(Activity activity) {
        if (activity != null && launchClass != null && running) {
            activity.startActivity(new Intent(activity, launchClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    @Override
    public void hide(Activity activity) {
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }

    @Override
    public void shutdown() {
        running = false;
        Activity activity = current.get();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
