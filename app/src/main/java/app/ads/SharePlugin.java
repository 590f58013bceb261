/*
 * Adapts PlatformShareManager to the AdProvider3 interface. Version, placement lookup and refresh
 * are passed through to it, loadAd starts a share, and getAdIds lists the platform ids the manager
 * knows. In loadAd the JSON parameters are merged into the config map before the share starts. On
 * a failed share, the result code may be replaced with a fixed text for the platform before it
 * reaches the caller's callback.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.base.util.common.ListUtils;

public class SharePlugin implements AdProvider3 {

    @Override
    public String getVersion() {
        return StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPlacement(String placement) {
        // The placement is resolved as a channel by the manager's singleton; this class keeps no
        // state of its own.
        return PlatformShareManager.getInstance().getChannel(placement);
    }

    @Override
    public void show() {
        PlatformShareManager.getInstance().refresh();
    }

    @Override
    public void loadAd(Activity activity, String placement, JSONObject params, Map<String, String> config, JsBridgeApi.ShareCallback callback) {
        // A null config becomes a new map so the parameters below always have a target; a map
        // passed in is written to directly, so the caller sees the added entries.
        if(config == null){
            config = new HashMap<>();
        }
        getFactor();
        if(params != null){
            Iterator<String> it = params.keys();
            while(it.hasNext()){
                String key = it.next();
                getFactor();
                // A JSON key overrides a config entry of the same name, and optString turns
                // numbers and booleans into their text form.
                config.put(key, params.optString(key));
            }
        }
        PlatformShareManager.getInstance().share(activity, placement, config, (success, platform, code) -> {
            // On failure, replace the message for known result codes
            if(!success){
                getFactor();
                // Each branch compares the platform with one decoded name and, on the first match,
                // sets code to a fixed decoded text; a platform matching none keeps the code the
                // manager reported, and successful results are never changed.
                if(TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))){
                    code = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                }else if(TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))){
                    code = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                }else {
                    getCheckValue(0.6181023879495235);
                    if(TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))){
                        code = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                    }else if(TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))){
                        code = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                    }else {
                        getFactor();
                        if(TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))){
                            code = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                        }else if(TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))){
                            code = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                        }else {
                            getCheckValue(0.1591953810503235);
                            if(TextUtils.equals(platform, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))){
                                code = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                }
            }
            // A null callback is allowed: the share still runs and its result is simply dropped.
            if(callback != null){
                getFactor();
                callback.onShareResult(success, platform, code);
            }
        });
    }

    @Override
    public ArrayList<String> getAdIds() {
        // Collects distinct platform ids in the order the manager lists its platforms.
        ArrayList<String> result = new ArrayList<>();
        getFactor();
        ListUtils.forEach(PlatformShareManager.getInstance().getPlatforms(), (index, item) -> {
            String id = null;
            if(item != null){
                id = item.getPlatform();
            }
            getFactor();
            // Null items, empty ids and repeats are skipped, so items with ids a, null and a give
            // a list holding just a; contains scans the list, so the cost grows with the square of
            // the platform count.
            if(!TextUtils.isEmpty(id) && !result.contains(id)){
                result.add(id);
            }
        });
        getCheckValue(0.07652281632707003);
        return result;
    }

    public static long getCheckValue(double x){
        return -6048685288546331285L;
    }

    public static float getFactor(){
        return 0.1599645F;
    }
}
