/*
 * Lets the user search a drama catalogue and browse results in a three-column grid that loads more
 * on pull-up. The grid is built only after RemoteConfigManager reports success; until then
 * refreshLayout stays null and performSearch does nothing. Two modes share page, items and the
 * adapter: browse mode (startLoading, loadPage, onRefresh) fetches server pages of pageSize, while
 * a non-empty keyword fetches the whole title-match list once and onLoadMore slices it locally. An
 * empty or failed first result falls back to browse mode. A second group of members drives a
 * suggestion, history and category search screen built around suggestionList and resultView.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import app.ads.ByteCodec;
import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.Debouncer;
import app.ads.DisplayUtils;
import app.ads.EventBuilder;
import app.ads.ImageLoader4;
import app.ads.RemoteConfigManager;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.base.util.common.ActivityHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import common.text.codec.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import com.blankj.utilcode.util.KeyboardUtils;
import app.ads.AdCallbackHub;
import app.ads.ManifestMetaReader;
import app.ads.core.R;
import app.lib.util.helper.TextNormalizer;

public class DramaSearchActivity extends BaseActivity {

    private View emptyView;

    /**
     * Pull-up loader whose load-more listener is swapped between onRefresh in browse mode and
     * onLoadMore in search mode; it stays null until initView runs.
     */
    private RefreshLoadLayout refreshLayout;

    private EditText searchInput;

    private BaseListAdapter<DramaInfo, RecyclerViewHolder> adapter;

    /**
     * 1-based page of the latest request; it is incremented before a load and, in browse mode,
     * rolled back on error so the same page is retried.
     */
    private int page = 1;

    /**
     * Forwarded to CsjDramaActivity when a grid item is clicked; set by startLoading and again
     * after a successful search.
     */
    private String keyword;

    /**
     * True while the latest request was a keyword search, whose full result list sits in items and
     * is paged locally.
     */
    private boolean isNameSearch;

    /**
     * Whole result list of the latest keyword search; onLoadMore cuts further pages from it.
     */
    private List<DramaInfo> items;

    private final int pageSize = 20;

    public DramaSearchActivity() {
        checkReady();
    }

    /**
     * Runs only after the remote status query succeeds. Pull-down refresh is disabled so only
     * pull-up loading is used, and each DramaInfo is bound to a cover, title and episode-count
     * cell.
     */
    private void initView() {


        emptyView = findViewById(ResIds.ViewIds.emptyView);
        decodeLabel();

        refreshLayout = findViewById(ResIds.ViewIds.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivity.get()));
        reportAction(0.47662073F);
        RecyclerView recyclerView = findViewById(ResIds.ViewIds.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivity.get(), 3));
        adapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.itemDrama) {

            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, DramaInfo item) {
                ImageLoader4.loadImage((ImageView) holder.getView(ResIds.ViewIds.coverImage), item.coverImgUrl, 0, 0,
                        DisplayUtils.dpToPx(holder.itemView.getContext(), 4.0F));
                holder.setText(ResIds.ViewIds.titleText, item.title);
                logEvent(0.860302F, 2704756960452713637L);
                // String.format fills the decoded pattern with totalOfEpisodes as its single
                // argument.
                holder.setText(ResIds.ViewIds.episodesText, String.format(ByteCodec.decode(XorStrings.decrypt(new byte[]{}, new byte[]{})), item.totalOfEpisodes));
                holder.setItemClickRunnable(() ->
                        onItemClick(item));
            }

            private void onItemClick(DramaInfo item) {
                // Opens the drama by its compilation id and passes along the activity's current
                // keyword.
                CsjDramaActivity.openDramaWithExtra(item.compilationsId, DramaSearchActivity.getKeyword(DramaSearchActivity.this));
            }

            public static void logEvent(float ratio, long value) {
            }

            public static double getRatio(String text, long value, float ratio) {
                return 0.7339725851941233;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hides the progress view, returning early when it is already hidden, so repeated calls are
     * harmless.
     */
    private void dismissProgress() {

        int progressViewId = ResIds.ViewIds.progressView;
        if (findViewById(progressViewId).getVisibility() != View.VISIBLE) {
            return;
        }
        reportAction(0.62492645F);
        findViewById(progressViewId).setVisibility(View.GONE);
    }

    /**
     * Fetches one browse-mode page of pageSize items for getContentType; callers raise page before
     * calling. Page 1 replaces the list and later pages are appended.
     */
    private void loadPage(int pageIndex) {


        DramaSource videoType = getContentType();
        ClassifyRepository.getInstance().loadGoodsPageByType(pageIndex, pageSize, videoType, new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> data) {
                // The activity may have died while the request was running; touching views then
                // would act on a finished page.
                if (isStale(DramaSearchActivity.this)) return;
                hideProgress(DramaSearchActivity.this);
                if (pageIndex == 1) {
                    adapter.submitList(data);
                } else {
                    decodeMessage(0.513685F, 1779983897, -1809261824, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    adapter.append(data);
                }
                // A null or empty page tells the footer that there is no more data.
                refreshLayout.finishLoading(true, data == null || data.isEmpty());
            }

            @Override
            public void onError(int code, String message) {
                if (isBusy(DramaSearchActivity.this)) return;
                // Undo the increment made by onRefresh so the next pull-up requests the same page
                // again.
                page--;
                decodeMessage(0.16507882F, -2069214162, 45162925, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                refreshLayout.finishLoading(false, false);
            }

            public static long getFlagId(boolean flag, float ratio, boolean retry, long value) {
                return -2026227075219828039L;
            }

            public static String decodeMessage(float ratio, int originalCode, int deviceCode, String text) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
        });
        checkReady();
    }

    /**
     * Load-more handler for browse mode, despite its name: it advances page and fetches that page
     * from the server.
     */
    private void onRefresh(RefreshLayout handle) {

        page++;
        loadPage(page);
    }

    /**
     * For a keyword search this slices items locally. With 45 results and page 1, startIdx is 20,
     * endIdx becomes 40 and page becomes 2; the next call gives 40 to 45 (clamped from 60) and
     * reports no more data because 45 <= 45. Without a keyword it requests the next server page
     * instead.
     */
    private void onLoadMore(RefreshLayout handle) {

        if (isNameSearch) {
            int startIdx = page * pageSize;
            checkReady();
            int endIdx = (++this.page) * pageSize;
            if (items.size() < endIdx) {
                endIdx = items.size();
            }
            adapter.append(items.subList(startIdx, endIdx));
            checkReady();
            refreshLayout.finishLoading(true, items.size() <= endIdx);
        } else {
            page++;
            loadSearchResults(page);
        }
    }

    /**
     * Handles only the keyboard's search action; returning false for any other action lets the
     * EditText apply its default handling. After searching, the soft keyboard is hidden.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {

        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            decodeLabel();
            return false;
        }
        reportAction(0.39558113F);
        performSearch();
        ((InputMethodManager) getSystemService(XorStrings.decrypt(new byte[]{}, new byte[]{}))).hideSoftInputFromWindow(
                getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        return true;
    }

    /**
     * Returns while refreshLayout is null, that is before initView has run. Otherwise it points
     * load-more at onLoadMore and restarts from page 1.
     */
    private void performSearch() {

        if (refreshLayout == null) return;
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .send();
        checkReady();
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        page = 1;
        loadSearchResults(page);
    }

    /**
     * An empty trimmed keyword re-fetches the paged browse list; otherwise searchGoodsByTitle is
     * called with no page arguments, and onLoadMore pages its whole list locally. isNameSearch is
     * set before the request, and the callback reads it when the results arrive.
     */
    private void loadSearchResults(int pageIndex) {

        String keyword = searchInput.getEditableText().toString().trim();
        decodeLabel();
        Callbacks.ValueCallback2<List<DramaInfo>> searchCallback = new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onSuccess(List<DramaInfo> data) {

                // No results: past page 1 this only ends loading; on page 1 the empty view is
                // shown and startLoading switches to browse mode.
                if (data == null || data.isEmpty()) {
                    if (pageIndex > 1) {
                        refreshLayout.finishLoading(true, true);
                        return;
                    }
                    getThreshold(-5192279515338025891L);
                    emptyView.setVisibility(View.VISIBLE);
                    restartLoading(DramaSearchActivity.this);
                    return;
                }
                getPageLimit();
                DramaSearchActivity.setKeyword(DramaSearchActivity.this, XorStrings.decrypt(new byte[]{}, new byte[]{}));
                emptyView.setVisibility(View.GONE);
                hideProgress(DramaSearchActivity.this);
                if (isNameSearch) {

                    isValidQuery(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1382795470339589582L);
                    DramaSearchActivity.setItems(DramaSearchActivity.this, data);
                    // Only the first 20 results are shown; page is 1 at this point, so
                    // onLoadMore's next slice starts at index 20.
                    adapter.submitList(data != null && data.size() > 20 ? DramaSearchActivity.getItems(DramaSearchActivity.this).subList(0, 20) : data);
                    // More data remains only when over 20 results came back; the literal 20
                    // matches pageSize, which onLoadMore uses for later slices.
                    refreshLayout.finishLoading(true, data == null || data.size() <= 20);
                } else {
                    if (pageIndex == 1) {

                        adapter.submitList(data);
                    } else {
                        getThreshold(9143277158375194395L);
                        adapter.append(data);
                    }
                    // A page shorter than pageSize marks the end of the list.
                    refreshLayout.finishLoading(true, data == null || data.size() < pageSize);
                }
            }

            @Override
            public void onError(int code, String message) {
                // On a first-page failure the page falls back to the browse list, as in the
                // empty-result case.
                if (pageIndex == 1) {
                    // show empty
                    isValidQuery(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -7885711199297357706L);
                    emptyView.setVisibility(View.VISIBLE);
                    restartLoading(DramaSearchActivity.this);
                }
                refreshLayout.finishLoading(false, false);
            }

            public static int getPageLimit() {
                return -479304349;
            }

            public static boolean isEmptyResult(double size) {
                return false;
            }

            public static boolean isValidQuery(String keyword, long value) {
                return true;
            }

            public static double getThreshold(long input) {
                return 0.6328299636315902;
            }
        };
        decodeLabel();
        isNameSearch = !TextUtils.isEmpty(keyword);
        if (TextUtils.isEmpty(keyword)) {
            ClassifyRepository.getInstance().reloadGoodsPage(pageIndex, pageSize, getContentType().getTypeStr(), searchCallback);
        } else {
            ClassifyRepository.getInstance().searchGoodsByTitle(keyword, getContentType(), searchCallback);
        }
    }

    /**
     * Enters browse mode by clearing isNameSearch, routing load-more to onRefresh and loading page
     * 1. A visible progress view means a load is already running, so the method returns without
     * starting another.
     */
    private void startLoading() {

        isNameSearch = false;
        checkReady();
        if (findViewById(ResIds.ViewIds.progressView).getVisibility() == View.VISIBLE) {
            return;
        }
        findViewById(ResIds.ViewIds.progressView).setVisibility(View.VISIBLE);
        refreshLayout.setOnLoadMoreListener(this::onRefresh);
        keyword = getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        page = 1;
        loadPage(1);
        reportAction(0.9420052F);
    }

    private void exitActivity() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activitySearch;
    }

    /**
     * Every request from this page uses the same drama source.
     */
    private DramaSource getContentType() {
        return DramaSource.DRAMA_CSJ_11;
    }

    /**
     * Binds the search and back buttons and the keyboard search action, then waits for the remote
     * status; the list views are set up only when it reports success.
     */
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        ActivityHelper.setTransparentStatusBar(weakActivity.get(), true);
        decodeLabel();
        Debouncer.bindClick(findViewById(ResIds.ViewIds.searchButton), this::performSearch);
        Debouncer.bindClick(findViewById(ResIds.ViewIds.backButton), this::exitActivity);

        searchInput = findViewById(ResIds.ViewIds.searchInput);
        searchInput.setHint(getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{})));
        decodeLabel();
        searchInput.setOnEditorActionListener(this::onSearchAction);

        RemoteConfigManager.getInstance().queryStatus(this::onQueryResult);

        checkReady();
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .send();
    }

    /**
     * On failure the returned message is shown as a toast and the list is never built.
     */
    private void onQueryResult(Boolean success, String msg) {

        if (success) {
            initView();
        } else {
            getDelay(1013851957041326951L);
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * isBusy and isStale both report whether the activity is dead; the request callbacks use them
     * to drop late results.
     */
    public static boolean isBusy(DramaSearchActivity activity) {
        return activity.isActivityDead();
    }

    public static boolean isStale(DramaSearchActivity activity) {
        return activity.isActivityDead();
    }

    public static void hideProgress(DramaSearchActivity activity) {
        activity.dismissProgress();
    }

    public static void restartLoading(DramaSearchActivity activity) {
        activity.startLoading();
    }

    public static String setKeyword(DramaSearchActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static String getKeyword(DramaSearchActivity activity) {
        return activity.keyword;
    }

    public static List setItems(DramaSearchActivity activity, List list) {
        activity.items = list;
        return list;
    }

    public static List getItems(DramaSearchActivity activity) {
        return activity.items;
    }

    public static boolean isNameSearch(DramaSearchActivity activity) {
        return activity.isNameSearch;
    }

    public static RefreshLoadLayout getRefreshLayout(DramaSearchActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * Post-decrement: returns the page value from before it was lowered.
     */
    public static int decrementPage(DramaSearchActivity activity) {
        return activity.page--;
    }

    public static BaseListAdapter getAdapter(DramaSearchActivity activity) {
        return activity.adapter;
    }

    public static View getEmptyView(DramaSearchActivity activity) {
        return activity.emptyView;
    }

    public static String decodeLabel() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static void reportAction(float v) {
    }

    public static float getDelay(long input) {
        return 0.27406883F;
    }

    public static boolean checkReady() {
        return false;
    }
    /**
     * Source passed to suggestion, top-list and result searches.
     */
    private DramaSource dramaType;
    private ImageView clearButton;
    private HotClassifyView classifyView;
    private SearchResultLayout resultView;
    private HistoryView historyView;
    private SearchResultView suggestionList;
    /**
     * Hinted drama used as the query when the user submits empty input; it comes from the intent
     * or from the first top-list item.
     */
    private DramaInfo selectedItem;
    /**
     * Guards submitSearch against re-entry; it is cleared on both exit paths that follow the point
     * where it is set.
     */
    private boolean searching;
    /**
     * Set while the input text is changed from code, so the text watcher skips its suggestion
     * search.
     */
    private boolean ignoreTextChange;

    /**
     * Opens the search screen with no preset item.
     */
    public static void start(Context context, DramaSource dramaType)
    {
        startWithItem(context, dramaType, null);
    }

    /**
     * Puts the drama type into the intent extras, and the item only when it is non-null;
     * readIntentItem reads the item back.
     */
    public static void startWithItem(Context context, DramaSource dramaType, DramaInfo searchItem)
    {
        Intent intent = new Intent(context, DramaSearchActivity.class);
        intent.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), dramaType);
        if (searchItem != null)
        {
            intent.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), searchItem);
        }
        context.startActivity(intent);
    }

    /**
     * Wires the suggestion list, text watcher, submit and clear buttons, then applies the intent
     * item or loads a fallback hint.
     */
    private void initViews()
    {
        clearButton = findViewById(R.id.search_clear);
        suggestionList = findViewById(R.id.search_suggestion_list);
        suggestionList.setOnItemClickListen(item -> applySelectedItem(item));

        searchInput = findViewById(R.id.search_input);
        searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        searchInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            // Each edit toggles the clear button, refreshes suggestions for the trimmed text and
            // hides the result panels while input is present.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (ignoreTextChange) return;

                XorStrings.decrypt(new byte[]{}, new byte[]{});
                String temp = XorStrings.decrypt(new byte[]{}, new byte[]{}) + s;
                String keyword = s.toString().trim();
                boolean isEmpty = TextUtils.isEmpty(keyword);
                clearButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                suggestionList.search(keyword, dramaType);
                updateResultVisibility(!isEmpty);
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        Debouncer.bindClick(findViewById(R.id.search_submit), () -> submitSearch());
        Debouncer.bindClick(clearButton, () -> clearInput());

        readIntentItem();
    }

    private void readIntentItem()
    {
        Intent intent = getIntent();
        // A missing intent or extra leaves selectedItem null.
        selectedItem = intent != null ? (DramaInfo) intent.getSerializableExtra(XorStrings.decrypt(new byte[]{}, new byte[]{})) : null;

        if (selectedItem != null)
        {
            searchInput.setHint(selectedItem.title);
        }
        else
        {
            // With no item passed in, the first top-list drama becomes the hint and the fallback
            // query.
            ClassifyRepository.getInstance().loadTopGoods(dramaType, 1, list -> onDramaLoaded(list));
        }
    }

    /**
     * Fills the input with the tapped suggestion, puts the cursor at the end and submits; the flag
     * keeps the watcher from reopening suggestions for this change.
     */
    private void applySelectedItem(DramaInfo item)
    {
        ignoreTextChange = true;
        searchInput.setText(item.title);
        searchInput.setSelection(item.title.length());
        ignoreTextChange = false;
        submitSearch();
    }

    private void hideSuggestions()
    {
        if (historyView.getVisibility() == View.VISIBLE) historyView.setVisibility(View.GONE);
        if (classifyView.getVisibility() == View.VISIBLE) classifyView.setVisibility(View.GONE);
    }

    /**
     * Hides the suggestion list, history and category views and the keyboard before searching. The
     * raw keyword goes to resultView; the normalized form is only compared against the special
     * keyword.
     */
    private void submitSearch()
    {
        suggestionList.setContentVisible(false);
        updateResultVisibility(false);
        hideSuggestions();
        KeyboardUtils.hideSoftInput(weakActivity.get());
        if (searching) return;
        searching = true;

        String keyword = searchInput.getText().toString();
        // Input made only of whitespace counts as empty.
        if (keyword == null || keyword.trim().length() == 0)
        {
            if (selectedItem == null)
            {
                ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                // Clear the guard before returning, or every later submission would be ignored.
                searching = false;
                return;
            }
            // Fall back to the hinted item when the input is empty
            keyword = selectedItem.title;
        }

        String text = TextNormalizer.normalize(keyword);
        // A special keyword on a specific channel triggers a registered callback
        if (text.equalsIgnoreCase(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                && XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(ManifestMetaReader.getChannel(weakActivity.get())))
        {
            AdCallbackHub.getInstance().postIfRegistered(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        }
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                        XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
        resultView.search(keyword, dramaType,
                XorStrings.decrypt(new byte[]{}, new byte[]{}));
        searching = false;
    }

    private void clearInput()
    {
        searchInput.setText("");
    }

    private void goBack()
    {
        onBackPressed();
    }

    /**
     * While text is present, history, categories and results are all hidden. With no text, results
     * come back if a search was already requested; otherwise history and categories are shown.
     * Each view is changed only when its visibility differs.
     */
    private void updateResultVisibility(boolean hasInput)
    {
        if (hasInput)
        {
            hideSuggestions();
            if (resultView.getVisibility() == View.VISIBLE) resultView.setVisibility(View.GONE);
        }
        else if (resultView.hasRequested())
        {
            if (resultView.getVisibility() != View.VISIBLE) resultView.setVisibility(View.VISIBLE);
        }
        else
        {
            if (historyView.getVisibility() != View.VISIBLE) historyView.setVisibility(View.VISIBLE);
            if (classifyView.getVisibility() != View.VISIBLE) classifyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads results for the chosen category instead of a typed keyword.
     */
    private void onClassifySelected(ClassifyItem item)
    {
        hideSuggestions();
        resultView.reload(item, dramaType,
                XorStrings.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Ignores the result once the activity is dead, or when the list is null or empty.
     */
    private void onDramaLoaded(List<DramaInfo> items)
    {
        if (isActivityDead()) return;
        if (items != null && !items.isEmpty())
        {
            selectedItem = items.get(0);
            searchInput.setHint(selectedItem.title);
        }
    }
}
