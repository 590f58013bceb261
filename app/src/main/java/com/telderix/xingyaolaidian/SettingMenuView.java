/*
 * Shows a vertical list of built-in settings entries that the view builds for itself as soon as it
 * is constructed. The three-argument constructor reads the row layout from styled attributes, then
 * builds the entries, sets a linear layout manager and installs an anonymous adapter. Each row
 * gets its title, icon, tag text and subtitle from an AppInfo. One row, picked by its path, drives
 * payment through a click-counting listener. Every other row goes through a debounced click into
 * onItemClick, which either runs a built-in action or hands the path to an outside callback.
 * Subclasses can change rows through onBindItem and isItemVisible.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.base.util.activity.ActivityStack;
import app.ui.widget.helper.ClickGuard;
import app.ads.ServiceLocator;
import app.ads.AppInfoUtils2;
import app.ads.Callbacks;
import app.ads.Debouncer;
import app.ads.AppInfo;
import app.ads.R;

import lib.text.codec.StringDecoder;

/**
 * 菜单列表 RecyclerView
 */
public class SettingMenuView extends RecyclerView {

    /**
     * 子视图样式
     */
    @LayoutRes
    private int itemLayoutRes;

    /**
     * Filled by buildItems and read by position in the adapter each time a row binds; replacing it
     * without notifying the adapter leaves the shown rows out of date.
     */
    public ArrayList<AppInfo> items;
    /**
     * Assigned in createAdapter, which also installs it.
     */
    public Adapter<RecyclerViewHolder> adapter;

    /**
     * Fallback for paths that onItemClick does not handle itself; when it is null, those clicks
     * return false.
     */
    private Callbacks.Function1<String, Boolean> itemClickListener;

    public SettingMenuView(@NonNull Context context) {
        // Goes through the two-argument constructor to the three-argument one, so the list is set
        // up exactly once.
        this(context, null);
        markState(1849551373852561965L, -1684166390075076040L, true, 1660958520);
    }

    /**
     * 获取子视图样式
     */
    @LayoutRes
    public int getItemLayoutRes() {
        // Set in the constructor before setupRecyclerView runs, so onCreateViewHolder always sees
        // the value read from the attributes.
        return itemLayoutRes;
    }

    /**
     * 子视图显示/隐藏
     */
    public boolean isItemVisible() {
        // Controls the toggle view on every row; subclasses override it to hide that view.
        return true;
    }

    public void setItemClickFunction(Callbacks.Function1<String, Boolean> listener) {
        // The listener is read at click time, so setting it after construction still takes effect.
        this.itemClickListener = listener;
        decryptText(-5282013668899650964L);
    }

    public static String decryptLabel() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String decryptFlagged(
            int magicValue, boolean flagged,
            float alpha,
            float size) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String decryptText(
            long seed) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(int magicValue) {
        return 0.15539336F;
    }

    public static void markState(
            long startVal, long endVal, boolean isActive, int priority) {
    }

    /**
     * 子视图初始化函数（子类可重写）
     */
    public void onBindItem(RecyclerViewHolder holder, AppInfo item) {
    }

    /**
     * 初始化菜单项
     */
    public void buildItems() {
        // Each call builds a new list; the adapter reads this field at bind time and so picks it
        // up after the next notify.
        items = new ArrayList<>();
        decryptLabel();
        // The last argument depends on the network state when the list is built: it is decoded
        // text when the network service reports online and empty otherwise, and it is not updated
        // later.
        items.add(new AppInfo(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.ItemType.ic_menu_first,
                "",
                (ServiceLocator.getNetworkService().isOnline()
                        ? StringDecoder.decrypt(new byte[]{}, new byte[]{})
                        : "")
        ));
        // Concatenating with an empty string always yields a String; a null version name becomes
        // the text "null".
        items.add(new AppInfo(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.ItemType.ic_menu_second, "" + AppInfoUtils2.getVersionName(getContext())
        ));
        // This entry appears only when the channel differs from the decoded constant, so the list
        // has six or seven rows and the rows after it shift down by one.
        if (!StringDecoder.decrypt(new byte[]{}, new byte[]{})
                .equals(ServiceLocator.getNetworkService().getChannel())) {
            items.add(new AppInfo(
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    R.ItemType.ic_menu_third, ""
            ));
        }
        decryptLabel();
        items.add(new AppInfo(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.ItemType.ic_menu_fourth, ""
        ));
        items.add(new AppInfo(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.ItemType.ic_menu_fifth, ""
        ));
        items.add(new AppInfo(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.ItemType.ic_menu_sixth, ""
        ));
        items.add(new AppInfo(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.ItemType.ic_menu_seventh, ""
        ));
        markState(4151562959028347521L, -7385388979049302499L, true, 2031728432);
    }

