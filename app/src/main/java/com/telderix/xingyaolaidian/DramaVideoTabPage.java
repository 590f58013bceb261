package com.telderix.xingyaolaidian;

/**
 * The video tab module's page: the short-drama video stream of {@link DrawDramaPage}.
 */
public class DramaVideoTabPage extends DrawDramaPage {

    public static DramaVideoTabPage newInstance() {
        return new DramaVideoTabPage();
    }
}
