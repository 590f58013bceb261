/*
 * Exposes methods to a web page's JavaScript through @JavascriptInterface and turns those calls
 * into UI actions on a host activity or fragment. The activity and fragment are held weakly, so
 * the bridge never keeps them alive. Every UI action goes through withActivity, which posts it to
 * the UI thread and drops it if the activity is gone or finishing. Replies go back to the page as
 * script through deliverResult, which sends to the fragment before the activity. The native input
 * dialog is stored in a field so that its confirm listener can read the typed text.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.BasePageActivity;
import com.telderix.xingyaolaidian.TabConfig2;
import com.telderix.xingyaolaidian.WebPageActivity;
import com.telderix.xingyaolaidian.WebPageFragment;
import com.telderix.xingyaolaidian.WebViewFragment;

import java.lang.ref.WeakReference;
import app.ads.core.AdManager3;

public class JsBridge6 {
    /**
     * get() returns null once the activity has been collected, and withActivity checks for that
     * before doing anything.
     */
    public final WeakReference<Activity> activityRef;

    /**
     * Work that needs a live activity, run on the UI thread by withActivity.
     */
    public interface ActivityAction {
        void run(@NonNull Activity activity);
    }

    /**
     * Holds null when built with the one-argument constructor, so users call get() and check the
     * result first.
     */
    public final WeakReference<Fragment> fragmentRef;
    /**
     * Kept as a field so onConfirm can read the dialog's text; each doNativeInput call replaces it
     * with a new dialog.
     */
    public InputDialog mInputViewDialog;

    /**
     * Activity-only bridge: updatePage is then never reached and needInputSupport always returns
     * false, because neither has a fragment to use.
     */
    public JsBridge6(Activity activity) {
        this(activity, null);
    }

    public JsBridge6(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<Activity>(activity);
        fragmentRef = new WeakReference<Fragment>(fragment);
    }

    /**
     * JavascriptInterface methods are called on a background thread, so UI work is posted with
     * runOnUiThread. Returns silently if the activity was already collected.
     */
    public void withActivity(final ActivityAction action) {
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(() -> {
            // Checked inside the posted task because the activity can start finishing between
            // posting and running.
            if (action != null && !activity.isFinishing()) {
                action.run(activity);
            }
        });
    }

    /**
     * The fragment wins whenever one is still alive: a live fragment that is not a WebPageFragment
     * drops the script. The activity is used only when no fragment is held.
     */
    public void deliverResult(String script) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            final Fragment fragment = fragmentRef.get();
            if (fragment instanceof WebPageFragment) {
                ((WebPageFragment) fragment).evaluateScript(script);
            }
        } else if (activityRef != null && activityRef.get() instanceof WebPageActivity) {
            ((WebPageActivity) activityRef.get()).evaluateScript(script);
        }
    }

    /**
     * Starts cls with url, an optional title and a boolean extra set to true; the extra keys come
     * from StringDecoder4. The title extra is left out when the title is null or empty.
     */
    public void openActivity2(final String url, final String title, final Class<?> cls) {
        withActivity(new ActivityAction() {
            @Override
            public void run(@NonNull Activity activity) {
                Intent intent = new Intent(activity, cls);
                intent.putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), url);
                if (!TextUtils.isEmpty(title)) {
                    intent.putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), title);
                }
                intent.putExtra(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), true);
                ActivityUtils2.startActivity(activity, intent);

            }
        });
    }

    @JavascriptInterface
    public void openInnerWeb(final String url, final String title) {
        // A page call that always opens url in WebPageActivity.
        openActivity2(url, title, WebPageActivity.class);
    }

    @JavascriptInterface
    public void reloadPage() {
        // Posted through withActivity because loadConfigUrl touches the activity's views and
        // fragments.
        withActivity(activity -> loadConfigUrl(activity));
    }

    /**
     * Reloads only when the activity is a BasePageActivity, its current page has a config with a
     * non-empty url and ext JSON, and the held fragment is a WebViewFragment.
     */
    private void loadConfigUrl(Activity activity) {
        if (activity instanceof BasePageActivity) {
            final TabConfig2 config = ((BasePageActivity) activity).getCurrentPage().getConfig();
            if (config != null) {
                final String url = config.getUrl();
                final String extJson = JsonUtils.toJson2(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(extJson)) {
                    final Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).updatePage(url, extJson);
                        return;
                    }
                }
            }
        }

        // Reached by every failed check above, so the user sees a short toast instead of a silent
        // no-op.
        Toast.makeText(activity.getApplicationContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void openWebModuleWithType(final int adType, final String url, final String title)
    {
        // Type 0 opens the inner web page directly; any other value is passed to
        // AppFacade.handleResult on the UI thread.
        if (adType == 0) {
            openActivity2(url, title, WebPageActivity.class);
        } else {
            withActivity(activity -> AppFacade.handleResult(adType, url, title, activity));
        }
    }

    @JavascriptInterface
    public boolean needInputSupport() {
        // Runs on the calling thread, not posted. It is true only when the version code is at
        // least 4510, AppFacade.canProceed agrees, and a fragment is still held.
        return AdManager3.getInstance().getVersionCode() >= 4510 &&
                AppFacade.canProceed() &&
                fragmentRef != null &&
                fragmentRef.get() != null;
    }

    @JavascriptInterface
    public void switchTab(final String tag) {
        withActivity(activity -> {
            // Ignored unless the activity is a BasePageActivity.
            if (activity instanceof BasePageActivity) {
                ((BasePageActivity) activity).navigateTo(tag);
            }
        });
    }

    @JavascriptInterface
    public void doNativeInput(final String defaultValue, final String cbId) {
        // cbId is sent back with the answer so the page can match it to this request.
        withActivity(activity -> showInputDialog(defaultValue, cbId, activity));
    }

    private void showInputDialog(String defaultValue, final String cbId, Activity activity) {
        // Both replies go through deliverResult with a JsonUtils.format template: cancel sends an
        // empty string and confirm sends the typed text, each paired with cbId.
        mInputViewDialog = new InputDialog(activity)
                .setTitle(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))
                .setDefaultText(defaultValue)
                .setClearOnDismiss(true)
                .setListener(new InputDialog.ClickListener() {
                    @Override
                    public void onCancel(View view) {
                        deliverResult(JsonUtils.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), cbId, ""));
                    }

                    @Override
                    public void onConfirm(View view) {
                        // Read through the field, not a captured local, and trimmed, so "  hi "
                        // becomes "hi".
                        final String result = mInputViewDialog.getInputView().getText().toString().trim();
                        deliverResult(JsonUtils.format(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), cbId, result));
                    }
                });
        // Back presses and outside touches are ignored, so the dialog closes only through its
        // cancel or confirm buttons, and each of those sends a reply.
        mInputViewDialog.setCanceledOnTouchOutside(false);
        mInputViewDialog.setCancelable(false);
        mInputViewDialog.show();
    }
}
