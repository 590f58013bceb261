package com.telderix.xingyaolaidian;

import android.content.Context;

/**
 * Loads and shows one ad for a caller, telling the listener what happens to it.
 */
public interface LoadHandler {

    void load(Context context, LoadListener listener);
}
