/*
 * Hosts an about screen on top of the permission fragment base: setupViews looks up three text
 * views, binds cancel and share clicks through Debouncer, and shows getTitle() in the content
 * view. The title and message strings come from StringDecoder, and getPermissions picks which
 * permissions the share action will ask for.
 */
package com.telderix.xingyaolaidian;

import android.os.Build;
import android.widget.TextView;

import lib.base.util.text.PermissionSets;
import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

public class AboutFragment extends BasePermissionFragment {


    private TextView cancelView;
    private TextView contentView;
    private TextView shareView;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.fragmentAbout;
    }

    @Override
    public void setupViews() {
        // 初始化 View
        cancelView = rootView.findViewById(ResIds2.IdRes2.cancel);
        shareView = rootView.findViewById(ResIds2.IdRes2.share);
        contentView = rootView.findViewById(ResIds2.IdRes2.content);
        // 绑定事件
        Debouncer.bindClick(cancelView, () -> cancelRequest());
        // Share starts the inherited permission request, using the array that getPermissions
        // returns.
        Debouncer.bindClick(shareView, () -> requestRequiredPermissions());
        // 设置内容
        if (contentView != null) {
            contentView.setText(getTitle());
        }
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrimaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSecondaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public String[] getPermissions() {
        // All three checks must pass to return an empty array: the device runs Android 13 or later
        // and the app targets 13 or later; a null context or app info falls through to the keyed
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (getContext() != null && getContext().getApplicationInfo() != null){
                if (getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU ){
                    return new String[]{
                    };
                }
            }
        }
        return PermissionSets.forKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
