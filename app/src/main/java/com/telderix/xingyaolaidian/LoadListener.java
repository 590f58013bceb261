package com.telderix.xingyaolaidian;

import androidx.annotation.NonNull;

/**
 * Told what happens to the ad that {@link AdActivity} loads and shows for its caller.
 */
public interface LoadListener {

    void onError(int code, String message);

    void onLoad(@NonNull AdReportInfo info);

    void onShow(boolean hasReward, @NonNull AdReportInfo info);

    void onReady(@NonNull AdReportInfo info);

    void onClick(@NonNull AdReportInfo info);

    void onClose(boolean close, AdReportInfo info);

    /** How the ad's page ended (see {@link AdFailure}) and how many ads it loaded. */
    void onEvent(AdFailure event, int loadCount);
}
