package com.telderix.xingyaolaidian;

import java.io.Serializable;

/** One notice of the check-in config's notice list ({@link CheckinConfig#getNoticeList()}). */
public class NoticeItem implements Serializable {
}
