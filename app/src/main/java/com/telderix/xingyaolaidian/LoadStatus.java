package com.telderix.xingyaolaidian;

/**
 * The state a loading indicator shows.
 */
public enum LoadStatus {
    Loading,
    LoadSuccess,
    LoadFail
}
