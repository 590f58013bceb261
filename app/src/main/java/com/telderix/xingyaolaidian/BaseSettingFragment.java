package com.telderix.xingyaolaidian;

public abstract class BaseSettingFragment extends BaseFragment {
}
