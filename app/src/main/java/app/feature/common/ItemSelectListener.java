package app.feature.common;

import app.ads.IndexListener;

/**
 * Told which item of a list the user picked (see {@link IndexListener}).
 */
public interface ItemSelectListener extends IndexListener {
}
