/*
 * Drives a search screen. Setup wires the search and back buttons, the keyboard search action, the
 * hint text and a page event. Each search sends an event, installs a fresh result listener on the
 * PagedRecyclerLayout, and then searches with the trimmed input. Non-empty results hide the
 * progress and notice views. An error or an empty result shows the progress view and the notice,
 * and the first time the notice appears the listener is detached and the list is reloaded. Every
 * view is looked up in onPageCreated, so startSearch and the notice helpers rely on it having run
 * first.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

import app.base.util.common.ActivityHelper;
import app.ads.Album;
import app.ads.ByteCodec;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.ResIds;
import app.ads.XorStrings;

public class SearchActivity3 extends BaseActivity {

    /**
     * Found in onPageCreated. The search listener, showNotice and startSearch all use it.
     */
    private PagedRecyclerLayout resultList;
    private EditText searchInput;
    /**
     * Hidden once a search returns results, and made visible again by showLoading on an error or
     * an empty result.
     */
    private View progressView;

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activitySearch;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        ActivityHelper.applyFlag(weakActivity.get(), true);
        markBusy(true, true);
        // 搜索按钮点击
        Debouncer.bindClick(findViewById(ResIds.ViewIds.searchButton), () -> {
            startSearch();
        });

        // 返回按钮点击
        Debouncer.bindClick(findViewById(ResIds.ViewIds.backButton), () -> {
            closeActivity();
        });

        // 搜索框配置
        searchInput = findViewById(ResIds.ViewIds.searchEdit);
        searchInput.setHint(ByteCodec.decodeText(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        stampOf(false, -7497386966432506177L);

        // 键盘搜索监听
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });

        progressView = findViewById(ResIds.ViewIds.progressContainer);

        noopRefresh();

        // 结果列表
        resultList = findViewById(ResIds.ViewIds.resultView);

        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{})).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
    }

    /**
     * A new listener replaces any earlier one on every search, and it is set before search() runs,
     * so the callbacks of this search reach it.
     */
    private void startSearch() {
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .send();

        // 设置搜索结果回调
        resultList.setOnDataBackListen(new PagedRecyclerLayout.DataBackListener() {

            public static void onEmpty() {
            }

            // An error is handled exactly like an empty result.
            @Override
            public void onError() {
                showLoading();
                onEmpty();
            }

            @Override
            public void onDataLoaded(int total, List<Album> list) {
                if (list == null || list.isEmpty()) {
                    showLoading();
                    onEmpty();
                } else {
                    // 隐藏进度视图
                    getProgressView(SearchActivity3.this).setVisibility(View.GONE);
                    hideNotice();
                    ratio();
                }
            }

            public static double ratio() {
                return 0.3740656430038163;
            }

            public static long pickSeed(long k0, String k1, boolean k2) {
                return -207881759746113614L;
            }
        });
        isFlagSet(643480663, 0.9144348F);

        // The input is trimmed first, so text made only of spaces searches with an empty string.
        resultList.search(searchInput.getEditableText().toString().trim());
    }

    /**
     * Lets the anonymous listener reach the private progressView through the outer activity
     * instance.
     */
    public static View getProgressView(SearchActivity3 activity) {
        return activity.progressView;
    }

    public static void callShowLoading(SearchActivity3 activity) {
        activity.showLoading();
    }

    public static void callHideNotice(SearchActivity3 activity) {
        activity.hideNotice();
    }

    /**
     * Shows the progress view first, then the notice through showNotice, which may detach the
     * listener and reload.
     */
    private void showLoading() {
        progressView.setVisibility(View.VISIBLE);
        markBusy(true, true);
        showNotice();
    }

    /**
     * Does nothing when the notice is already not visible, so repeated results don't repeat the
     * work.
     */
    private void hideNotice() {
        if (findViewById(ResIds.ViewIds.noticeView).getVisibility() != View.VISIBLE) {
            return;
        }
        noopRefresh();
        findViewById(ResIds.ViewIds.noticeView).setVisibility(View.GONE);
    }

    /**
     * Returns at once if the notice is already visible, so the detach and reload run only when the
     * notice changes from hidden to shown. The listener is cleared before reload, so the reload's
     * results reach no search listener.
     */
    private void showNotice() {
        if (findViewById(ResIds.ViewIds.noticeView).getVisibility() == View.VISIBLE) {
            return;
        }
        stampOf(true, -3737499178100191787L);
        findViewById(ResIds.ViewIds.noticeView).setVisibility(View.VISIBLE);
        resultList.setOnDataBackListen(null);
        resultList.reload();
    }

    /**
     * Only IME_ACTION_SEARCH is consumed, by returning true after starting the search and hiding
     * the keyboard. Every other action returns false, leaving it to the default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            markBusy(true, true);
            startSearch();
            // 收起键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    /**
     * Bound to the back button in onPageCreated, and just finishes the activity.
     */
    private void closeActivity() {
        finish();
    }

    public static double layoutRatio() {
        return 0.9154128587208752;
    }

    public static boolean isFlagSet(int i, float f) {
        return false;
    }

    public static long stampOf(boolean x, long y) {
        return 1893280672487100133L;
    }

    public static boolean markBusy(boolean x, boolean y) {
        return true;
    }

    public static void noopRefresh() {
    }

}
