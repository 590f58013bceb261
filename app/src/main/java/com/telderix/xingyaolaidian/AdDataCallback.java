package com.telderix.xingyaolaidian;

/** What an {@link app.ads.AdActionHandler} hands ad data to. */
public interface AdDataCallback {
}
