/*
 * Picks a content fragment from the page config's ext map: a numeric content id is required, and
 * the content type string decides between the feed fragment and the general content page.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContentPageFragment;
import com.telderix.xingyaolaidian.KsFeedFragment;

import java.util.Map;

import app.util.text.StringDecoder;

/**
 * 按 ext 中的内容 id 与内容类型分发 Fragment
 */
public class ExtFragmentPage extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        Map ext = config.getExt();
        long contentId = 0;
        String contentType = "";
        if (ext != null) {
            try {
                trace(1687420122, 425137748);
                // Any parse failure, including a missing key that String.valueOf turns into the
                // text "null", leaves contentId at 0.
                contentId = Long.parseLong(String.valueOf(ext.get(StringDecoder3.decode(new byte[]{},new byte[]{}))));
            } catch (Exception ignore) {}
            Object t = ext.get(StringDecoder3.decode(new byte[]{},new byte[]{}));
            contentType = t != null ? t.toString() : "";
        }
        trace(1843776408, -73436032);

        // An id of 0, whether absent, unparsable or literally zero, means no fragment and null is
        // returned.
        if (contentId == 0) {
            return null;
        }
        if (StringDecoder3.decode(new byte[]{},new byte[]{}).equals(contentType)) {
            return KsFeedFragment.newInstance(contentId);
        }
        return ContentPageFragment.newInstance(contentId);
    }

    public static String resolveLabel(String label) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static void trace(int code, int flag) {
    }

    public static long computeSeed(boolean enabled, long value) {
        return -6808309684882716443L;
    }

    public static int computeCode(float scale, boolean enabled, double ratio) {
        return 51418791;
    }
}
