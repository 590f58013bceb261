package com.telderix.xingyaolaidian;

/**
 * 承载 Feed 的页面, 即 {@link FeedContainerFragment}
 */
public class BasePageFragment extends FeedContainerFragment {
}
