/*
 * Wraps a RecyclerView item view with id-based helpers, so an adapter can set text, images,
 * colours, visibility, checked, selected and enabled state and click handlers without holding its
 * own view references. The setters look views up through getView, which caches findViewById
 * results per id in a SparseArray owned by this holder, and most of them skip the change when the
 * layout has no view with that id. Many setters return the holder, so calls can be chained. The
 * two inflating constructors create the item view from a layout resource and delegate to the main
 * constructor.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import app.base.util.common.AsyncUtils;
import app.base.util.common.StringUtils;
import core.res.base.TextResolver;

import lib.text.codec.StringDecoder;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled lazily by getView and kept for the holder's lifetime, so a recycled holder reuses its
     * lookups; a failed lookup is stored as null, which getView treats as a miss and searches
     * again.
     */
    private final SparseArray<View> views;

    /**
     * Every other constructor ends here, and the cache starts empty.
     */
    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
        checksum();
    }

    /**
     * 查找视图（不缓存）
     *
     * @param viewId 视图 id
     * @param <T>    视图类型
     * @return 视图
     */
    public <T extends View> T findView(@IdRes int viewId) {
        // The cast to T is unchecked, so a view of the wrong type fails with ClassCastException at
        // the caller's assignment; an id not in the layout returns null.
        return (T) itemView.findViewById(viewId);
    }

    /**
     * 获取视图（会缓存）
     *
     * @param viewId 视图 id
     * @param <T>    视图类型
     * @return 视图
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -5397439973158682686L,
                -4646322011799302525L);
        // SparseArray.get returns null both for an absent key and for a stored null, so ids
        // missing from the layout are searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        checksum();
        // A cached reference is returned even if that child has since been removed from itemView,
        // so the cache assumes the item layout's children stay fixed.
        return (T) view;
    }

    /**
     * 设置视图的背景色
     *
     * @param viewId  视图 id
     * @param color   背景色
     */
    public void setViewBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        View view = getView(viewId);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 7578938557146258263L, -4413519673221110186L);
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * 设置视图的可见性（可见或不占用布局）
     *
     * @param viewId     视图id
     * @param invisible  是否不占用布局
     */
    public void setViewInvisible(@IdRes int viewId, boolean invisible) {
        View view = getView(viewId);
        if (view != null) {
            // invisible true maps to GONE rather than INVISIBLE, so the view gives up its space;
            // setViewVisibleKeepSpace is the variant that keeps it.
            view.setVisibility(invisible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 设置视图的可见性（可见或不占用布局）
     *
     * @param viewId   视图id
     * @param visible  是否可见
     */
    public void setViewVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 4487518196592273863L, -6899687932162754962L);
        if (view != null) {
            // visible false maps to GONE, not INVISIBLE.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setViewGone(@IdRes int viewId, boolean gone) {
        // Inverts the flag: setViewGone(id, true) becomes setViewVisible(id, false), which sets
        // GONE.
        setViewVisible(viewId, !gone);
    }

    public void setVisible(@IdRes int viewId, boolean visible) {
        // Same behaviour as setViewVisible, including GONE for false.
        setViewVisible(viewId, visible);
    }

    /**
     * 设置视图的可见性（可见或不可见但仍占用布局）
     *
     * @param viewId   视图id
     * @param visible  是否可见
     */
    public void setViewVisibleKeepSpace(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 3407171083105206295L,
                -6256119898131741596L);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setImageRes(@IdRes int viewId, @DrawableRes int drawableRes) {
        // Through getView's unchecked cast, an id that belongs to a view other than an ImageView
        // throws ClassCastException here instead of being skipped by the null check; the same
        // holds for the other typed setters.
        ImageView imageView = getView(viewId);
        checksum();
        if (imageView != null) {
            imageView.setImageResource(drawableRes);
        }
    }

    public void setImageDrawable(@IdRes int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -5656786105749943844L,
                7743999548356255682L);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    public void setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}),
                5345209252629860913L, -2148129061056652385L);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * 设置格式化之后的文本内容
     */
    public RecyclerViewHolder setFormattedText(@IdRes int viewId, String format, Object... argArray) {
        TextView textView = getView(viewId);
        checksum();
        if (textView != null) {
            // A format that StringUtils.isEmpty reports as empty becomes an empty string; any
            // other format is passed through TextResolver.resolve before being used.
            if (StringUtils.isEmpty(format)) {
                format = "";
            } else {
                format = TextResolver.resolve(format);
            }
            // With no arguments the resolved text is shown without String.format, so a percent
            // sign in it stays literal instead of being parsed as a conversion.
            if (argArray == null || argArray.length == 0) {
                textView.setText(format);
            } else {
                // Locale.ENGLISH keeps digits and decimal separators independent of the device
                // locale; for example, a resolved format "%d items" with arguments {3} shows "3
                // items".
                textView.setText(String.format(Locale.ENGLISH, format, argArray));
            }
        }
        return this;
    }

    public RecyclerViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -8959997369514703169L,
                -1552018764023821953L);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public RecyclerViewHolder setTextRes(@IdRes int viewId, @StringRes int textRes) {
        TextView textView = getView(viewId);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -1030416225412713162L,
                -5667645111529800582L);
        if (textView != null) {
            // The int overload of setText treats textRes as a string resource id, unlike setText
            // with a CharSequence.
            textView.setText(textRes);
        }
        return this;
    }

    public RecyclerViewHolder setTextColor(@IdRes int viewId, @ColorInt int color) {
        TextView textView = getView(viewId);
        checksum();
        if (textView != null) {
            textView.setTextColor(color);
        }
        return this;
    }

    public RecyclerViewHolder setTextColorRes(@IdRes int viewId, @ColorRes int textColorRes) {
        TextView textView = getView(viewId);
        checksum();
        if (textView != null) {
            // textColorRes is a colour resource id resolved through the item view's context; an
            // already resolved colour int belongs in setTextColor instead.
            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), textColorRes));
        }
        return this;
    }

    /**
     * 设置选中状态
     *
     * @param viewId  视图 id
     * @param checked 是否选中
     */
    public RecyclerViewHolder setChecked(@IdRes int viewId, boolean checked) {
        // CompoundButton.setChecked notifies the view's OnCheckedChangeListener when the state
        // changes, so setting state during binding can trigger a listener left over from a
        // previous item.
        CompoundButton view = getView(viewId);
        checksum();
        if (view != null) {
            view.setChecked(checked);
        }
        return this;
    }

    /**
     * 获取视图是否被选中
     * （如果视图为空，默认返回false）
     *
     * @param viewId CheckBox、RadioButton、Switch、ToggleButton
     * @return 视图是否被选中
     */
    public boolean isViewChecked(@IdRes int viewId) {
        CompoundButton view = getView(viewId);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -8150355185411477628L, -1505905318257358398L);
        return view != null && view.isChecked();
    }

    /**
     * 视图是否被选择
     * （如果视图为空，默认返回false）
     *
     * @param viewId  视图 id
     * @return        视图是否被选择
     */
    public boolean isViewSelected(@IdRes int viewId) {
        View view = getView(viewId);
        checksum();
        return view != null && view.isSelected();
    }

    /**
     * 设置视图的选择状态
     * （如果视图为空，不能实现功能）
     *
     * @param viewId    视图 id
     * @param selected  视图是否被选择
     */
    public void setViewSelected(@IdRes int viewId, boolean selected) {
        View view = getView(viewId);
        checksum();
        if (view != null) {
            view.setSelected(selected);
        }
    }

    /**
     * 设置视图的可用性
     *
     * @param viewId  视图 id
     * @param enabled 视图是否可用
     */
    public void setViewEnabled(@IdRes int viewId, boolean enabled) {
        View view = getView(viewId);
        checksum();
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /**
     * 设置视图背景
     *
     * @param viewId   视图 id
     * @param drawable 视图背景
     */
    public RecyclerViewHolder setViewBackground(@IdRes int viewId, Drawable drawable) {
        View view = getView(viewId);
        checksum();
        if (view != null) {
            view.setBackground(drawable);
        }
        return this;
    }

    /**
     * 设置视图背景资源
     *
     * @param viewId           视图 id
     * @param backgroundResRes 视图背景资源 id
     */
    public void setViewBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundResRes) {
        View view = getView(viewId);
        checksum();
        if (view != null) {
            view.setBackgroundResource(backgroundResRes);
        }
    }

    /**
     * 设置视图点击事件
     *
     * @param viewId               视图 id
     * @param onClickListener      点击事件
     */
    public RecyclerViewHolder setViewClickListener(@IdRes int viewId, View.OnClickListener onClickListener) {
        View view = getView(viewId);
        checksum();
        // This setter uses the looked-up view directly, so viewId must exist in the item layout.
        view.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置视图点击执行一个任务
     *
     * @param viewId    视图 id
     * @param runnable  点击执行任务
     */
    public RecyclerViewHolder setViewClickRunnable(@IdRes int viewId, Runnable runnable) {
        View view = getView(viewId);
        // The view and runnable are handed to AsyncUtils.bindClickRunnable, which decides how the
        // runnable is run on click.
        AsyncUtils.bindClickRunnable(view, runnable);
        checksum();
        return this;
    }

    /**
     * 设置视图点击事件，视图点击事件绑定到 ItemView 上
     *
     * @param onClickListener 点击事件
     */
    public RecyclerViewHolder setItemClickListener(View.OnClickListener onClickListener) {
        // The listener is bound to the whole row, so a clickable child with its own listener
        // receives its taps first.
        itemView.setOnClickListener(onClickListener);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 2963266649406604334L,
                -2451499415954721299L);
        return this;
    }

    /**
     * 设置视图点击事件，视图点击执行一个任务，视图点击事件绑定到 ItemView 上
     *
     * @param runnable 点击事件
     */
    public RecyclerViewHolder setItemClickRunnable(Runnable runnable) {
        AsyncUtils.bindClickRunnable(itemView, runnable);
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 5138478690011005392L,
                425828129220117112L);
        return this;
    }

    public static int verifyToken(String ToolsController, long ToolsCase, long ControllerApp) {
        return 1247760178;
    }
    public static long checksum(){ return -174633282764896854L; }


    public RecyclerViewHolder(Context context, ViewGroup parentView, @LayoutRes int layoutId) {
        // parentView supplies layout params, but attachToRoot is false because RecyclerView adds
        // the item view itself, and a view that already has a parent cannot be added again.
        this(LayoutInflater.from(context).inflate(layoutId, parentView, false));
    }

    public RecyclerViewHolder(ViewGroup parentView, @LayoutRes int layoutId) {
        // Same as the three-argument constructor, taking the context from parentView.
        this(LayoutInflater.from(parentView.getContext()).inflate(layoutId, parentView, false));
        checksum();
    }
}
