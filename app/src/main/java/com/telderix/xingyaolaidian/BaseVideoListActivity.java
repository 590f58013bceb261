package com.telderix.xingyaolaidian;

public abstract class BaseVideoListActivity extends BaseActivity {
}
