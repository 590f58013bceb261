package app.ads;

import app.ad.base.ScreenUtils;

/** The screen's measures, under the name its callers give them: see {@link ScreenUtils}. */
public class DisplayUtils2 extends ScreenUtils {
}
