package com.telderix.xingyaolaidian;

/**
 * The kind of full-screen ad a mixed ad request asks for.
 */
public enum MixAdType {
    MIX,
    INTERACTION,
    INTERACTION_FULL,
    REWARD_VIDEO,
    FULLSCREEN
}
