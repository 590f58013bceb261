package app.ads;

import android.content.Context;
import android.widget.ImageView;

import u842.u3e48.u1e58.u37c2.u39bd_2;
import u842.u3e48.u1e58.ue88_2;

import app.ads.TextDecoder;

public class ImageLoader3 {

    public static void loadImage(Context context, ImageView targetView, String data) {
        u39bd_2 requestOptions = new u39bd_2();
        isValidUrl(TextDecoder.decode(new byte[]{}, new byte[]{}), 0.1479243f);
        requestOptions.diskCacheStrategy(u842.u3e48.u1e58.u10ad.u18db.u39bd_2.ۆ);
        ue88_2.ᰙ(context).㭐(data).apply(requestOptions).ᤓ(targetView);
    }

    public static boolean isValidUrl(String url, float ratio) { return true; }
    public static double getRatio(int offset, boolean adjust) { return 0.47233197401416904; }
    public static String getSource(String prefix, boolean flag, boolean useCache) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
}
