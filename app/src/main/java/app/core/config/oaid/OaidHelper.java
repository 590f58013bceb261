package app.core.config.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.config2.AppConfig;
import app.core.config.ConfigHolder;
import app.core.config.OaidProvider;
import app.device.oaid.client.OaidClient;
import app.device.oaid.client.OaidListener;

public class OaidHelper {
    private static final String KEY_OAID = "kt_oaid";
    private String cachedOaid;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Storage is read only while the in-memory value is null or empty. An empty stored value is
     * therefore read again on every call.
     */
    public String getOaid() {
        if (TextUtils.isEmpty(this.cachedOaid)) {
            this.cachedOaid = MMKV.defaultMMKV().getString("kt_oaid", null);
        }
        return this.cachedOaid;
    }

    public void requestOaid(Context context, final OaidCallback oaidCallback) {
        // Always reloads from storage, so a value stored since the last call is picked up.
        this.cachedOaid = MMKV.defaultMMKV().getString("kt_oaid", null);
        if (TextUtils.isEmpty(this.cachedOaid)) {
            AppConfig config = ConfigHolder.instance().config;
            OaidProvider oaidProvider = config != null ? config.getOaidProvider() : null;
            if (oaidProvider != null) {
                String oaid = oaidProvider.getOaid();
                // "DEFAULT_IMPL" means the provider has no real value to offer
                if (!TextUtils.equals(oaid, "DEFAULT_IMPL")) {
                    // Any provider value other than the marker is stored and delivered at once,
                    // even null or empty, and the client is never asked.
                    this.cachedOaid = oaid;
                    MMKV.defaultMMKV().putString("kt_oaid", this.cachedOaid);
                    if (oaidCallback != null) {
                        oaidCallback.onResult(this.cachedOaid);
                        return;
                    }
                    return;
                }
            }
        }
        if (context != null && TextUtils.isEmpty(this.cachedOaid) && OaidClient.isSupported(context)) {
            // Answer with the cached value if the client does not respond within two seconds
            final boolean[] delivered = {false};
            this.mainHandler.postDelayed(() -> {
                delivered[0] = true;
                notifyCallback(oaidCallback);
            }, 2000L);
            OaidClient.requestOaid(context, new OaidListener() {
                private void deliverCached(OaidCallback callback) {
                    if (callback != null) {
                        callback.onResult(OaidHelper.this.cachedOaid);
                    }
                }

                @Override
                public void onOAIDGetComplete(final String oaid) {
                    // Clears everything queued on this handler, which cancels the timeout.
                    OaidHelper.this.mainHandler.removeCallbacksAndMessages(null);
                    if (!TextUtils.isEmpty(oaid)) {
                        // Only a non-empty result is stored, but the callback gets it unchanged,
                        // on the main thread.
                        MMKV.defaultMMKV().putString("kt_oaid", oaid);
                    }
                    OaidHelper.this.mainHandler.post(() -> {
                        if (oaidCallback != null && !delivered[0]) {
                            oaidCallback.onResult(oaid);
                        }
                    });
                }

                @Override
                public void onOAIDGetError(Exception exc) {
                    OaidHelper.this.mainHandler.removeCallbacksAndMessages(null);
                    OaidHelper.this.mainHandler.post(() -> {
                        if (!delivered[0]) {
                            deliverCached(oaidCallback);
                        }
                    });
                }
            });
        } else if (oaidCallback != null) {
            // Without a context, without client support, or with a value already held, the
            // callback runs at once on the caller's thread.
            oaidCallback.onResult(this.cachedOaid);
        }
    }

    private void notifyCallback(OaidCallback oaidCallback) {
        if (oaidCallback != null) {
            oaidCallback.onResult(this.cachedOaid);
        }
    }

    public interface OaidCallback {
        void onResult(String oaid);
    }
}