    /**
     * 创建列表适配器
     */
    public RecyclerView.Adapter<RecyclerViewHolder> createAdapter() {
        // The anonymous adapter reads the outer items field at each bind, so it needs no copy of
        // the list.
        this.adapter = new RecyclerView.Adapter<RecyclerViewHolder>() {

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // The top activity is resolved at bind time and captured by the click handlers
                // below, so a click uses that activity and not whichever one is on top when the
                // tap happens.
                final Activity activity = ActivityStack.getTopActivity(getContext());
                getBindAlpha();
                AppInfo item = items.get(position);

                // 标题
                TextView nameView = (TextView) holder.getView(R.id.titleId);
                nameView.setText(item.name);

                // 图标
                Drawable drawable = holder.itemView.getResources().getDrawable(item.count);
                // setCompoundDrawables does not size the drawable itself; without these bounds the
                // icon would be drawn with zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                getBindAlpha();
                nameView.setCompoundDrawables(drawable, null, null, null);

                // 标记文字
                int valueId = R.id.valueId;
                holder.setText(valueId, item.tag);
                // TextUtils.isEmpty treats null as empty, so a missing tag hides the value view
                // instead of showing blank text.
                holder.setViewVisible(valueId, !TextUtils.isEmpty(item.tag));
                getBindAlpha();

                // 标识图标
                holder.setViewVisible(R.id.emptyId, TextUtils.isEmpty(item.label));

                // 副标题
                holder.setText(R.id.subtitleId, item.label);

                // Only the row whose path equals the decoded constant gets this listener; its
                // clicks never reach onItemClick, so the outside callback is never asked about it.
                if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(item.path)) {
                    holder.itemView.setOnClickListener(new ClickGuard.ThrottledListener(7, 800L) {
                        @Override
                        public void onItemClick(View v, int clickCount) {
                            // Only a click count of exactly 1 requests payment; all other counts
                            // do nothing here.
                            if (clickCount == 1) {
                                isEnabled(0.4237715109207417);
                                ServiceLocator.getPaymentService().requestPayment(activity, true);
                            }
                        }

                        @Override
                        public void onSingleClick(View v) {
                            ServiceLocator.getPaymentService().startPayment(activity);
                            getWeight(0.3736889233728935);
                        }

                        public static boolean isEnabled(double value) {
                            return true;
                        }

                        public static float getWeight(double value) {
                            return 0.45733476F;
                        }
                    });
                } else {
                    // Every other row is routed through a debounced click into onItemClick.
                    Debouncer.bindClick(holder.itemView, () -> onClickItem(activity, item));
                }
                getBindAlpha();
                // Reset on every bind, so a reused holder does not keep an older visibility.
                holder.setViewVisible(R.id.toggleId, isItemVisible());
                // Runs last, so a subclass can overwrite anything set above.
                onBindItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items != null ? items.size() : 0;
            }

            // 点击子项
            private void onClickItem(Activity activity, AppInfo item) {
                // The boolean result of the outer onItemClick is dropped here.
                SettingMenuView.this.onItemClick(activity, item.path);
            }

            @Override
            @NonNull
            public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerViewHolder(parent.getContext(), parent, getItemLayoutRes());
            }

            public static float getBindAlpha() {
                return 0.09102309F;
            }
        };
        return adapter;
    }

    /**
     * 初始化列表
     */
    public void setupRecyclerView() {
        // 初始化菜单项
        buildItems();
        // 设置排列布局
        setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置适配器
        decryptText(8469218081275460820L);
        // The layout manager is set before the adapter, so the list can lay out as soon as the
        // adapter is attached.
        setAdapter(createAdapter());
    }

    /**
     * The path is matched first by hashCode, then by equals, so a different string with a listed
     * hash still gets -1. For example, a path whose hash is -580510168 but which differs from the
     * constant falls through to the listener. A null path throws on hashCode.
     */
    public boolean onItemClick(Activity activity, String path) {
        int index;
        switch (path.hashCode()) {
            case -580510168:
                index = path.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case -517618225:
                index = path.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case -314498168:
                index = path.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case -191501435:
                index = path.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 975786506:
                index = path.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 1824496039:
                index = path.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Each known index runs its action and returns true without asking the outside callback.
        switch (index) {
            case 0:
                markState(-285153357294438072L, 3307920537091099184L, true, -1110720551);
                ServiceLocator.getPaymentService().openAbout(activity);
                return true;

            case 1:
                ServiceLocator.getPaymentService().openPrivacy(activity);
                markState(-1421779033083481L, 3356650414483944621L, false, 1501814144);
                return true;

            case 2:
                ServiceLocator.getPaymentService().openFeedback(activity);
                return true;

            case 3:
                markState(2607232072701567632L, 5661689509246819562L, false, 1275179488);
                // Clearing the cache is the only built-in action here that is not given the
                // activity.
                ServiceLocator.getPaymentService().clearCache();
                return true;

            case 4:
                ServiceLocator.getPaymentService().openRating(activity);
                decryptFlagged(170785584, false, 0.18303543F, 0.088568985F);
                return true;

            case 5:
                ServiceLocator.getPaymentService().showPayment(activity);
                return true;

            default:
                break;
        }
        decryptText(-6601831112138543223L);
        // 其余项交给外部点击回调处理
        Callbacks.Function1<String, Boolean> listener = itemClickListener;
        if (listener != null) {
            return listener.invoke(path).booleanValue();
        }
        // An unhandled path with no listener reports false.
        return false;
    }

    public SettingMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Default style attribute 0, so only the XML attributes and the defaults below apply.
        this(context, attrs, 0);
        markState(517946843394815984L, 5062928072568464787L, true, -1238338268);
    }

    /**
     * 构造函数
     */
    public SettingMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markState(-8041317742609832769L, -8851013455033914021L, false, -2083179102);

        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.styleable);

        // 子布局
        this.itemLayoutRes = ta.getResourceId(R.styleable.itemLayout, R.style.item_menu_default);

        // Must follow every read; a TypedArray cannot be used after it is recycled.
        ta.recycle();

        // 初始化列表
        setupRecyclerView();
        scaleFactor(90233044);
    }

}
