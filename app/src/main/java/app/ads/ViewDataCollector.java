package app.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Reads an ad's landing data out of the ad SDK's own page or view. Each SDK keeps it in its own
 * fields, so each reader is tried in turn and the first that finds the data answers.
 */
public final class ViewDataCollector {
    private static final List<ViewInfoProvider> VIEW_READERS = Arrays.asList(
            new ViewDataCollector2(), new ReportParamsCollector(), new AdInfoParser(), new ViewInfoCollector());
    private static final ActivityParamsProvider ACTIVITY_READER = new ActivityInfoReader();

    private ViewDataCollector() {
    }

    public static Map<String, Object> collectActivityData(Activity activity, String platform) {
        return activity == null ? null : found(safely(() -> ACTIVITY_READER.collectParams(activity)));
    }

    public static Map<String, Object> collectViewData(View view, String platform) {
        if (view == null) {
            return null;
        }
        for (ViewInfoProvider reader : VIEW_READERS) {
            Map<String, Object> data = found(safely(() -> reader.collectInfo(view)));
            if (data != null) {
                return data;
            }
        }
        return null;
    }

    private interface Read {
        Map<String, Object> read();
    }

    private static Map<String, Object> safely(Read read) {
        try {
            return read.read();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The map when any of its texts (the addresses) was found, else null. */
    private static Map<String, Object> found(Map<String, Object> data) {
        if (data != null) {
            for (Object value : data.values()) {
                if (value instanceof String && !((String) value).isEmpty()) {
                    return data;
                }
            }
        }
        return null;
    }
}
