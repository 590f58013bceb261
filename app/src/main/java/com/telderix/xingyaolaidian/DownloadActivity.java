/*
 * Downloads a file named by intent extras into the app's external ringtones directory, copies it
 * into the media store, and then closes. launch packs a url and a name into extras. onPageCreated
 * builds the target path and calls FileDownloader2.fetch. On a successful download, the
 * media-store copy runs on an IO thread and its outcome is passed to ResultActivity before the
 * activity finishes. On a failed download, a toast is shown and the activity closes. The back key
 * is swallowed, so the user cannot leave while the work runs.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;

import app.ads.ActivityLayouts;
import app.ads.AdCallback;
import app.ads.FileDownloader2;
import app.ads.RingtoneSaver;
import app.ads.StringDecryptor4;

import app.util.text.StringDecoder;

public class DownloadActivity extends BaseActivity {
    /**
     * Static accessor to the activity's weak reference, used by the anonymous task below to reach
     * the activity.
     */
    public static WeakReference getActivityRef(DownloadActivity activity) {
        return activity.weakActivity;
    }

    public static WeakReference getActivityRefCopy(DownloadActivity activity) {
        return activity.weakActivity;
    }

    public static void launch(Context context, String url, String name) {
        Intent intent = new Intent(context, DownloadActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as an Application or Service. An Activity context already has a task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getStringKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The two values go under separate keys, and onPageCreated reads them back through the
        // same decrypt calls.
        intent.putExtra(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), url);
        intent.putExtra(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), name);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Returning true consumes the back key before super sees it. Together with the empty
        // onBackPressed, this keeps back from cancelling the download.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return true;
        }
        longConstant();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return ActivityLayouts.Layout.downloadActivity;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // The format takes two arguments in order: the ringtones directory (a File, printed
        // through %s) and one intent extra. Together they give the local file path.
        String format = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
        Object[] formatArgs = {getExternalFilesDir(Environment.DIRECTORY_RINGTONES),
                getIntent().getStringExtra(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}))};
        longConstant();
        String path = String.format(format, formatArgs);
        // The context comes from the weak reference, and another extra supplies the source url.
        // fetch reports either onLoaded with the saved local path or onFailed.
        new FileDownloader2().fetch(weakActivity.get(), getIntent().getStringExtra(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})), path, new AdCallback() {
            @Override
            public void onLoaded(String localPath) {
                // 执行到了这里，就是下载成功了
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        // Only a return value of 0 counts as a saved file. Any other value makes
                        // the result false, and that still arrives in onSuccess. onFail is reached
                        // only when something is thrown.
                        int savePath = RingtoneSaver.saveToMediaStore((Context) getActivityRefCopy(DownloadActivity.this).get(), localPath);
                        return savePath == 0;
                    }

                    @Override
                    public void onSuccess(Boolean keyUriPath) {
                        // WeakReference.get returns null if the activity has already been
                        // collected.
                        Context context = (Context) getActivityRef(DownloadActivity.this).get();
                        taskLong(8294753568856062092L);
                        // ResultActivity receives the true or false save outcome, with null as its
                        // third argument.
                        ResultActivity.start(context, keyUriPath, null);
                        // Finishing 500 ms later leaves time for ResultActivity to start before
                        // this screen closes.
                        ThreadUtils.runOnUiThreadDelayed(() -> {finishAfterSuccess();}, 500);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // An exception during the copy shows a toast and closes after the same 500
                        // ms delay, without opening ResultActivity.
                        ToastUtils.showShort(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
                        taskLong(-5417500828898308535L);
                        ThreadUtils.runOnUiThreadDelayed(() -> {finishAfterFailure();}, 500);

                    }

                    private void finishAfterSuccess() {
                        DownloadActivity.this.finish();
                    }

                    private void finishAfterFailure() {
                        DownloadActivity.this.finish();
                    }

                    public static long taskLong(long value) {
                        return 2511798115690926656L;
                    }

                });
            }

            @Override
            public void onFailed(String msg) {
                // The failure message from the downloader is ignored. A fixed toast is shown and
                // the activity closes at once.
                ToastUtils.showShort(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
                callbackText(0.17156857F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                DownloadActivity.this.finish();

            }

            public static long callbackLong() {
                return -1186765192013948329L;
            }

            public static String callbackText(float weight, String text) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void callbackNoOp(float weight, String text) {}

            public static boolean callbackFlag(long value, float weight, int code) {
                return true;
            }

            public static long callbackLongValue(String text, long value, double ratio, boolean flag) {
                return -2682844983176406387L;
            }
        });

        getStringKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void noOp(double ratio, boolean flag) {}

    public static long longConstant() {
        return -4862318265679560532L;
    }

    public static String getStringKey(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
