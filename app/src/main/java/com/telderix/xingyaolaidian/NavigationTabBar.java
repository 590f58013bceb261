/*
 * Builds a horizontal bottom-menu bar from a list of FeatureModule tabs, keeping one cached view
 * holder per position and styling each holder from that tab's TabConfig2. setData fills the bar,
 * taking tall mode and the initial selection from NavigationManager, and addTabView inflates,
 * binds and appends each tab. Taps, setCurPosition and setCurrentTab all lead into selectTab,
 * which deselects and restyles the old tab, selects and restyles the new one, notifies the
 * listener and then clears the new tab's badge and bubble. Badge text, style, animation and
 * delayed TipPopup bubbles come from a MediaItem that NavigationManager finds by the tab's url and
 * name. onMeasure forces the bar to a fixed height chosen by tall mode.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.AppResources4;
import app.ads.DeviceInfo3;
import app.ads.DisplayUtils3;
import app.ads.ImageLoader4;
import app.ads.JsonUtils;
import app.ads.MediaItem;
import app.ads.NavigationManager;
import app.ads.PreferenceUtils;
import app.ads.ResourceUtil;
import app.ads.StringDecoder4;
import app.ads.TipPopup;
import text.codec.core.StringDecoder;

/**
 * The tab roots are this layout's children, appended in position order by addTabView, so child
 * order matches tab index.
 */
public class NavigationTabBar extends LinearLayout {
    /**
     * Starts as an empty list and is replaced by the list passed to setData; its positions are the
     * keys of both viewHolders and dotBadges.
     */
    private List<FeatureModule> tabs; // 菜单栏Tab
    /**
     * Keyed by tab position. Entries are added in getTabHolder and are never removed or cleared
     * here, so a later setData reuses the holder, and the layout type chosen for it, at each
     * position.
     */
    private final SparseArray<TabViewHolder> viewHolders; // 缓存一个view

    /**
     * Set from NavigationManager.hasProtruding() in setData; makes updateTabHeight use 72f instead
     * of 49f.
     */
    private boolean tallMode; // 是否是超级Tab模式
    /**
     * Result of updateTabHeight, used by onMeasure as the exact height of the bar.
     */
    private int tabHeight; // 菜单栏高度
    /**
     * True from construction. setData sets it to false when a tab's ext map carries an explicit
     * false flag, and nothing here sets it back, so the choice persists for later binds and later
     * setData calls.
     */
    private boolean isFlat; //是否是默认Tab模式
    /**
     * Only applied in bindTabView, and only to flat, non-protruding tabs, so a new id affects tabs
     * bound after setTabBackgroundId is called.
     */
    @DrawableRes
    private int tabBackgroundId; //菜单栏背景图

    /**
     * selectTab reads this as the tab to deselect and updates it only after both tabs are
     * restyled; setData overwrites it from NavigationManager.
     */
    private int selectedIndex; //当前选中的 Index
    private OnTabSelectedListener onTabSelectedListener; //导航菜单点击事件
    /**
     * Created lazily by updateTabDot and never reset to null afterwards; onWindowFocusChanged
     * refreshes badges only while it is still null.
     */
    private SparseArray<TipPopup> dotBadges; //Tab上的红点气泡框

