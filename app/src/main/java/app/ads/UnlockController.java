/*
 * Fetches check-in configuration over the network and, based on it, starts an unlock flow (an ad
 * request plus a result page) or a check-in page. fetchCheckin parses the response, caches the
 * config in checkinInfo, writes MMKV flags and launches activities for a result. checkStatus uses
 * the cached config or fetches it, then hands it to processStatus, while checkOnResume reads only
 * MMKV flags. lastShownTime is set only when fetchCheckin opens the result page; from then on,
 * that page and the unlock in processStatus are held back for ten minutes. All three check methods
 * return early when DeviceInfo3.isEnabled() is false.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.telderix.xingyaolaidian.CheckinActivity;
import com.telderix.xingyaolaidian.CheckinConfig;
import com.telderix.xingyaolaidian.NetRequest;
import com.telderix.xingyaolaidian.RewardResultActivity2;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class UnlockController {
    public UnlockController(){

    }

    /**
     * setValue is LiveData's main-thread setter, so the network callbacks that call it are
     * expected to be delivered on the main thread.
     */
    public MutableLiveData<CheckinConfig> checkinInfo = new MutableLiveData<>();

    /**
     * Starts at 0, so the first ten-minute comparison always passes.
     */
    private long lastShownTime;
    private boolean enabled = true;
    /**
     * Key handed to AdHelper.requestAd whenever the unlock flow starts.
     */
    private final String prefKey = StringCipher.decrypt(new byte[] {}, new byte[] {});

    //签到activity
    private Class<? extends Activity> unlockActivity;

    public Class<? extends Activity> getUnlockActivity() {
        return unlockActivity;
    }

    //替代签到解锁页
    private Class<? extends Activity> fallbackActivity;

    public void setUnlockActivity(Class<? extends Activity> clazz) {
        this.unlockActivity = clazz;
    }

    public void disable(){
        this.enabled = false;
    }

    private void processStatus(Activity activity, CheckinConfig checkinConfig){
        // 10 * 60 * 1000 is 600000 ms, the same ten-minute window fetchCheckin uses. The check-in
        // page is considered only when this first branch does not apply.
        if (checkinConfig.getFirstStatus() == 1
                && (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000)) {
            startUnlock(activity);
        } else if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
            CheckinActivity.launchPage(activity);
        }
    }

    private void startUnlock(Activity activity)
    {
        AdHelper.requestAd(activity, prefKey);
    }

    //获取当前签到状态，请求网络
    public void checkStatus(Activity activity){
        if (!DeviceInfo3.isEnabled()) {
            return;
        }

        // Once cached, the config is not fetched again by this method; only a fetchCheckin
        // response replaces it.
        if (checkinInfo.getValue() != null)
            processStatus(activity, checkinInfo.getValue());
        else {
            NetRequest.JsonCallback<CheckinConfig> stringCallback = new NetRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                @Override
                public void onData(CheckinConfig checkinConfig) {
                    // A null config leaves the cache empty, so the next call sends the request
                    // again.
                    if (checkinConfig != null) {
                        checkinInfo.setValue(checkinConfig);

                        processStatus(activity, checkinConfig);
                    }
                }
            };
            NetRequest.createGet(DeviceInfo.getDetail(), StringCipher.decrypt(new byte[] {}, new byte[] {}))
                    .execute(stringCallback);
        }
    }

    public void checkOnResume(Activity activity) {
        if (!DeviceInfo3.isEnabled()) {
            return;
        }

        // Both flags read as true when absent, so before any value has been stored the unlock flow
        // starts.
        if (MMKV.defaultMMKV().decodeBool(StringCipher.decrypt(new byte[] {}, new byte[] {}), true)) {
            startUnlock(activity);
        } else if (MMKV.defaultMMKV().decodeBool(StringCipher.decrypt(new byte[]{}, new byte[]{}), true)) {
            CheckinActivity.launchPage(activity);

        }
    }


    public Class<? extends Activity> getFallbackActivity() {
        return fallbackActivity;
    }

    public void setFallbackActivity(Class<? extends Activity> clazz) {
        this.fallbackActivity = clazz;
    }

    public void fetchCheckin(Activity activity, int requestCode){
        if (!DeviceInfo3.isEnabled()) {
            // The disabled path still signals true on flagLiveData, the same signal sent when no
            // result page is opened.
            AccountManager.getInstance().flagLiveData.setValue(true);
            return;
        }

        NetRequest.JsonCallback<JSONObject> stringCallback = new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onParse(JSONObject root) {
                JSONObject jsonObject = null;
                // The payload is read only when the status field is 0; a missing field reads as
                // -1, so jsonObject stays null and only the final flag signal runs.
                if (root.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{}), -1) == 0)
                    jsonObject = root.optJSONObject(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                boolean startUnlockPage = false;
                if (jsonObject != null) {
                    CheckinConfig checkinConfig = JsonUtils.fromJson(jsonObject.toString(), CheckinConfig.class);

                    if (checkinConfig != null) {
                        checkinInfo.setValue(checkinConfig);

                        // A null or finishing activity skips every launch and MMKV write, but the
                        // config has already been cached.
                        if (activity != null && !activity.isFinishing()) {

                        if (checkinConfig.getFirstStatus() == 1) {
                            // The flag is written as true only when it currently reads false; an
                            // absent key already reads as true.
                            if (!MMKV.defaultMMKV().decodeBool(StringCipher.decrypt(new byte[]{}, new byte[]{}), true)) {
                                MMKV.defaultMMKV().encode(StringCipher.decrypt(new byte[]{}, new byte[]{}), true);
                            }

                            // The ad request runs on every first-status response, while the result
                            // page below opens at most once per ten minutes.
                            startUnlock(activity);

                            // For example, with lastShownTime at 0 the page opens. A second
                            // response within 600000 ms still requests the ad but opens no page.
                            // Without a fallback class, RewardResultActivity2 is used.
                            if (System.currentTimeMillis() - lastShownTime > 600000) {
                                //处在自动拉起页面的情况
                                Intent intent = new Intent(activity,
                                        (getFallbackActivity() == null) ?
                                                RewardResultActivity2.class : fallbackActivity);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent,
                                        requestCode);

                                startUnlockPage = true;

                                lastShownTime = System.currentTimeMillis();

                            }
                        } else {
                            MMKV.defaultMMKV().encode(StringCipher.decrypt(new byte[]{}, new byte[]{}), false);

                        }

                        if (checkinConfig.isCheckinIsOpen() &&
                                checkinConfig.getCheckinRemain() > 0) {
                            // The check-in page is opened here only when the result page was not
                            // started in this response.
                            if (!startUnlockPage) { //解锁页面没启动，需要拉起一次
                                CheckinActivity.launchPage(activity);
                            }
                            MMKV.defaultMMKV().encode(StringCipher.decrypt(new byte[]{}, new byte[]{}), true);
                        } else MMKV.defaultMMKV().encode(StringCipher.decrypt(new byte[]{}, new byte[]{}), false);

                        // Opens unlockActivity, or CheckinActivity when it is unset, with a
                        // boolean extra; its result comes back under the caller's requestCode.
                        if (checkinConfig.isAutoEjectWindow() &&
                                checkinConfig.isCheckinIsOpen() &&
                                checkinConfig.getCheckinCountdown() == 0 &&
                                checkinConfig.getCheckinRemain() > 0
                                && !startUnlockPage) {
                            Intent intent = new Intent(activity,
                                    (getUnlockActivity() == null) ? CheckinActivity.class
                                            : unlockActivity);
                            intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), true);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivityForResult(intent, requestCode);

                        }
                    }
                }
                }

                // Unless the result page was opened, flagLiveData is set to true, which covers a
                // bad status, an empty payload or an unparsable config.
                if (!startUnlockPage) {
                    //全拉起失败就显示一下吧
                    AccountManager.getInstance().flagLiveData.setValue(true);
                }
            }

            @Override
            public void onError(int code, String message, String detail) {
                // After the base error handling, the same true signal is sent so callers are not
                // left waiting on a failed request.
                super.onError(code, message, detail);
                AccountManager.getInstance().flagLiveData.setValue(true);
            }
        };

        NetRequest.createGet(DeviceInfo.getDetail(), StringCipher.decrypt(new byte[] {}, new byte[] {}))
                .execute(stringCallback);
    }

}
