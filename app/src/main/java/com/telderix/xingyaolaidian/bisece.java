package com.telderix.xingyaolaidian;

/**
 * The video tab module's page: the short-drama video stream of {@link DrawDramaPage}.
 */
public class bisece extends DrawDramaPage {

    public static bisece newInstance() {
        return new bisece();
    }
}
