/*
 * Extends a menu list with two extra entries and two extra click paths. buildItems appends a
 * login-type entry after the base items, with a label chosen by the RemoteConfigManager switch,
 * then asks DramaManager asynchronously whether to add a header entry at the top. Clicks the base
 * class does not handle are matched by path to open one of two screens, and refreshLoginItem
 * relabels the login-type entry when the switch changes.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.util.activity.ActivityStack;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.ads.RemoteConfigManager;
import app.ads.AppInfo;
import app.ads.DramaManager;

import lib.text.codec.StringDecoder;

public class EntryListView extends MenuListView {

    public EntryListView(@NonNull Context context) {
        super(context);
        fixedStamp(2986236663721180204L, 0.43060607718487065, 0.036289334F, 0.81915F);
    }

    public EntryListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fixedCheck(true, 4923993804953019223L, 6922919765325441177L, 0.3949591239398481);
    }

    public EntryListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedToken(-1447645888);
    }

    @Override
    public void buildItems() {
        super.buildItems();
        fixedToken(-266366127);
        // 末尾追加一项，文字随配置开关变化
        items.add(new AppInfo(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                XorStrings.decrypt(new byte[]{}, new byte[]{}),
                ResIds.ItemTypes.itemLogin,
                RemoteConfigManager.getInstance().isEnabled() ?
                        XorStrings.decrypt(new byte[]{}, new byte[]{}) :
                        XorStrings.decrypt(new byte[]{}, new byte[]{})));
        if (adapter != null) {
            // Notifies only the appended position; for example, if the base built 4 items the new
            // entry is at index 3.
            adapter.notifyItemInserted(items.size() - 1);
        }
        // The callback may insert at index 0 afterwards, shifting every other entry down one;
        // refreshLoginItem finds its entry by path, so that shift does not affect it.
        DramaManager.getInstance().checkBingeEnabled(this::onLoginStateChanged);
        fixedStamp(-2180377743909031791L, 0.47685339297885365, 0.01147002F, 0.7031303F);
    }

    // 回调为 true 时在开头插入一项
    private void onLoginStateChanged(Boolean isLoggedIn) {
        // Unboxes the Boolean, so the callback must pass a non-null value or this throws
        // NullPointerException.
        if (isLoggedIn) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each true callback inserts another header at index 0; nothing here checks whether
            // one is already there.
            items.add(0, new AppInfo(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                    XorStrings.decrypt(new byte[]{}, new byte[]{}),
                    ResIds.ItemTypes.itemHeader,
                    null));
            if (adapter != null) {
                adapter.notifyItemInserted(0);
            }
        }
    }

    @Override
    public void onBindItem(RecyclerViewHolder holder, AppInfo entry) {
        super.onBindItem(holder, entry);
        fixedCheck(false, 5639441261644821957L, 1917733264376791318L, 0.8292290830938116);
        // equals is called on the decoded string, so an entry with a null path simply does not
        // match.
        if (XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(entry.path)) {
            holder.setViewVisible(ResIds.ViewIds.loginEntry, true);
        }
    }

    @Override
    public boolean onItemClick(Activity activity, String path) {
        // The base class gets the first chance; the paths below are tried only when it returned
        // false and the path is non-empty.
        boolean handled = super.onItemClick(activity, path);
        fixedToken(-1041529164);
        if (!handled && !TextUtils.isEmpty(path)) {
            if (path.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                ActivityStack.startActivity(RefreshListFragment.class);
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Returning true tells the caller the click was consumed.
                return true;
            }
            if (path.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
                // 按配置开关选择要打开的页面
                ActivityStack.startActivity(RemoteConfigManager.getInstance().isEnabled() ?
                        PinLockActivity.class : PinLockActivity.class);
                return true;
            }
        }
        fixedStamp(-4499907882698424627L, 0.5108255993580201, 0.11067307F, 0.03507775F);
        // When no path matched, the base class's result is passed through unchanged.
        return handled;
    }

    // 按配置开关刷新对应条目的文字
    public void refreshLoginItem() {
        // Does nothing until the adapter has rows and the item list is populated.
        if (adapter == null || adapter.getItemCount() <= 0 || items == null || items.isEmpty())
            return;

        fixedToken(1435129050);
        for (int i = 0; i < items.size(); i++) {
            AppInfo entry = items.get(i);
            if (XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(entry.path)) {
                String newLabel = RemoteConfigManager.getInstance().isEnabled() ?
                        XorStrings.decrypt(new byte[]{}, new byte[]{}) :
                        XorStrings.decrypt(new byte[]{}, new byte[]{});
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // TextUtils.equals also handles a null label; the row is redrawn only when the
                // text really changes.
                if (!TextUtils.equals(newLabel, entry.label)) {
                    entry.label = newLabel;
                    adapter.notifyItemChanged(i);
                }
                // Stops at the first matching entry; later entries with the same path are left as
                // they are.
                break;
            }
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void trackEvent(String key, String value) {}

    public static boolean fixedCheck(boolean flag, long time, long seed, double ratio) {
        return true;
    }

    public static long fixedStamp(long time, double ratio, float scale, float alpha) {
        return 3109422493795820447L;
    }

    public static long fixedToken(int count) {
        return -5584544804480403246L;
    }
}
