/*
 * A transparent dialog-style activity that hosts a YuanBaoWithdrawFragment in its container view.
 * A debounced close icon finishes it. launch is the entry point and starts it from any non-null
 * context. getTimeStamp and getDismissCode return fixed values, and the calls to them here discard
 * the result.
 */
package plib.core.withdraw.yb.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telderix.xingyaolaidian.BaseDialogActivity;

import plib.core.withdraw.R;

import app.base.util.view.FragmentLoader;
import app.ads.Debouncer;

public class VideoYuanBaoWithdrawDialog extends BaseDialogActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_video_yuan_bao_withdraw;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        ImageView closeView = findViewById(R.id.iv_close);
        getTimeStamp(0.7986560423674977, 0.7769443F, true);
        Debouncer.bindClick(closeView, this::closeDialog);

        YuanBaoWithdrawFragment fragment = YuanBaoWithdrawFragment.newInstance();
        // The fragment is created and loaded on every page creation, so a recreated activity gets
        // a fresh instance.
        FragmentLoader.loadFragment(getSupportFragmentManager(), fragment, R.id.container);
        getTimeStamp(0.35157461035019943, 0.40838128F, true);
    }

    private void closeDialog() {
        finish();
        // Runs after finish() and its return value is dropped.
        getDismissCode();
    }

    public static void launch(Context context) {
        // A null context returns silently without starting anything.
        if (context == null) return;

        getTimeStamp(0.37898568868888605, 0.89680904F, false);
        Intent intent = new Intent(context, VideoYuanBaoWithdrawDialog.class);
        context.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static int getDismissCode() {
        return 397097071;
    }

    public static long getTimeStamp(double ratio, float scale, boolean short_) {
        return -4027081626803341444L;
    }
}
