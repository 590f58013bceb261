package app.ui.screen.util;

import app.ad.base.ScreenUtils;

/**
 * The screen's size (see {@link ScreenUtils}).
 */
public class ScreenMetrics extends ScreenUtils {
}
