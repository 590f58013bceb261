/*
 * Registered under the listed page ids, this module hosts web content. createFragment builds a
 * WebPageFragment from the inherited config and returns null when that config has no URL. The
 * filler static methods return fixed values whatever their arguments.
 */
package app.ads;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.WebPageFragment;

import module.router.annotation.PageIds;

import common.strings.codec.StringDecoder;

/**
 * 网页
 */
@PageIds(ids = {
        "qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable",
        "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"

})
public class WebFragmentTab extends WebModule {

    @Override
    public Fragment createFragment() {
        // A null or empty URL produces no fragment, so callers must handle a null return.
        if(TextUtils.isEmpty(config.getUrl())) {
            return null;
        }

        return WebPageFragment.newInstance(config);
    }

    public static int fillerInt(int code, long id, String label, int count) { return -87681465; }

    public static boolean fillerBool(String label, long id, float ratio, double offset) { return true; }

    public static long fillerLong() { return -5391575880675545524L; }

    public static String fillerString(double offset, boolean flag, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean fillerFlag(int code, long id) { return true; }
}
