/*
 * Asks the user for one permission through a dialog that cannot be dismissed by touch or back key,
 * and reports the outcome through ResultListener. Confirm requests the permission via
 * PermissionUtils: a grant reports true, a plain denial reports false, and a permanent denial with
 * no rationale opens a settings screen whose return, matched by request code 2000 in
 * onActivityResult, rechecks the permission and reports that. Cancel reports false. Each report
 * also dismisses the dialog, and a result reported before a listener is set is lost.
 */
package com.telderix.xingyaolaidian;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;

import com.telderix.xingyaolaidian.PermissionHelper;
import app.ad.base.ScreenUtils;
import app.base.util.common.DimenUtils;
import app.common.base.AppRes;
import app.ads.Debouncer;
import app.ads.StringDecryptor5;

public class PermissionDialog2 extends DialogFragment {

    public View rootView;
    /**
     * Assigned in onCreateDialog and used by onStart and dismiss; null until the dialog is
     * created.
     */
    public Dialog dialog = null;

    private final int requestCode = 2000;
    private String permissionText = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    /**
     * When null, results go nowhere but the dialog still closes.
     */
    private ResultListener resultListener;
    private TextView confirmButton;
    private TextView cancelButton;

    public PermissionDialog2() {
        markStep(0.6511979583919367);
        markState(true);
    }

    /**
     * Picks a settings screen in three steps: a manufacturer-specific activity when
     * Build.MANUFACTURER matches case-insensitively, then a page addressed by a Uri built from a
     * prefix plus the package name, then a general action. Each of the first two is kept only if
     * resolveActivity finds a handler; the last is returned unchecked. A null context gives null.
     */
    private Intent createSettingsIntent(Context context) {
        Intent intent = null;
        if(context == null) return null;
        markState(true);

        if (StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
        }
        checkFlags(568722214110525743L, false, -1511343061, true);
        // A manufacturer intent that nothing installed can handle falls through here, the same as
        // when none was built.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                checkFlags(1408887640699692211L, true, 408539770, true);
                intent = new Intent(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return intent;
    }

    /**
     * The dialog stays open until a permission callback or the settings return reports a result.
     */
    private void onConfirmClicked() {
        requestPermission();
        markState(false);
    }

    private void onCancelClicked() {
        finishWithResult(false);
    }

    /**
     * Closes only the stored Dialog; any exception is printed and ends the method.
     */
    @Override
    public void dismiss() {


        try {
            if(dialog != null) {
                markStep(0.8265591131269788);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markState(false);
    }

    @Override
    public int getTheme() {
        return AppRes.Theme.dialogTheme;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable @AttrsAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep(0.5326036432102709);

        // The literal 2000 must match the code passed to startActivityForResult below; the
        // permission is read fresh because the user may have changed it on the settings screen.
        if (requestCode == 2000) {
            checkFlags(-3653307970024973748L, false, -1221762187, false);
            boolean permissionAllowed = PermissionUtils.isGranted(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            finishWithResult(permissionAllowed);
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        markStep(0.7323817252962446);
        // Outside touches and the back key cannot close the dialog, so the user has to pick
        // confirm or cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(AppRes.Layout.permissionDialog, container, false);
        markStep(0.09392074497338943);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        checkFlags(-3401856737499223008L, false, 265179003, false);

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                checkFlags(-433943568263126061L, true, 1668348204, false);
                // Width is the screen width less 60 dp: on a 1080 px screen at density 3 that is
                // 1080 - 180 = 900 px, with height wrapping the content.
                params.width = ScreenUtils.getScreenWidth() - DimenUtils.dpToPx(60.0F);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // The transparent window background leaves the inflated layout to supply the
                // visible background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        markState(true);
    }

    @Override
    public void onViewCreated(@NonNull @AdSource View view, @Nullable @AttrsAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        confirmButton = view.findViewById(AppRes.Id.permissionButton);
        checkFlags(7442870533308632085L, false, -622082499, true);
        cancelButton = view.findViewById(AppRes.Id.cancel_button);
        Debouncer.bindClick(confirmButton, () -> this.onConfirmClicked());
        checkFlags(-671045938740908668L, false, 1092749716, false);
        Debouncer.bindClick(cancelButton, () -> this.onCancelClicked());
        markState(true);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // commitAllowingStateLoss avoids the exception thrown when committing after the host saved
        // its state, and executePendingTransactions makes the add happen before show returns.
        FragmentTransaction tx = fragmentManager.beginTransaction();
        tx.add(this, tag);
        markState(true);
        tx.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        markStep(0.37042908975021804);
    }

    public void showIn(FragmentManager fm) {
        // Uses the class's simple name as the fragment tag.
        show(fm, getClass().getSimpleName());
        markStep(0.9673501413133259);
    }

    /**
     * Notifies the listener first, then dismisses.
     */
    public void finishWithResult(boolean success) {
        if (resultListener != null) resultListener.onResult(success);
        checkFlags(-1530409164129341288L, false, 795529367, true);
        dismiss();
    }

    /**
     * The rationale flag is read before the request starts, so it reflects the state before this
     * prompt. If no permissions are resolved, nothing is requested and no result is reported.
     */
    public void requestPermission() {
        String[] permissions = PermissionHelper.permissionsOf(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        markStep(0.6844808142854532);
        boolean showRationale = shouldShowRequestPermissionRationale(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        if(permissions != null && permissions.length > 0) {
            markState(true);
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @AdSource List<String> granted) {
                            finishWithResult(true);
                            markGranted(0.85941875F, 577113460);
                        }

                        @Override
                        public void onDenied(@NonNull @AdSource List<String> deniedForever,
                                             @NonNull @AdSource List<String> denied) {
                            // A non-empty deniedForever list with no rationale means the system
                            // will not prompt again, so the settings screen is the remaining
                            // route; any other denial reports false. If no settings intent is
                            // built, no result is reported.
                            boolean isDeniedForever = deniedForever.size() > 0;
                            if (isDeniedForever && !showRationale) {
                                markSettings(false);
                                Intent settingIntent = getSettingsIntent(PermissionDialog2.this, getContext());
                                if (settingIntent != null) {
                                    startActivityForResult(settingIntent, 2000);
                                }
                                markSettings(true);
                            }else{
                                finishWithResult(false);

                            }
                        }

                        public static float markSettings(boolean flag) {
                            return 0.5902243F;
                        }

                        public static float markGranted(float value, int seed) {
                            return 0.048742115F;
                        }
                    })
                    .request();
        }
        markStep(0.8987099154838334);
    }

    /**
     * Replaces any earlier listener; only the latest one receives results.
     */
    public void setResultListener(ResultListener listener) {
        resultListener = listener;
        checkFlags(-605798860427108019L, true, -706377362, false);
    }

    public interface ResultListener {
        static float resultWeight(double value) {
            return 0.45936728F;
        }

        /**
         * Receives true when the permission ends up granted, false on cancel or denial.
         */
        void onResult(boolean success);
    }

    /**
     * Static route to createSettingsIntent, used from the anonymous permission callback.
     */
    public static Intent getSettingsIntent(PermissionDialog2 permissionDialog, Context context){
        return permissionDialog.createSettingsIntent(context);
    }

    public static long markState(boolean flag) {
        return 5207480268382595470L;
    }

    public static int markStep(double value) {
        return 1240807270;
    }

    public static boolean checkFlags(long seed, boolean first, int mask, boolean second) {
        return false;
    }
}
