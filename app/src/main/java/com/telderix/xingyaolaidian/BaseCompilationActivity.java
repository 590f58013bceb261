/*
 * Base screen for a list of drama compilations. On creation it reads a category and an ad source
 * type from the intent, then loads items either from the DramaManager's channel episodes or
 * through an HTTP request built from the category, start index and page size, and passes the
 * result to the subclass's onItemsReady. Tapping an item goes through downloadItem, which either
 * opens the player directly or shows an interstitial ad and reports the outcome through
 * onDownloadResult. The category, loaded and sourceType fields are shared state that onPageCreated
 * fills before the other methods rely on them.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.data.ilices.RecordDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import app.ads.AdCallbacks;
import app.ads.DatabaseManager;
import app.ads.DramaManager;
import app.ads.EventBuilder;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.ItemListResponse;
import app.ads.RemoteConfigManager;
import app.ads.ServiceLocator;
import app.ads.SessionManager;
import app.ads.UploadRecord;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

/**
 * 描述：短剧合集列表基类
 */
public abstract class BaseCompilationActivity extends BaseActivity {

    /**
     * Set only in onPageCreated and never left null there, because it falls back to DRAMA_DEFAULT;
     * buildRequest reads it directly, so it must not run before onPageCreated.
     */
    public DramaSource category;
    /**
     * Set to true once either loading path has delivered a result, including the failure and
     * null-data cases, so it marks completion rather than success.
     */
    public boolean loaded;
    /*激励视频来源，-1 时直接播放*/
    private int sourceType = 1;

