package com.telderix.xingyaolaidian;

/**
 * 内容对话框基类, 即 {@link BaseDialogFragment}
 */
public abstract class BaseContentDialog extends BaseDialogFragment {
}
