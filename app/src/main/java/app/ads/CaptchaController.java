package app.ads;

import android.app.Activity;
import android.widget.Toast;

/**
 * The page behind a web bridge: it tells the bridge whether the page is active, and hears what
 * the page asks for. Each hook does nothing unless the page overrides it.
 */
public abstract class CaptchaController implements PageView {
    private boolean loading;
    private boolean released;

    @Override
    public abstract Activity getActivity();

    @Override
    public void setLoading(boolean value) {
        loading = value;
    }

    public boolean isLoading() {
        return loading && !released;
    }

    @Override
    public void showToast(String message, boolean giftMessage) {
        Activity activity = getActivity();
        if (activity != null && !released && message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void openPage(Activity activity, String url) {
        onUrl(url);
    }

    @Override
    public void showError() {
        onReload();
    }

    @Override
    public void logEmpty() {
    }

    @Override
    public void log(String message) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void attach(AdvertInfo info) {
        onAdLoad(info);
    }

    @Override
    public void detach() {
        onClose();
    }

    public void release() {
        released = true;
    }

    public void onAdStateChanged(String adType, boolean load) {
    }

    public void loadUrl(String url) {
    }

    public void onUrl(String url) {
        loadUrl(url);
    }

    public void onReload() {
    }

    public void onRefresh() {
    }

    public void onAdResult(AdvertInfo ad) {
    }

    public void onAdLoad(AdvertInfo ad) {
        onAdResult(ad);
    }

    public void onResult(String token, boolean isFake) {
    }

    public void onBack() {
    }

    public void onClose() {
    }
}
