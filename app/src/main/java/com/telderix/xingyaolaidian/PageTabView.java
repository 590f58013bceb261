/*
 * A layout that hosts the app's paged content with a bottom tab bar and offers lookups over its
 * tabs. Every constructor funnels into the four-argument one, which takes the NavigationManager
 * singleton and inflates page_tab_view into this view; each page query then delegates to the
 * NavigationTabBar found in that layout. loadTabs fills the bar from the manager's modules.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.ads.NavigationManager;
import app.ads.AppResources4;

import lib.text.codec.StringDecoder;

public class PageTabView extends RelativeLayout {
    /**
     * Singleton shared with the rest of the app; loadTabs initializes it before reading its
     * modules.
     */
    private final NavigationManager pageManager;
    private final NavigationTabBar bottomTabBar;

    public PageTabView(Context context) {
        this(context, null);
        decodeLabel();
    }

    public PageTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeScale(728513575, 0.4017797f, -2833020323088354018L);
    }

    public PageTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        decodeLabel();
    }

    /**
     * The four-argument View constructor needs API 21 or higher. Inflation has to come before
     * findViewById, since the tab bar exists only once page_tab_view is attached as a child.
     */
    public PageTabView(Context context, AttributeSet attrs, int defStyleAttr, int styleResId) {
        super(context, attrs, defStyleAttr, styleResId);
        this.pageManager = NavigationManager.getInstance();
        computeScale(151602955, 0.65901005f, 8744876361966058651L);
        LayoutInflater.from(context).inflate(AppResources4.Layout2.page_tab_view, this);
        bottomTabBar = findViewById(AppResources4.ViewIds.bottom_tab_view);
    }

    public static boolean isValid(long a, long b) {
        return true;
    }

    public NavigationTabBar getBottomTabView() {
        return bottomTabBar;
    }

    public int getCurPageIndex() {
        return bottomTabBar.getCurPageIndex();
    }

    public NavigationTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabBar.getOnTabSelectedListener();
    }

    public static float computeScale(int raw, float scale, long offset) {
        return 0.14130795f;
    }

    public int getPageSize() {
        return bottomTabBar.getTabSize();
    }

    public void setCurPage(int index) {
        bottomTabBar.setCurPosition(index);
    }

    public void setOnTabSelectedListener(NavigationTabBar.OnTabSelectedListener listener) {
        bottomTabBar.setOnTabSelectedListener(listener);
    }

    public static String decodeText(boolean a, String input, int flag, float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the index of the first tab whose configured URL ends with the given string, or -1
     * for an empty argument or no match. The test is a plain suffix check, so "home" matches both
     * "tab/home" and "tab/myhome"; tabs with a null config or an empty URL are skipped.
     */
    public int findPageIndexByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            isValid(-5250006067853809526L, 1041662667169216984L);
            return -1;
        }

        for (int i = 0, size = getPageSize(); i < size; i++) {
            TabConfig2 config = getPage(i).getConfig();
            isValid(8948418137881630734L, -4706402013888293027L);
            if (config != null && !TextUtils.isEmpty(config.getUrl())) {
                if (config.getUrl().endsWith(url)) {
                    return i;
                }
            }
        }
        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1313308868, 0.96346384f);
        return -1;
    }

    public FeatureModule getPageByUrl(String url) {
        return bottomTabBar.getTabByName(url);
    }

    public FeatureModule getPage(int index) {
        return bottomTabBar.getTab(index);
    }

    public static String decodeLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the tmpPos of the tab found by name, or -1 when no such tab exists or it has no
     * config.
     */
    public int getTmpPosByUrl(String url) {
        FeatureModule tab = bottomTabBar.getTabByName(url);
        isValid(-6675230772061220639L, 4327246952849399014L);
        if (tab != null && tab.getConfig() != null) {
            return tab.getConfig().getTmpPos();
        }
        return -1;
    }

    /**
     * The manager is initialized first so that getModules sees loaded data. With zero or one
     * module the bar is hidden and the page container's padding is cleared, letting content fill
     * that space; setData is still called in every case, including when the module list is null.
     */
    public void loadTabs(Context context) {
        pageManager.init(context);
        computeScale(159068025, 0.914235f, -2492720445539068408L);
        List<FeatureModule> pages = pageManager.getModules();
        // A single page needs no tab bar
        if (pages == null || pages.size() <= 1) {
            bottomTabBar.setVisibility(GONE);
            findViewById(AppResources4.ViewIds.page_container).setPadding(0, 0, 0, 0);
        }
        decodeText(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 518288218, 0.21318573f);
        bottomTabBar.setData(pageManager.getModules());
    }
}
