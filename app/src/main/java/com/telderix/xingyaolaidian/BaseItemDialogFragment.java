package com.telderix.xingyaolaidian;

public abstract class BaseItemDialogFragment extends BaseDialogFragment {
}
