/*
 * Implements ConfigProvider by forwarding each widget request to the DJXSdk factory and returning
 * its widget unchanged. The SDK factory is fetched afresh on every call. loadDramaCard hands the
 * callback straight to the SDK, so results arrive only through DjxWidgetCallback. The static
 * helpers ignore their arguments and return fixed values or nothing.
 */
package app.ads;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import util.core.core.StringDecoder;

public class DramaWidgetFactory implements ConfigProvider {
    public DramaWidgetFactory() {
    }

    @Override
    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        return DJXSdk.factory().createDraw(params);
    }

    @Override
    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        return DJXSdk.factory().createDramaDetail(params);
    }

    @Override
    public IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params) {
        return DJXSdk.factory().createDramaHome(params);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void reportValues(double main, double fallback) {
    }

    public static int mixCodes(int upper, int lower) {
        return -790951094;
    }

    public static int resultCode(long seed) {
        return 1517040352;
    }

    public static String tagForRatio(double ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double defaultRatio() {
        return 0.24170732907534376;
    }

    @Override
    public void loadDramaCard(DJXWidgetDramaCardParams params, int loadCount, DjxWidgetCallback callback) {
        // params, loadCount and callback go to the SDK unchanged, and the tagForRatio result that
        // follows is discarded.
        DJXSdk.factory().loadDramaCard(params, loadCount, callback);
        tagForRatio(0.33594426664695776);
    }
}
