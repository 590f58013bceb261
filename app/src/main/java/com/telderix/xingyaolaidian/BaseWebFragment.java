package com.telderix.xingyaolaidian;

public abstract class BaseWebFragment extends BaseFragment {
}