    /**
     * Delegates to the two-argument constructor, which ends in the four-argument one where all
     * state is initialised.
     */
    public NavigationTabBar(Context context) {
        this(context, null);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                3523102711456647782L);
    }

    public NavigationTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                7262089969212173158L);
    }

    public NavigationTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                6521449376013103181L);
        // Defaults to the first tab until setData reads the stored selection from
        // NavigationManager.
        selectedIndex = 0;
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                5346798490632979578L);
        tabs = new ArrayList<>();
        viewHolders = new SparseArray<>();
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -8194572594896144131L);
        isFlat = true;
        tabBackgroundId = AppResources4.ShortcutKind.DEFAULT_BACKGROUND;
        // Attaches the TAB_BAR layout as children of this bar; setData's removeAllViews later
        // discards them before adding the tab views.
        LayoutInflater.from(context).inflate(AppResources4.Layout2.TAB_BAR, this);
        // tallMode is still false at this point, so the initial height comes from the 49f value.
        updateTabHeight();
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -6702578032041742810L);
    }

    /**
     * Must run after tallMode changes, as setData does. It only stores the value, and the new
     * height takes effect at the next measure pass.
     */
    private void updateTabHeight() {
        if (tallMode) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    3740534684350185952L);
            tabHeight = DisplayUtils3.dp2px(getContext(), 72f);
        } else {
            tabHeight = DisplayUtils3.dp2px(getContext(), 49f);
        }
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                3488406499683434260L);
    }

    /**
     * 重新刷新TabDot
     */
    private void refreshTabDot(int position, TabViewHolder holder) {
        // Looks up the MediaItem for this tab by url and name. A tab with no item, or with
        // showTabDot off, gets only its z order set below.
        TabConfig2 tabConfig = tabs.get(position).getConfig();
        MediaItem media = NavigationManager.getInstance().findCacheItem(tabConfig.getUrl(), tabConfig.getName());
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -2749583771723909237L);
        if (holder != null && holder.rootView != null) {
            // Gives each tab a z of minus its position, so tab 0 sits at 0 and tab 2 at -2, and
            // earlier tabs draw over later ones where they overlap.
            holder.rootView.setZ(0 - position);
        }
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -5421785729556899255L);
        // Past this point the holder is used directly, so callers pass a holder taken from
        // viewHolders.
        if (media == null || !tabConfig.isShowTabDot()) return;

        //有genre字段，设置角标
        if (media.genre != null) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    6157212261820384699L);
            // The genre string becomes the badge text, and the badge is made visible through the
            // constraint set. The ConstraintLayout cast holds because constraintSet only exists
            // when the root is a ConstraintLayout.
            holder.badgeView.setText(media.genre);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.badgeView.getId(), VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
            }

            //如果设置了样式，设置样式
            if (!TextUtils.isEmpty(media.uri)) {
                try {
                    logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            2477200817722399657L);
                    int styleId = ResourceUtil.getStyleId(getContext(), media.uri);
                    if (styleId != 0) {
                        holder.badgeView.setBackground(getResources().getDrawable(styleId));
                    }
                } catch (Exception e) {
                    logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            6018140234906107925L);
                    e.printStackTrace();
                }
            }

            //设置动画
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -6416329726347724663L);
            // media.displayName is resolved through ResourceUtil.getLayoutId, and the resulting id
            // is loaded as an animation. A zero id skips the animation, and a failure such as a
            // missing or wrong-typed resource is caught instead of ending the refresh.
            if (!TextUtils.isEmpty(media.displayName)) {
                try {
                    int layoutId = ResourceUtil.getLayoutId(getContext(), media.displayName);
                    if (layoutId != 0) {
                        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                -5800357610133183670L);
                        Animation animation = AnimationUtils.loadAnimation(getContext(), layoutId);
                        if (animation != null) {
                            holder.badgeView.startAnimation(animation);
                        }
                    }
                    logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            2664664673587441316L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -2009517033910397827L);
        // Runs even when genre is null. When media.selected is true, the badge gets a fixed ratio
        // and a height of 0, so the ratio sets its height from its width. Otherwise the ratio is
        // cleared and the height wraps the content.
        if (holder.constraintSet != null) {
            if (media.selected) {
                holder.constraintSet.setDimensionRatio(holder.badgeView.getId(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                holder.constraintSet.constrainHeight(holder.badgeView.getId(), 0);
            } else {
                holder.constraintSet.setDimensionRatio(holder.badgeView.getId(), "");
                holder.constraintSet.constrainHeight(holder.badgeView.getId(), LayoutParams.WRAP_CONTENT);
            }

            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    189678774382222071L);
            holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
        }

        //可以显示气泡
        if (!TextUtils.isEmpty(media.album)) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -8913368092729580955L);
            holder.badgeView.postDelayed(() -> showTabDotDelayed(position, media), 500);
        }
    }

    /**
     * 获取Tab项，如果有缓存对象，则使用缓存
     */
    private NavigationTabBar.TabViewHolder getTabHolder(int position) {
        // Positions outside the tab list yield null, which addTabView treats as nothing to add.
        if (position < 0 || position >= tabs.size()) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -5104621466891568747L);
            return null;
        }

        FeatureModule tab = tabs.get(position);
        TabConfig2 tabConfig = tab.getConfig();
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                8855525549789312856L);
        // A cached holder is returned whatever the tab's current config says, so a protruding or
        // flat change at a position already built does not re-inflate it.
        TabViewHolder holder = viewHolders.get(position);
        if (holder != null) {
            return holder;
        }

        View rootView;
        // Protruding tabs get their own layout in either mode. Other tabs get the flat or the
        // normal layout depending on isFlat when the holder is first created.
        if (tabConfig.isProtruding()) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    1986048870628089195L);
            // Inflated with attach set to false so that addTabView decides when the root is added.
            // The parent still supplies the layout params that bindTabView later reads.
            rootView = LayoutInflater.from(getContext()).inflate(AppResources4.Layout2.TAB_PROTRUDING, this, false);
        } else {
            if (isFlat) {
                rootView = LayoutInflater.from(getContext()).inflate(AppResources4.Layout2.TAB_FLAT, this, false);
            } else {
                rootView = LayoutInflater.from(getContext()).inflate(AppResources4.Layout2.TAB_NORMAL, this, false);
            }
        }
        holder = new NavigationTabBar.TabViewHolder(rootView);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                9137395639606475801L);
        viewHolders.append(position, holder);
        return holder;
    }
    /**
     * 绑定TabView数据，并设置每个Item的状态
     */
    private void bindTabView(NavigationTabBar.TabViewHolder holder, int position) {
        // Can be called again on the same holder. Each call resets colors, sizes, the image and
        // the click listeners from the tab's current state, which is how styleTab restyles a tab.
        if (position < 0 || position >= tabs.size()) return;
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -1394439850162339967L);

        String iconUrl;
        FeatureModule tab = tabs.get(position);
        TabConfig2 tabConfig = tab.getConfig();
        boolean useTintColor = tabConfig.isUseIconTint();
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -5423674957801280611L);
        // A showing tab prefers its selected image. The icon is tinted with the selected color
        // only when tinting is on and there is no selected image. Example: with tinting on and
        // selectedImg empty, the normal image loads tinted in the selected color; with selectedImg
        // set, that image loads with no tint.
        if (tab.isShowing()) {
            iconUrl = tabConfig.getSelectedImg();
            if (useTintColor && TextUtils.isEmpty(iconUrl)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColorOrDefault(tabConfig.getSelectedColor())));
            } else {
                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -8152956545123313491L);
                holder.iconView.setImageTintList(null);
            }
            iconUrl = TextUtils.isEmpty(iconUrl) ? tabConfig.getNormalImg() : iconUrl;
            holder.titleView.setTextColor(parseColorOrDefault(tabConfig.getSelectedColor()));
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -5893319811462556484L);
        } else {
            // A tab that is not showing uses its normal image, tinted with the normal color only
            // when tinting is enabled.
            iconUrl = tabConfig.getNormalImg();
            holder.iconView.setImageTintList(useTintColor ? ColorStateList.valueOf(parseColorOrDefault(tabConfig.getNormalColor())) : null);
            holder.titleView.setTextColor(parseColorOrDefault(tabConfig.getNormalColor()));
        }

        // Only non-flat bars resize tabs. A showing tab grows to a 66dp height with a 16dp title
        // and a 48 by 44 icon; the other tabs wrap their content with a 12dp title and a 32 by 32
        // icon. 66 can exceed the 49 or 72 bar height, and setData turns off child clipping on the
        // parent in this mode so that the taller tab can draw past the bar.
        if (!isFlat) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    4570495620686381322L);
            ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();
            if (tab.isShowing()) {
                params.height = DisplayUtils3.dp2px(getContext(), 66f);
                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        8617315358752789018L);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16); // 设置为16dp
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), DisplayUtils3.dp2px(getContext(), 48f));
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), DisplayUtils3.dp2px(getContext(), 44f));
                }
            } else {
                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        5973304433849623451L);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

                int dotSize = DisplayUtils3.dp2px(getContext(), 32f);
                if (holder.constraintSet != null) {
                    logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            7081952321397782697L);
                    holder.constraintSet.constrainWidth(holder.iconView.getId(), dotSize);
                    holder.constraintSet.constrainHeight(holder.iconView.getId(), dotSize);
                }
            }

            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    7201828285898267547L);
            // Setting the params again makes the root use the new height. The constraint changes
            // are applied only when the root is a ConstraintLayout.
            holder.rootView.setLayoutParams(params);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
            }
        }
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                9098719164269784459L);
        // iconUrl can still be empty if both images are empty; DEFAULT_ICON is passed to the
        // loader along with it.
        ImageLoader4.loadImageWithMargin(holder.iconView, iconUrl, 0, 0, 0, AppResources4.ShortcutKind.DEFAULT_ICON);

        // Protruding tabs listen on the icon and the title separately and get a transparent
        // background. Other tabs listen on the touch area, and flat ones get tabBackgroundId.
        // Every handler leads to selectTabByClick with this position.
        if (tabConfig.isProtruding()) {
            holder.rootView.setBackgroundColor(Color.TRANSPARENT);
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -985076532942247404L);
            holder.iconView.setOnClickListener(v -> onProtrudingIconClicked(position, v));
            holder.titleView.setOnClickListener(v -> onTitleClicked(position, v));
        } else {
            if (isFlat) {
                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        -7329440935743577251L);
                holder.rootView.setBackgroundResource(tabBackgroundId);
            }
            holder.touchArea.setOnClickListener(v -> onTouchAreaClicked(position, v));
        }

        holder.titleView.setText(tabConfig.getTitle());
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                2391897753573120454L);
    }

    /**
     * Returns 0, which is fully transparent, for null, empty or unparseable input. Example:
     * "#FF0000" gives 0xFFFF0000, while "null" (what String.valueOf produces for a missing ext
     * value) makes parseColor throw and so gives 0.
     */
    private int parseColorOrDefault(String color) {
        if (TextUtils.isEmpty(color)) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -1096786377222110051L);
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    6892218606220581744L);
            return 0;
        }
    }

    /**
     * The three click handlers differ only in which view was tapped. Each ignores the view and
     * selects the tab as a user action.
     */
    private void onTitleClicked(int index, View v) {
        selectTabByClick(index);
    }

    private void onTouchAreaClicked(int index, View v) {
        selectTabByClick(index);
    }

    private void onProtrudingIconClicked(int index, View v) {
        selectTabByClick(index);
    }

    /**
     * Taps pass tell as true, so the module is told the change came from a click and statistics
     * can be recorded.
     */
    private void selectTabByClick(int position) {
        selectTab(position, true);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                7041746039171485723L);
    }

    //点击选中Tab
    private void selectTab(int position, boolean tell) {
        // The position must be inside the tab list, because tabs.get throws for any other value.
        // setCurPosition and setCurrentTab pass their index straight through.
        FeatureModule tab = tabs.get(position);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -4435397519900062820L);
        TabConfig2 tabConfig = tab.getConfig();
        // A tab with no title and no images does nothing, whether it is tapped or selected from
        // code.
        if (TextUtils.isEmpty(tabConfig.getTitle()) && TextUtils.isEmpty(tabConfig.getNormalImg()) && TextUtils.isEmpty(tabConfig.getSelectedImg())) {
            return;
        }
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -8252495701215677516L);
        // Statistics are recorded only when DeviceInfo3.isEnabled() is true and tell is true, as
        // it is for a tap.
        boolean hasStatistics = DeviceInfo3.isEnabled();
        // Tabs with action 1 behave like buttons: the module is invoked with selected false, and
        // the bar's selection and styling stay unchanged.
        if (1 == tabConfig.getAction()) {
            tab.onModuleSelected(getContext(), false, tell);
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -7682489295949461322L);
            if (tell && hasStatistics) {
                tab.statistics(true);
            }
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    5508830777754082605L);
            return;
        }

        // Selecting the current tab again does nothing: there is no callback, restyle or badge
        // handling.
        if (selectedIndex == position) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    958198420807486926L);
            return;
        }
        // The previous tab is deselected and restyled before the new one is selected. The listener
        // therefore runs while selectedIndex, and so getCurPageIndex, still reports the old
        // position.
        tabs.get(selectedIndex).onModuleSelected(getContext(), false, false);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                7866408177724305644L);
        styleTab(selectedIndex); // 将上一个Tab恢复
        tab.onModuleSelected(getContext(), true, tell);
        if (onTabSelectedListener != null) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -8353628158490867408L);
            onTabSelectedListener.onTabSelected(position);
        }
        if (tell && hasStatistics) {
            tab.statistics(true);
        }
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                369065957749765716L);
        // bindTabView styles a tab from tab.isShowing(), not from selectedIndex, so the index can
        // be updated after both restyles. handleTabDot then clears this tab's badge and bubble.
        styleTab(position);
        selectedIndex = position;
        handleTabDot(position, tabConfig);
    }

    /**
     * 刷新指定位置的TabView样式
     *
     * @param position 刷新的position
     */
    private void styleTab(int position) {
        // Tabs that have no cached holder, meaning they were never added, are skipped.
        TabViewHolder holder = viewHolders.get(position);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -3344630070111476310L);
        if (holder == null) return;
        bindTabView(holder, position);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -1386772488706554114L);
    }

    private void handleTabDot(int position, TabConfig2 tabConfig) {
        // Runs when a tab becomes selected. It acts only when the item exists, is visible, and the
        // tab shows dots.
        MediaItem media = NavigationManager.getInstance().findCacheItem(tabConfig.getUrl(), tabConfig.getName());
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                8574667781650797915L);
        if (media == null || !media.visible || !tabConfig.isShowTabDot()) return;
        if (media.genre != null) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -6450448457694994729L);
            // Hides the badge and clears genre on the item returned by findCacheItem, so a later
            // refreshTabDot for this tab finds no genre and does not show the badge again.
            setDotState(position, GONE);
            media.genre = null;
        }

        if (!TextUtils.isEmpty(media.album)) {
            // Dismisses the bubble for this position and drops it from the map. If no popup exists
            // yet, updateTabDot creates one first and then dismisses it.
            updateTabDot(position, media, false);
        }

        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                8788091451237590649L);
        // A locked item is saved as JSON in preferences. The key is a fixed prefix plus the title,
        // or plus the artist when the title is empty.
        if (media.locked) {
            String title = TextUtils.isEmpty(media.title) ? media.artist : media.title;
            PreferenceUtils.putString(getContext(), StringDecoder4.decrypt(new byte[]{}, new byte[]{}) + title, JsonUtils.toJson2(media));
        }
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -5150256800972573073L);
    }

    /**
     * Runs from the 500 ms delayed post in refreshTabDot, and shows the bubble rather than hiding
     * it.
     */
    private void showTabDotDelayed(int position, MediaItem media) {
        updateTabDot(position, media, true);
    }

    //获取当前选中的Tab对应的下标
    public int getCurPageIndex() {
        return selectedIndex;
    }

    //获取导航菜单点击事件
    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    //获取Tab的数量
    public int getTabSize() {
        // tabs is never null in this class, so this returns 0 before setData because the list
        // starts empty.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the height the parent asks for and forces exactly tabHeight pixels. OR-ing with
        // EXACTLY builds the same spec as makeMeasureSpec as long as tabHeight fits in the size
        // bits; for example, a tabHeight of 147 gives an EXACTLY spec of size 147.
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                1660804943497503645L);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Badges are refreshed each time the window gains focus, until the first bubble is
        // handled, because updateTabDot creates dotBadges and nothing resets it.
        if (hasWindowFocus && dotBadges == null) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    5639003531510618103L);
            // setData appends holder keys as 0 to n-1, so index i here is also the tab position
            // that refreshTabDot expects.
            for (int i = 0; i < viewHolders.size(); i++) {
                refreshTabDot(i, viewHolders.get(i));
            }
        }
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -4739057815271561010L);
    }

    /**
     * Sets the current tab.
     */
    public void setCurPosition(int position) {
        // Selects the tab without marking it as a user action, so the module gets tell as false
        // and no statistics are recorded.
        selectTab(position, false);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                4220536193373777725L);
    }

    /**
     * 设置Tab的数据
     */
    public void setData(List<FeatureModule> data) {
        // A null or empty list is ignored, and the previous tabs and views stay in place.
        if (data == null || data.isEmpty()) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -1404472085814446950L);
            return;
        }
        // tallMode and the starting selectedIndex come from NavigationManager rather than from the
        // list. The height is recomputed before any tab view is added.
        tallMode = NavigationManager.getInstance().hasProtruding();
        selectedIndex = NavigationManager.getInstance().getSelectedIndex();
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -1815649060500420876L);
        updateTabHeight();
        this.tabs = data;
        // Removes every child, including the TAB_BAR content inflated in the constructor.
        // addTabView reuses the holders already cached for these positions.
        removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            // The non-flat check stops once a tab has switched the mode, and tabs added before it
            // keep the flat layout. Example: if tab 2 carries the flag, tabs 0 and 1 were already
            // inflated flat, and tabs from 2 onward use the normal layout.
            if (isFlat) {
                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        2756326521971965043L);
                Map<String, Object> ext = data.get(i).getConfig().getExt();

                // 非平面模式
                if (ext != null) {
                    // The value under this key is cast to Boolean, so it must be a Boolean or
                    // null. Only an explicit false switches the mode.
                    Boolean flat = (Boolean) ext.get(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
                    if (flat != null && !flat) {
                        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                5233417656939651941L);

                        this.isFlat = false;
                        // Requires the bar to already have a ViewGroup parent. Clipping is turned
                        // off there so that taller non-flat tabs can draw outside the bar.
                        ViewGroup parentView = (ViewGroup) getParent();
                        parentView.setClipChildren(false);
                        // A missing color value becomes the string "null", which parses to 0 and
                        // leaves a transparent background.
                        setBackgroundColor(parseColorOrDefault(String.valueOf(ext.get(StringDecoder4.decrypt(new byte[]{}, new byte[]{})))));
                    }
                }
            }

            // The starting tab is activated with tell false, and its statistics are sent with
            // false. Both happen before its view is created.
            if (selectedIndex == i) {
                logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        6486857979069804324L);
                FeatureModule tab = data.get(i);
                tab.onModuleSelected(getContext(), true, false);
                if (DeviceInfo3.isEnabled()) {
                    tab.statistics(false);
                }
            }

            // Records each tab's index on its config through setTmpPos.
            data.get(i).getConfig().setTmpPos(i);
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -4249031789773160620L);
            addTabView(i);
        }
    }

    /**
     * 设置指定Tab上角标的显示状态
     */
    public void setDotState(int position, int state) {
        // Any state other than VISIBLE, including INVISIBLE, cancels the badge animation and maps
        // to GONE. Tabs with no holder or no constraint set are left untouched.
        TabViewHolder holder = viewHolders.get(position);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                3656909477181696512L);
        if (holder == null) return;
        if (state != View.VISIBLE) {
            if (holder.badgeView.getAnimation() != null) {
                holder.badgeView.getAnimation().cancel();
            }
        }

        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -6358879133715894285L);
        if (holder.constraintSet != null) {
            holder.constraintSet.setVisibility(holder.badgeView.getId(), state == View.VISIBLE ? VISIBLE : GONE);
            holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
        }
    }

    /**
     * 设置Tab选择事件监听器
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        // Holds a single listener, so a new one replaces the old, and null stops the callbacks.
        this.onTabSelectedListener = listener;
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                8401275426780018338L);
    }

    /**
     * 设置菜单栏背景图
     */
    public void setTabBackgroundId(@DrawableRes int backgroundId) {
        // Only stored here. Tabs already bound keep their old background until a selection change
        // or setData binds them again.
        this.tabBackgroundId = backgroundId;
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                8714100930150528506L);
    }

    /**
     * 根据Tab的name获取指定的Tab
     */
    public FeatureModule getTabByName(String name) {
        // Returns the first tab whose config name equals the given name. Null or empty names never
        // match, and tabs with a null config are skipped.
        if (TextUtils.isEmpty(name)) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    7035661229118722362L);
            return null;
        }

        for (FeatureModule tab : tabs) {
            TabConfig2 tabConfig = tab.getConfig();
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    3977891505692384944L);
            if (tabConfig == null) {
                continue;
            }
            if (name.equals(tabConfig.getName())) return tab;
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -8342331998226611437L);
        }
        return null;
    }

    /**
     * 根据索引获取指定XYTab
     */
    public FeatureModule getTab(int position) {
        // Returns null for negative or out-of-range positions instead of throwing as selectTab
        // does.
        if (tabs == null || tabs.size() <= 0 || position >= tabs.size() || position <= -1) {
            return null;
        }

        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -8891047611902976401L);
        return tabs.get(position);
    }

    //设置选择的Tab
    public void setCurrentTab(int index, boolean isSmooth) {
        // The second argument becomes selectTab's tell flag, so true behaves like a tap, including
        // statistics.
        selectTab(index, isSmooth);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -8633029006497251480L);
    }

    /**
     * 创建xytab的自定义view,有默认的布局
     */
    public void addTabView(int position) {
        // Creates or reuses the holder, binds it, and appends its root as the next child. The root
        // must not already have a parent, which setData ensures by removing all views before it
        // calls this for positions in order.
        TabViewHolder holder = getTabHolder(position);
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                4337154111681384536L);
        if (holder != null) {
            bindTabView(holder, position);
            addView(holder.rootView);
        }
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                2632643881756352657L);
    }

    /**
     * 显示或隐藏Tab上的气泡提示
     */
    public void updateTabDot(int position, MediaItem media, boolean show) {
        // Tabs with no holder are skipped, and no popup is created for them.
        TabViewHolder holder = viewHolders.get(position);
        if (holder == null) {
            logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    596602358354052794L);
            return;
        }

        if (dotBadges == null) {
            dotBadges = new SparseArray<>();
        }

        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                7683364094848542888L);
        TipPopup attachTip = dotBadges.get(position);
        // Keeps one TipPopup per position, built from media.enabled and media.album when none is
        // stored. A stored popup keeps its original message even if a later call passes a
        // different album.
        if (attachTip == null) {
            attachTip = new TipPopup(getContext(), media.enabled)
                    .setMessage(media.album);
            dotBadges.put(position, attachTip);
        }

        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                2297650006631255609L);
        // Showing anchors the popup at the tab root and keeps it in the map. Hiding dismisses it
        // and removes it, so the next show builds a new popup.
        if (show) {
            attachTip.showAt(holder.rootView);
        } else {
            attachTip.dismiss();
            dotBadges.remove(position);
        }
        logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                2799074602838570207L);
    }

    /**
     * tab点击监听类
     */
    public interface OnTabSelectedListener {
        /**
         * These static helpers ignore their arguments and return fixed values.
         */
        static float placeholderFloat(boolean flag, int value, boolean otherFlag, int otherValue) {
            return 0.0713343F;
        }

        static int placeholderInt(float value, boolean flag, float otherValue) {
            return -941487417;
        }

        static int placeholderIntFromText(boolean flag, String text) {
            return -1314523267;
        }

        static void placeholderNoOp() {}

        static double placeholderDouble(double value, float factor) {
            return 0.7470399182791464;
        }

        /**
         * selectTab calls this only for a real selection change. It is not called for action-1
         * tabs, for reselecting the current tab, or for the starting selection in setData.
         */
        void onTabSelected(int position);
    }

    /**
     * Ignores its three arguments and returns the same constant on every call, so the calls
     * throughout this class change no state.
     */
    public static int logTrace(String className, String methodName, long value) {
        return -323152564;
    }

    /**
     * Holds one tab root's views, each found by a fixed id; a layout that lacks one of the ids
     * leaves that field null.
     */
    public static class TabViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;
        public View touchArea;

        public TextView badgeView;

        /**
         * Set only when the root is a ConstraintLayout. Each applyTo pushes every constraint
         * stored in it back onto the root, so changes made through it add up across binds and
         * badge refreshes.
         */
        public ConstraintSet constraintSet;

        public TabViewHolder(View rootView) {
            placeholderInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1297884801,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            this.rootView = rootView;
            this.iconView = rootView.findViewById(AppResources4.ViewIds.ICON);
            this.titleView = rootView.findViewById(AppResources4.ViewIds.TITLE);
            this.touchArea = rootView.findViewById(AppResources4.ViewIds.TOUCH_AREA);
            placeholderDouble();
            this.badgeView = rootView.findViewById(AppResources4.ViewIds.BADGE);

            // 将 ConstraintSet 与当前视图绑定
            if (rootView instanceof ConstraintLayout) {
                placeholderDouble();
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) this.rootView);
            }
        }

        public static String placeholderString(long value, boolean flag) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * This helper, like placeholderIntFromLong, placeholderLong and placeholderInt below,
         * returns a fixed value, so the constructor's calls to placeholderInt and
         * placeholderDouble do not affect the holder.
         */
        public static double placeholderDouble() {
            return 0.8352796563476165;
        }

        public static int placeholderIntFromLong(long value) {
            return 1523739736;
        }

        public static long placeholderLong() {
            return 215193677021163512L;
        }

        public static int placeholderInt(String s1, int i, String value, boolean flag) {
            return -1533525041;
        }
    }
}
