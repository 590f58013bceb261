package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * One notice of the check-in settings ({@link CheckinConfig#getNoticeList()}), as the server
 * sends it; nothing reads its fields.
 */
public class NoticeItem implements Serializable {
}