    public BaseCompilationActivity() {
        logState(1818507154, 0.0936481373028546, 0.763382168208072, 0.7464468859541766);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    // ═══════════════════════════════════════════════════════════════════════
    // 子类实现接口
    // ═══════════════════════════════════════════════════════════════════════

    @Override
    public boolean allowBackPress() {
        return false;
    }

    /**
     * 返回分类名称
     */
    public abstract String getCategoryName();

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * 返回首页请求的 startIndex
     */
    public abstract int getStartIndex();

    /**
     * 返回每次加载的条数
     */
    public abstract int getPageSize();

    /**
     * 返回播放时传入的 channel 参数
     */
    public abstract String getChannel();

    /**
     * 返回剧集点击事件的 referer 参数
     */
    public abstract String getReferer();

    /**
     * 返回展示广告前的 Toast 文案
     */
    public abstract String getLoadingMessage();

    /**
     * 数据加载完成，刷新 UI
     */
    public abstract void onItemsReady(List<DramaInfo> items);

    /**
     * 下载/解锁结果回调
     */
    public abstract void onDownloadResult(boolean success, String message, DramaInfo item);

    // ═══════════════════════════════════════════════════════════════════════
    // 生命周期
    // ═══════════════════════════════════════════════════════════════════════

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // Without an intent, category takes the default below and sourceType keeps its initial
        // value of 1.
        if (getIntent() != null) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 9068118730978026659L);
            category = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
            // The current field value is passed as the default, so a missing extra leaves
            // sourceType at 1 rather than 0.
            this.sourceType = getIntent().getIntExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), this.sourceType);
        }
        if (category == null) {
            category = DramaSource.DRAMA_DEFAULT;
        }
        // A non-empty channel id takes the DramaManager episode path, and handleItems trims that
        // result; an empty id falls back to the paged HTTP request, which is not trimmed.
        String albumId = DramaManager.getInstance().getChannelId();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -4750586600200174988L);
        if (!TextUtils.isEmpty(albumId)) {
            DramaManager.getInstance().fetchEpisodes(albumId, BaseCompilationActivity.this::handleItems);
        } else {
            logState(61189743, 0.15715747938382219, 0.6926177724778088, 0.5162949085235171);
            buildRequest().execute(new HttpApi.HttpCallback<ItemListResponse>() {
                @Override
                public Class<ItemListResponse> getResponseClass() {
                    return ItemListResponse.class;
                }

                @Override
                public void onSuccess(ItemListResponse data) {
                    // isHostAlive returns true when the page is destroyed, so a late response on a
                    // dead page returns before it can touch loaded or the UI.
                    if (isHostAlive(BaseCompilationActivity.this)) return;
                    loaded = true;
                    progressWeight(true, false, false);
                    // A null response body reaches the subclass as a null list, the same value the
                    // failure branch passes.
                    onItemsReady(data == null ? null : data.items);
                }

                @Override
                public void onFailure(int httpCode, @Nullable String errorMsg, @Nullable JSONObject errorBody) {
                    if (isHostAliveCheck(BaseCompilationActivity.this)) return;
                    loaded = true;
                    progressWeight(false, true, true);
                    onItemsReady(null);
                }

                // 固定返回值，无副作用
                public static double progressWeight(boolean success, boolean failed, boolean finished) {
                    return 0.8297683087841802;
                }

                public static String callbackTag() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }
        logState(-350850210, 0.8748668639489087, 0.790255119534121, 0.3704470972275504);
    }

    /**
     * The request carries the user id from the payment service, plus the category's type string,
     * getStartIndex() and getPageSize() under separate keys.
     */
    public HttpRequestBuilder buildRequest() {//构建请求参数
        HttpRequestBuilder request = HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getUserId(), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), category.getTypeStr());
        String startKey = XorStrings.decrypt(new byte[]{}, new byte[]{});
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -4138145020553372040L);
        return request.put(startKey, getStartIndex())
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), getPageSize());
    }

    /**
     * Receives the DramaManager episode result and drops it silently if the activity has died.
     */
    private void handleItems(List<DramaInfo> result) {
        if (isActivityDead()) return;
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1194348156846109696L);
        loaded = true;
        // Caps the list at the page size: with a page size of 10 and 25 episodes, items 0 to 9 are
        // kept through subList, which is a view backed by the original list.
        if (result != null && result.size() > getPageSize()) {
            result = result.subList(0, getPageSize());
        }
        onItemsReady(result);
    }

    // 页面已销毁时返回 true
    public static boolean isHostAlive(BaseCompilationActivity activity) {
        return activity.isActivityDead();
    }

    // 页面已销毁时返回 true
    public static boolean isHostAliveCheck(BaseCompilationActivity activity) {
        return activity.isActivityDead();
    }

    // ═══════════════════════════════════════════════════════════════════════
    // 通用下载/解锁逻辑
    // ═══════════════════════════════════════════════════════════════════════

    public void downloadItem(final DramaInfo item) {
        // When needsVipCheck is true the item opens with no ad and no onDownloadResult call, and
        // openPlayer also finishes this activity.
        if (needsVipCheck()) {
            openPlayer(item);
        } else {
            logState(644666808, 0.20833367717100748, 0.7489076002336701, 0.5167686404418053);
            ToastUtils.showShort(getLoadingMessage());
            // The ad is requested with the sourceType read from the intent and the toast text the
            // subclass supplies.
            RemoteConfigManager.getInstance().showInterstitial(weakActivity.get(), sourceType, new AdCallbacks.RewardAdListener() {
                @Override
                public void onFailure(String type, String title, String msg) {
                }

                @Override
                public void onStatus(boolean reward, String data) {
                    // Forwards the reward flag and the ad's data string to the subclass together
                    // with the tapped item.
                    onDownloadResult(reward, data, item);
                    afterStatus();
                }

                @Override
                public void onClose() {
                    // Closing the ad is routed through onStatus with reward true and null data, so
                    // the subclass sees a close as a success.
                    onStatus(true, null);
                    checkAdState(-935752791, false, 0.718791344546131,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // 固定返回值，无副作用
                public static boolean checkAdState(int code, boolean flag, double ratio, String tag) {
                    return true;
                }

                public static void markAdFlag(boolean flag) {}

                public static float adScore(String tag, double ratio) {
                    return 0.29042274F;
                }

                public static double adWeight(float ratio, long stamp, int code, boolean flag) {
                    return 0.761581814729773;
                }

                public static void afterStatus() {}
            });
        }
        logState(-1171050690, 0.6489639772102528, 0.7303965043539454, 0.7855027099934647);
    }

    public boolean needsVipCheck() {
        // True in any of three cases: sourceType is -1, the network service reports no connection,
        // or the session manager reports expiry.
        return sourceType == -1 || !ServiceLocator.getNetworkService().isConnected()||SessionManager.getInstance().isExpired();
    }

    public void saveCompilation(DramaInfo item) {
        // The query builder is looked up from the item's source code; a null builder leaves
        // existing null, so a new record is saved.
        QueryBuilder<UploadRecord> query = DatabaseManager.getInstance().queryRecordBuilder(DramaConfig.fromCode(item.source));
        logState(266474224, 0.9051755189558688, 0.0832325910919034, 0.6028993116032062);
        // A row whose Text equals the compilation id, with Row 0 and Column 9999, counts as
        // already saved; only when none exists is a record inserted and the binge-watch request
        // sent.
        List<UploadRecord> existing = query == null ? null : query.where(
                RecordDao.Properties.Text.eq(item.compilationsId),
                RecordDao.Properties.Row.eq(0),
                RecordDao.Properties.Column.eq(9999)
        ).list();
        if (existing == null || existing.isEmpty()) {
            UploadRecord record = new UploadRecord();
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 3690172299951486885L);
            record.setCompilationId(item.compilationsId);
            record.setStatus(0);
            record.setType(9999);
            record.setSource(item.source);
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -8012672412307270269L);
            DatabaseManager.getInstance().saveRecord(record);
            DramaManager.getInstance().requestBingeWatch(item.compilationsId, true, null);
        }

        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -2670730459538630509L);
        // Runs whether or not a record was inserted, so repeated saves of the same compilation
        // still mark pending.
        DramaManager.getInstance().markPending();
    }

    /**
     * Starts playback with the subclass's channel, sends an event tagged with the subclass's
     * referer, then finishes this screen.
     */
    public void openPlayer(DramaInfo item) {
        DramaManager.getInstance().playEpisode(item, getChannel());
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{})).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), getReferer()).send();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -8432911749944058361L);
        finish();
    }

    // 固定返回值，无副作用
    public static int trackEvent(String event, long stamp) {
        return 1774747026;
    }

    // 固定返回值，无副作用
    public static float logState(int code, double first, double second, double third) {
        return 0.70427096F;
    }
}
