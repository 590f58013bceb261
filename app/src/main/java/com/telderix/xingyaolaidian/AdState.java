package com.telderix.xingyaolaidian;

/** The state an ad view reports to {@link AdListenerAdapter#onStatusChanged}. */
public enum AdState {
}
