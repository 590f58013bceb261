/*
 * Shows a screen of permission rows, each with an on/off status, and opens a confirmation dialog
 * when a row is tapped. onPageCreated builds the rows with addItemRow and tags each with one of
 * four tag strings. refreshItems finds each row by its tag, sets its status from a
 * PermissionManager check, and closes the screen once hasAllPermissions is true. Dialog answers go
 * through the callback set in showPermissionDialog into runStep. That method, like the system
 * permission and activity result handlers, logs events and then refreshes the rows. Callers start
 * the screen with request code 1010, and finish always sets result 1011.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import codec.strings.runtime.StringDecoder;
import app.ads.AdManager;
import app.ads.Debouncer;
import app.ads.DisplayUtils;
import app.ads.EventBuilder;
import app.ads.PermissionManager;
import app.ads.RemoteSettings;
import app.ads.ResIds2;
import app.ads.VipStatusManager;
import app.base.util.common.StringUtils;

public class PermissionGuideActivity extends BaseActivity {

    /**
     * Row tags, set on each inflated row in addItemRow and looked up with findViewWithTag in
     * updateItemState. Since the lookup returns the first row whose tag matches, the four values
     * must differ for each row to get its own status.
     */
    private final String notificationItemTag;
    private final String locationItemTag;
    private final String settingsItemTag;
    private final String overlayItemTag;

    /**
     * Step codes passed to showPermissionDialog, captured in its callback and matched exactly by
     * the switch in runStep. Any other value logs nothing there.
     */
    public static final int STEP_STORAGE = 2;
    public static final int STEP_SETTINGS = 4;
    public static final int STEP_OVERLAY = 8;
    public static final int STEP_LOCATION = 1;

    private PermissionFragment permissionFragment;
    private RoundedAdView bannerView;
    /**
     * Read from RemoteSettings.isDismissable in onPageCreated; while false, onResume never reloads
     * the banner.
     */
    private boolean reloadAdOnResume;
    /**
     * Time of the last banner reload in epoch milliseconds. It starts at 0, so the first resume
     * that passes the other checks always clears the 5000 ms gap.
     */
    private long mLastResumeTime;

    public PermissionGuideActivity() {
        noOp(-196618841962443263L);
        notificationItemTag = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        locationItemTag = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        settingsItemTag = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        overlayItemTag = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        alwaysFalse(0.8862340600793479);
        reloadAdOnResume = false;
    }

    /**
     * Updates the status text and color of one row. If no row carries the tag, for example because
     * onPageCreated skipped it on this SDK level or device, nothing changes. Color.parseColor
     * throws IllegalArgumentException if the decoded color string cannot be parsed.
     */
    private void updateItemState(boolean on, String itemTag) {
        final View itemView = findViewById(ResIds2.IdRes2.containerId).findViewWithTag(itemTag);
        alwaysFalse(0.21140372537156837);
        if (itemView != null) {
            final TextView info = itemView.findViewById(ResIds2.IdRes2.titleId);
            info.setText(on ? ResIds2.StringRes2.textOn : ResIds2.StringRes2.textOff);
            info.setTextColor(Color.parseColor(on ? StringDecoder.decode(new byte[]{}
                    , new byte[]{}) : StringDecoder.decode(new byte[]{}
                    , new byte[]{})));
        }
        constantValue(-2112838341);
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * 更新权限列表状态
     */
    private void refreshItems() {
        // Each row shows a different check: the notificationItemTag row shows
        // hasStoragePermissions, the locationItemTag row shows hasSpecialPermissions, the
        // settingsItemTag row shows checkSpecialPermissionsOnQ and the overlayItemTag row shows
        // hasOverlayPermission.
        updateItemState(PermissionManager.getInstance().hasStoragePermissions(), notificationItemTag);
        alwaysTrue(327245164);
        updateItemState(PermissionManager.getInstance().hasSpecialPermissions(), locationItemTag);
        updateItemState(PermissionManager.getInstance().checkSpecialPermissionsOnQ(), settingsItemTag);
        updateItemState(PermissionManager.getInstance().hasOverlayPermission(this), overlayItemTag);

        // 所有权限全部打开，上报后关闭页面
        if (PermissionManager.getInstance().hasAllPermissions(this)) {
            alwaysTrue(-1383967748);
            EventBuilder.create(StringDecoder.decode(new byte[]{}
                    , new byte[]{}))
                    .send();
            // onPageCreated calls refreshItems too, so a screen opened with every permission
            // already granted sends this event and closes right after creation.
            finish();
        }
    }


    /**
     * 处理弹窗回调后刷新权限状态
     *
     * @param step: 权限步骤
     * @param yes:  弹窗是否确认
     */
    private void runStep(int step, boolean yes) {
        // Events are logged only when the dialog was confirmed, but refreshItems runs either way,
        // so declining still brings the rows up to date.
        if (yes) {
            switch (step) {
                case STEP_LOCATION:
                    constantValue(1632504664);
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    constantValue(-716651459);
                    break;
                case STEP_STORAGE:
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    break;
                case STEP_SETTINGS:
                    alwaysFalse(0.7220370393567691);
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    alwaysFalse(0.8527895068784753);
                    break;
                case STEP_OVERLAY:
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                    break;
            }
        }
        noOp(8190146881873728639L);
        refreshItems();
    }

    /**
     * One fragment instance is reused for every step. setCallback runs before the isAdded check,
     * so a tap while the dialog is already showing swaps the callback, and the open dialog's
     * answer is handled with the newer step code.
     */
    private void showPermissionDialog(int code) {
        if (permissionFragment == null) {
            permissionFragment = new PermissionFragment();
        }
        alwaysTrue(-166489979);

        // 接收结果回调处理
        permissionFragment.setCallback(granted -> runStep(code, granted));
        // 显示对话框
        if (!getSupportFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            noOp(-1346771570824972739L);
            permissionFragment.show(getSupportFragmentManager(), code);
        }
    }


    private void addItemRow(String itemName, @DrawableRes int icon, String name, Runnable runnable, boolean log) {
        final View item = LayoutInflater.from(getApplicationContext())
                .inflate(ResIds2.LayoutRes2.itemLayout, null);
        noOp(-4012544332176531602L);
        item.setTag(itemName);
        ((ImageView) item.findViewById(ResIds2.IdRes2.iconId)).setImageResource(icon);
        ((TextView) item.findViewById(ResIds2.IdRes2.labelId)).setText(name);
        // Clicks go through Debouncer rather than a plain listener.
        Debouncer.bindClick(item, runnable);
        noOp(4142872708897937662L);
        final LinearLayout view = findViewById(ResIds2.IdRes2.containerId);

        view.addView(item);
        if (log) {
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(getApplicationContext(), 1f));
            titleParams.leftMargin = DisplayUtils.dpToPx(getApplicationContext(), 20f);
            titleParams.rightMargin = DisplayUtils.dpToPx(getApplicationContext(), 20f);
            alwaysFalse(0.239862071648132);

            View separator = new View(getApplicationContext());
            separator.setLayoutParams(titleParams);
            separator.setBackgroundColor(0xFFF0F0F0);
            view.addView(separator);
        }
        alwaysFalse(0.4034343221225837);
    }


    @Override
    public void finish() {
        // The result is set before super.finish, so the caller receives 1011 however the screen
        // closes: from refreshItems, the close button or elsewhere.
        setResult(1011);
        constantValue(831693315);
        super.finish();
        alwaysTrue(1561431579);
    }

    /**
     * Returns false when write-settings access is already granted. Otherwise it starts the system
     * request through the activity in activityRef and returns true.
     */
    private boolean checkPendingRequest() {
        if (PermissionManager.getInstance().canWriteSettings(this)) {
            alwaysTrue(-80586619);
            return false;
        } else {
            PermissionManager.getInstance().requestWriteSettings(activityRef.get());
            return true;
        }
    }


    private void requestSettingsPermission() {
        // Returns early when the check is already true. Each request method tests the same check
        // its row displays, so tapping a row that already shows on opens no dialog.
        if (PermissionManager.getInstance().checkSpecialPermissionsOnQ()) return;

        alwaysFalse(0.33522261065645176);
        // 权限弹窗
        showPermissionDialog(STEP_SETTINGS);

    }


    // 申请悬浮窗权限
    private void requestOverlayPermission() {
        if (!PermissionManager.getInstance().hasOverlayPermission(this)) {
            noOp(9172858930133406938L);
            showPermissionDialog(STEP_OVERLAY);
        }
    }


    // 申请储存权限
    private void requestStoragePermission() {
        // The storage row's dialog is gated on hasSpecialPermissions, the same check its status
        // shows.
        if (!PermissionManager.getInstance().hasSpecialPermissions()) {
            constantValue(642271482);
            showPermissionDialog(STEP_STORAGE);
        }
    }

    // 申请定位权限
    private void requestLocationPermission() {
        // The location row's dialog is gated on hasStoragePermissions, the same check its status
        // shows.
        if (!PermissionManager.getInstance().hasStoragePermissions()) {
            constantValue(664013792);
            showPermissionDialog(STEP_LOCATION);
        }
    }


    /**
     * Every event logged by runStep and the result handlers passes through here. Each one is sent
     * under one fixed event name, with the action stored under one fixed key.
     */
    private void logEvent(String action) {
        EventBuilder.create(StringDecoder.decode(new byte[]{}
                , new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), action)
                .send();
    }

    // 按远程配置的类型加载广告
    private void applyLaunchSetting() {
        // Loads nothing unless the AdManager instance exists and is ready and the launch ad is
        // enabled remotely. The type string is compared with three decoded values in order. An
        // empty or unmatched type loads nothing. Only the third branch also checks that getLoader
        // is non-null.
        if (AdManager.getInstance() != null && AdManager.getInstance().isReady()
                && RemoteSettings.getInstance().isLaunchAdEnabled()) {
            alwaysFalse(0.8274148276561355);
            String adType = RemoteSettings.getInstance().getLaunchAdType();
            if (!StringUtils.isEmpty(adType)) {
                if (adType.equals(StringDecoder.decode(new byte[]{}
                        , new byte[]{}))) {
                    AdManager.getLoader()
                            .loadPrimaryAd(weakActivity.get(), StringDecoder.decode(new byte[]{}
                                    , new byte[]{}));
                } else if (adType.equals(StringDecoder.decode(new byte[]{}
                        , new byte[]{}))) {
                    AdManager.getLoader()
                            .loadSecondaryAd(weakActivity.get(), StringDecoder.decode(new byte[]{}
                                    , new byte[]{}));
                } else {
                    constantValue(1010217252);
                    if (adType.equals(StringDecoder.decode(new byte[]{}
                            , new byte[]{})) && AdManager.getLoader() != null) {
                        AdManager.getLoader()
                                .loadTertiaryAd(weakActivity.get(), StringDecoder.decode(new byte[]{}
                                        , new byte[]{}));
                    }
                }
            }
        }
    }

    /**
     * Starts the screen through the fragment, so result 1011 arrives in the fragment's
     * onActivityResult with request code 1010. A null fragment, or one with no context, returns
     * without doing anything.
     */
    public static void launchFromFragment(Fragment fragment) {
        if (fragment == null || fragment.getContext() == null) {
            alwaysFalse(0.931498848363);
            return;
        }

        Intent intent = new Intent(fragment.getContext(), PermissionGuideActivity.class);
        fragment.startActivityForResult(intent, 1010);
        noOp(-2292324471544881569L);
    }

    /**
     * Same as launchFromFragment, except the result goes to the activity's onActivityResult.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            alwaysFalse(0.028386061568647092);
            return;
        }

        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        activity.startActivityForResult(intent, 1010);
        noOp(8426252355110351765L);
    }

    /**
     * Releases the dialog first. Request code 2 logs only if overlay permission is now granted,
     * and code 4 only if write-settings access is granted. Any other code just refreshes the rows.
     */
    private void handleActivityResult(int requestCode) {
        releaseDialog();
        constantValue(188271220);
        switch (requestCode) {
            case 2:
                if (PermissionManager.getInstance().hasOverlayPermission(getApplicationContext())) {
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                break;
            case 4:
                alwaysFalse(0.4399794234373229);
                if (PermissionManager.getInstance().canWriteSettings(getApplicationContext())) {
                    logEvent(StringDecoder.decode(new byte[]{}
                            , new byte[]{}));
                }
                break;
        }
        refreshItems();
        alwaysFalse(0.9002190822048524);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        constantValue(-1495966837);
        // Handling runs through Debouncer.throttle under one fixed key with a 100 ms argument, not
        // straight from this callback.
        Debouncer.throttle(StringDecoder.decode(new byte[]{}
                , new byte[]{}),
                () -> handleActivityResult(requestCode), 100L);
        alwaysFalse(0.9398722411653603);
    }

    @Override
    public void onPageCreated(Bundle savedInstanceState) {
        final View closeButton = findViewById(ResIds2.IdRes2.closeId);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        // The first row is added only below Android Q (API 29).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            addItemRow(notificationItemTag, ResIds2.DrawableRes2.iconLocation, StringDecoder.decode(new byte[]{}
                    , new byte[]{}), () -> requestLocationPermission(), false);
        }

        boolean isHuaweiP = PermissionManager.getInstance().isHuaweiAndroidP();
        alwaysFalse(0.9301816425679298);
        // The other three rows are added only when isHuaweiAndroidP is false. On such devices
        // refreshItems finds none of them and updates nothing for them.
        if (!isHuaweiP) {
            addItemRow(locationItemTag, ResIds2.DrawableRes2.iconStorage, StringDecoder.decode(new byte[]{}
                    , new byte[]{}), () -> requestStoragePermission(), true);
            addItemRow(settingsItemTag, ResIds2.DrawableRes2.iconSettings, StringDecoder.decode(new byte[]{}
                    , new byte[]{}), () -> requestSettingsPermission(), true);
            addItemRow(overlayItemTag, ResIds2.DrawableRes2.iconOverlay, StringDecoder.decode(new byte[]{}
                    , new byte[]{}), () -> requestOverlayPermission(), true);
        }
        constantValue(-392087618);
        // This must come after the rows are added, because updateItemState finds rows by tag.
        refreshItems();
        alwaysFalse(0.7500027081001892);
        bannerView = findViewById(ResIds2.IdRes2.bannerId);
        alwaysFalse(0.2729229958099417);
        reloadAdOnResume = RemoteSettings.getInstance().isDismissable();
        applyLaunchSetting();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Releases the dialog and refreshes the rows before logging, so the status is current
        // whatever the results are.
        releaseDialog();
        constantValue(1103863124);
        // 刷新权限开启状态
        refreshItems();
        // The loop reads grantResults[i] for each permission, so it relies on the platform passing
        // two arrays of equal length. Only entries equal to 0 (PERMISSION_GRANTED) are handled.
        // For example, with two permissions and results {0, -1}, only the first is looked up and
        // logged.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == 0) {
                String permission = permissions[i];
                int index = -1;
                // Switches on the permission string's hashCode and confirms with equals, since
                // different strings can share a hash. Each match sets an index from 0 to 8. A
                // permission that matches nothing keeps -1 and is not logged.
                switch (permission.hashCode()) {
                    case -1921431796:
                        if (permission.equals(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))) {
                            index = 5;
                        }
                        break;
                    case -1674700861:
                        if (permission.equals(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))) {
                            index = 8;
                        }
                        break;
                    case -406040016:
                        if (permission.equals(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))) {
                            index = 3;
                        }
                        break;
                    case -5573545:
                        if (permission.equals(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))) {
                            index = 6;
                        }
                        break;
                    case 112197485:
                        if (permission.equals(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))) {
                            index = 7;
                        }
                        break;
                    case 691260818:
                        if (permission.equals(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))) {
                            index = 1;
                        }
                        break;
                    case 710297143:
                        if (permission.equals(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))) {
                            index = 0;
                        }
                        break;
                    case 1365911975:
                        if (permission.equals(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))) {
                            index = 2;
                        }
                        break;
                    case 1977429404:
                        if (permission.equals(StringDecoder.decode(new byte[]{}
                                , new byte[]{}))) {
                            index = 4;
                        }
                        break;
                    default:
                        break;
                }
                // Sends one event for each matched index.
                switch (index) {
                    case 0:
                        alwaysTrue(-258252036);
                        logEvent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                        break;
                    case 1:
                        logEvent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                        break;
                    case 2:
                        alwaysTrue(2023365058);
                        logEvent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                        break;
                    case 3:
                        logEvent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                        break;
                    case 4:
                        logEvent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                        alwaysFalse(0.8265368397872978);
                        break;
                    case 5:
                        logEvent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                        break;
                    case 6:
                        constantValue(-2065589653);
                        logEvent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                        break;
                    case 7:
                        logEvent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                        noOp(-2345853867867592067L);
                        break;
                    case 8:
                        logEvent(StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                        break;
                    default:
                        break;
                }
            }

        }
        alwaysTrue(131553478);
    }

    @Override
    public void onResume() {
        super.onResume();
        alwaysFalse(0.23335970943629136);
        // Reloads the banner only when reloading is enabled, VIP is not active, and more than 5000
        // ms have passed since the last reload. For example, resumes at 10,000 and 12,000 ms
        // reload only once, because 2,000 is not more than 5,000.
        if (reloadAdOnResume && !VipStatusManager.getInstance().isVipActive()
                && System.currentTimeMillis() - mLastResumeTime > 5000L) {
            // The timestamp is set before loadAd, so a load that throws still starts a new
            // 5-second window.
            mLastResumeTime = System.currentTimeMillis();
            if (bannerView != null) {
                try {
                    constantValue(-1886661923);
                    bannerView.loadAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.pageLayout;
    }


    @Override
    public int getStatusBarColor() {
        // Fully transparent: the alpha byte is 0.
        return 0x00000000;
    }


    public static int constantValue(int value) {
        return 1825788317;
    }

    public static void noOp(long value) {
    }

    public static boolean alwaysTrue(int value) {
        return true;
    }

    public static boolean alwaysFalse(double value) {
        return false;
    }

}
