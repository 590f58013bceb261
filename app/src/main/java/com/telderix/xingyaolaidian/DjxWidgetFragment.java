package com.telderix.xingyaolaidian;

public abstract class DjxWidgetFragment extends BaseFragment {
}
