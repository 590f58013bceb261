package app.ads;

import java.util.List;

/**
 * The drama SDK as the app uses it: configures and starts it, then loads, searches and
 * recommends dramas through it.
 */
public interface AdSettings2 {
    void applyConfig(SdkConfigFactory config);

    /** Starts the SDK, or queues the callback until the running start has finished. */
    void loadOrQueue(Callbacks.Action2<Boolean, String> callback);

    /** Hands the callback the SDK's start result, starting the SDK again when the last start failed. */
    void awaitLoad(Callbacks.Action2<Boolean, String> callback);

    boolean isSucceededFlag();

    void requestAllDramas(int page, int pageSize, boolean isMain, DramaListCallback callback);

    void requestRecommendDramas(int tabChannelId, int pageSize, DramaListCallback callback);

    void searchDramas(String keyword, boolean isActor, int page, int pageSize, DramaListCallback callback);

    void requestDramaById(long dramaId, DramaListCallback callback);

    void requestDramaByIds(List<Long> dramaIds, DramaListCallback callback);
}
