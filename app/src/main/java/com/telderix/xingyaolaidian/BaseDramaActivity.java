package com.telderix.xingyaolaidian;

/**
 * 短剧列表页基类, 即 {@link DramaListPage}
 */
public abstract class BaseDramaActivity extends DramaListPage {
}
