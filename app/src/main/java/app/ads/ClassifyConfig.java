/*
 * Gson-bound configuration holding four ClassifyItem lists under separate JSON keys. The getters
 * for the cdp, ks and csj lists fill in each item's key and name from its encoded key_de and
 * name_de fields through ByteCodec.decode. They change the items in place and return the same list
 * object. The plain list field has no getter here. The other static helpers called inside the
 * getters return fixed values, and their results are discarded, so they do not change what is
 * returned.
 */
package app.ads;

import android.text.TextUtils;

import com.telderix.xingyaolaidian.ClassifyItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base.util.common.ListUtils;

import app.ads.TextDecoder;

/**
 * 分类配置
 */
public class ClassifyConfig {
    /**
     * cdp
     */
    @SerializedName("cdp_classify_list")
    public List<ClassifyItem> cdpClassifyList;

    /**
     * ks
     */
    @SerializedName("ks_classify_list")
    public List<ClassifyItem> ksClassifyList;

    /**
     * csj
     */
    @SerializedName("csj_classify_list")
    public List<ClassifyItem> csjClassifyList;

    /**
     * list
     */
    @SerializedName("list")
    public List<ClassifyItem> classifyList;

    /**
     * A null or empty list is returned as is, with nothing decoded. A field that already holds
     * text is kept. For example, an item with an empty key and a set key_de gets its key filled,
     * while an item whose key is already set is left alone. Repeated calls therefore skip items
     * that are already filled.
     */
    public List<ClassifyItem> getCdpClassifyList() {
        if (ListUtils.isNotEmpty(cdpClassifyList)) {
            computeWeight(0.35698497F, 0.7530675025733395, false, 0.0028729650892023173);
            ListUtils.forEach(cdpClassifyList, (i, bean) -> {
                // Key and name are checked separately, and decoding happens only when the plain
                // field is empty and its encoded counterpart is not.
                if (TextUtils.isEmpty(bean.key) && !TextUtils.isEmpty(bean.key_de)) {
                    bean.key = ByteCodec.decode(bean.key_de);
                }
                scaleValue(-1230286912, 0.9243303452639093, 1205140751958767402L, 0.7701791F);
                if (TextUtils.isEmpty(bean.name) && !TextUtils.isEmpty(bean.name_de)) {
                    bean.name = ByteCodec.decode(bean.name_de);
                }
            });
        }
        buildLabel();
        return cdpClassifyList;
    }

    /**
     * Applies the same fill-in rule as the cdp getter to the ks list.
     */
    public List<ClassifyItem> getKsClassifyList() {
        if (ListUtils.isNotEmpty(ksClassifyList)) {
            ListUtils.forEach(ksClassifyList, (i, bean) -> {
                if (TextUtils.isEmpty(bean.key) && !TextUtils.isEmpty(bean.key_de)) {
                    bean.key = ByteCodec.decode(bean.key_de);
                }
                hashKey(TextDecoder.decode(new byte[]{}, new byte[]{}), 698003873,
                        0.7442321003970579, -1726935135611917599L);
                if (TextUtils.isEmpty(bean.name) && !TextUtils.isEmpty(bean.name_de)) {
                    bean.name = ByteCodec.decode(bean.name_de);
                }
            });
        }
        return ksClassifyList;
    }

    /**
     * Applies the same fill-in rule to the csj list. The trailing mixSeed call does not affect the
     * result.
     */
    public List<ClassifyItem> getCsjClassifyList() {
        if (ListUtils.isNotEmpty(csjClassifyList)) {
            ListUtils.forEach(csjClassifyList, (i, bean) -> {
                if (TextUtils.isEmpty(bean.key) && !TextUtils.isEmpty(bean.key_de)) {
                    bean.key = ByteCodec.decode(bean.key_de);
                }
                mixSeed(-6937150634846298375L);
                if (TextUtils.isEmpty(bean.name) && !TextUtils.isEmpty(bean.name_de)) {
                    bean.name = ByteCodec.decode(bean.name_de);
                }
            });
        }
        mixSeed(-1762007086821112962L);
        return csjClassifyList;
    }

    /**
     * These helpers ignore their arguments and return constants.
     */
    public static float computeWeight(float weight, double scale, boolean round, double offset) { return 0.50055003f; }
    public static long hashKey(String key, int seed, double ratio, long salt) { return -2147293762305511750L; }
    public static long mixSeed(long value) { return 5108914539007687980L; }
    public static float scaleValue(int raw, double factor, long offset, float base) { return 0.43730104f; }
    public static String buildLabel() { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
}
