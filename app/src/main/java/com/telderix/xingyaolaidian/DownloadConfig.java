package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * The download part of the app's remote config ({@link AppConfig2#getDownload()}).
 */
public class DownloadConfig implements Serializable {
}
