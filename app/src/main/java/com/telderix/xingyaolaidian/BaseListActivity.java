package com.telderix.xingyaolaidian;

/**
 * 刷新列表页基类, 即 {@link RefreshListActivity}
 */
public abstract class BaseListActivity extends RefreshListActivity {
}
