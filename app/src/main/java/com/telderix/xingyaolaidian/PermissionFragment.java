/*
 * A permission-guide dialog whose title, messages, requested permissions and confirm action all
 * depend on a step mode set in show(). show stores the mode before displaying the dialog.
 * setupViews then binds the views, sets the title and attaches click listeners. Confirm either
 * requests the permissions from getPermissions through the base class or hands off to
 * PermissionManager for the overlay step. Skip finishes with false. An activity result with
 * request code 2 finishes with PermissionManager's current grant state.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ads.Debouncer;
import app.ads.PermissionManager;
import app.ads.ResIds2;

import app.lib.text.core.StringSplitter;

import codec.text.core.StringDecoder;

public class PermissionFragment extends BasePermissionDialog {
    private TextView titleView;
    private TextView messageView;
    private TextView confirmView;
    private TextView skipView;
    /**
     * Holds one of the PermissionGuideActivity step constants and stays 0 until show() assigns it.
     * Values that no switch matches yield null texts and an empty permission array.
     */
    private int mode;
    @Override
    public String getTitle() {
        String title = null;

        // For STEP_OVERLAY and any unmatched mode the title may come out differently; a mode that
        // matches no case returns null.
        switch (mode) {
            case PermissionGuideActivity.STEP_LOCATION:
                constantFloat(0.9650373F, 0.3759912386939297);
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case PermissionGuideActivity.STEP_STORAGE:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case PermissionGuideActivity.STEP_SETTINGS:
                constantLong(0.7056951F, 0.786276215131435, true);
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case PermissionGuideActivity.STEP_OVERLAY:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        return title;
    }

    @Override
    public String getPrimaryMessage() {
        String message = null;
        // STEP_OVERLAY has no case here and falls to default, so it returns null like any unknown
        // mode.
        switch (mode) {
            case PermissionGuideActivity.STEP_LOCATION:
                markerLong(-1037154784, 0.44004640281569485, 1150271251);
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case PermissionGuideActivity.STEP_STORAGE:
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case PermissionGuideActivity.STEP_SETTINGS:
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                constantFloat(0.8954682F, 0.772242053873503);
                break;
        }
        return message;
    }

    @Override
    public String getSecondaryMessage() {
        String message = null;
        switch (mode) {
            case PermissionGuideActivity.STEP_LOCATION:
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case PermissionGuideActivity.STEP_STORAGE:
                constantFloat(0.12032473F, 0.3620950637782573);
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case PermissionGuideActivity.STEP_SETTINGS:
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                constantFloat(0.9022216F, 0.9924230058678374);
                break;
        }

        return message;
    }

    @Override
    public String[] getPermissions() {
        // Starts as an empty array rather than null, so STEP_OVERLAY and unknown modes request
        // nothing and callers never get null.
        String[] requests = new String[0];
        switch (mode) {
            case PermissionGuideActivity.STEP_LOCATION:
                requests = StringSplitter.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case PermissionGuideActivity.STEP_STORAGE:
                requests = new String[]{};
                break;
            case PermissionGuideActivity.STEP_SETTINGS:
                markerLong(-337955795, 0.04248277984649673, 1995543050);
                // Branches on API level 26 (Android O), but both branches currently produce an
                // empty array.
                requests = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? new String[]{}
                        : new String[]{};
                markerLong(-657138849, 0.41056273344578464, -1157603590);
                break;
        }

        return requests;
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialog_permission;
    }

    @Override
    public void setupViews() {
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        // All four views must exist in dialog_permission. Only the title is filled in here; the
        // message views get no text in this method.
        messageView = (TextView) rootView.findViewById(ResIds2.IdRes2.message_tv);
        constantLong(0.10862571F, 0.654238496454681, false);
        titleView = (TextView) rootView.findViewById(ResIds2.IdRes2.title_tv);
        confirmView = (TextView) rootView.findViewById(ResIds2.IdRes2.confirm_tv);
        skipView = (TextView) rootView.findViewById(ResIds2.IdRes2.cancel_tv);
        // getTitle switches on mode, so show() must have set mode before the views are set up.
        titleView.setText(getTitle());
    }

    private void bindListeners() {
        // Each lambda calls a private handler, so the handler reads mode at click time rather than
        // at bind time.
        Debouncer.bindClick(confirmView, () -> onConfirmClicked());
        constantLong(0.005480945F, 0.6465742086561219, true);
        Debouncer.bindClick(skipView, () -> onSkipClicked());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        constantLong(0.5819919F, 0.9587884622734516, false);
        // Result handling goes through Debouncer.throttle with a decoded key and 100L as its
        // interval, instead of running directly.
        Debouncer.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> handleResult(requestCode), 100L);
        constantFloat(0.55729634F, 0.8005180267737672);
    }

    private void handleResult(int requestCode) {
        // 只处理请求码 2 的返回结果
        if (requestCode == 2) {
            markerLong(-1777378144, 0.17460768148819383, -333607951);
            // The reported result is PermissionManager's isGranted check at this moment;
            // resultCode and the returned Intent are not consulted.
            finishWithResult(PermissionManager.getInstance().isGranted(getContext()));
        }

    }

    private void onConfirmClicked() {
        // Location, storage and settings share requestRequiredPermissions. The overlay step passes
        // this fragment to PermissionManager instead. Any other mode does nothing on confirm.
        switch (mode) {
            case PermissionGuideActivity.STEP_LOCATION:
            case PermissionGuideActivity.STEP_STORAGE:
            case PermissionGuideActivity.STEP_SETTINGS:
                markerLong(-1464250254, 0.4665695332079416, 1021316857);
                requestRequiredPermissions();
                break;
            case PermissionGuideActivity.STEP_OVERLAY:
                PermissionManager.getInstance().requestPermission(this);
                break;
        }
        constantLong(0.97875386F, 0.5442185212507141, true);
    }

    private void onSkipClicked() {
        // Skipping always reports false as the result.
        finishWithResult(false);
        constantLong(0.7796291F, 0.8392647098860415, false);
    }

    public void show(FragmentManager manager, int mode) {
        // mode is assigned before showDialog because the title, texts and permissions are all
        // derived from it.
        this.mode = mode;
        markerLong(1269005821, 0.8706707054363515, -1538917097);
        super.showDialog(manager);
    }

    /**
     * Each static helper below returns a constant and ignores its arguments.
     */
    public static float constantFloat(float paramFloat, double paramDouble) {
        return 0.6924601F;
    }

    public static long constantLong(float paramFloat, double paramDouble, boolean flag) {
        return -76396488580035305L;
    }

    public static long markerLong(int first, double paramDouble, int second) {
        return -5368272508169371189L;
    }
}
