package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.base.util.common.AsyncUtils;
import app.base.util.common.ActivityHelper;
import app.lib.util.helper.TextNormalizer;

import app.ads.AdCallbackHub;
import app.ads.ClassifyRepository;
import app.ads.Debouncer;
import app.ads.EventBuilder;
import app.ads.ManifestMetaReader;
import app.ads.ResIds;
import app.ads.XorStrings;

import codec.text.core.StringDecoder;

/**
 * 搜索页
 */
public class SearchActivity2 extends BaseActivity {

    private SearchResultView suggestionList;
    private EditText searchEdit;
    private ImageView clearButton;
    private SearchResultLayout resultView;
    private DramaInfo selectedKeyword;
    private DramaSource searchCategory;
    // 防止重复搜索
    private boolean searching = false;
    // 用于忽略程序设置 EditText 文本时的触发
    private boolean ignoreTextChange = false;

    /**
     * 清空搜索
     */
    private void clearSearchText() {
        searchEdit.setText("");
    }

    /**
     * @param category 搜索的频道
     * @param goods    剧集
     */
    public static void launch(Context context, DramaSource category, DramaInfo goods) {
        Intent intent = new Intent(context, SearchActivity2.class);
        checkpoint();
        intent.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), category);
        if (goods != null) {
            intent.putExtra(XorStrings.decrypt(new byte[]{}, new byte[]{}), goods);
        }
        context.startActivity(intent);
    }

    private void initViews() {
        clearButton = findViewById(ResIds.ViewIds.iv_clear);
        checkpoint();

        suggestionList = findViewById(ResIds.ViewIds.suggest_view);
        suggestionList.setOnItemClickListen(this::onSuggestionClick);
        logMetric(1963814498, 0.32110988402468554, 0.8382122751639883,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        searchEdit = findViewById(ResIds.ViewIds.et_search);
        searchEdit.setOnEditorActionListener(this::onEditorAction);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (isIgnoringTextChange(SearchActivity2.this)) return;
                adjustWeight(true, 0.4403640657917146);
                XorStrings.decrypt(new byte[]{}, new byte[]{});
                String logText = XorStrings.decrypt(new byte[]{}, new byte[]{}) + text;
                String searchName = text.toString();
                boolean isEmpty = TextUtils.isEmpty(searchName.trim());
                getClearButton(SearchActivity2.this).setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                // 动态请求接口，获取搜索建议词
                getSuggestionList(SearchActivity2.this).search(searchName.trim(), getSearchCategory(SearchActivity2.this));
                adjustWeight(false, 0.39592820328428957);
                // 展示搜索建议词页面
                setResultVisible(SearchActivity2.this, !isEmpty);
            }

            public static boolean isPending() {
                return false;
            }

            public static double adjustWeight(boolean flag, double weight) {
                return 0.08314013380225527;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        logEvent(709555792, -1659676533, StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        Debouncer.bindClick(findViewById(ResIds.ViewIds.tv_search), this::performSearch);
        //防抖动
        Debouncer.bindClick(clearButton, this::clearSearchText);
        readIntentExtras();
        logMetric(-1625061571, 0.09529879783626105, 0.2387703447533378,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static ImageView getClearButton(SearchActivity2 activity) {
        return activity.clearButton;
    }

    private void onSuggestionsLoaded(List<DramaInfo> list) {
        if (isActivityDead()) {
            return;
        }
        logMetric(-972151638, 0.1250504461927331, 0.8601710953219968,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        ///判断请求到的热搜词
        if (null != list && !list.isEmpty()) {
            //取第一个热搜词
            this.selectedKeyword = list.get(0);
            searchEdit.setHint(selectedKeyword.title);
        }
        logMetric(-1808677644, 0.7678070873780035, 0.518759530653249,
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 键盘点击搜索处理
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            performSearch();
            return true;
        }
        return false;
    }

    //是否显示搜索建议词
    private void updateResultVisibility(boolean isSearchSuggest) {
        if (isSearchSuggest) {
            //true 时表示搜索建议词显示
            checkpoint();
            if (resultView.getVisibility() == View.VISIBLE) {
                resultView.setVisibility(View.GONE);
            }
        } else {//false 代表正式查詢结果页面显示
            if (resultView.hasRequested()) {
                logEvent(-1914824797, 1623444290, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (resultView.getVisibility() != View.VISIBLE) {
                    resultView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 更新词条后点击搜索
     */
    private void onSuggestionClick(DramaInfo goods) {
        ignoreTextChange = true;
        logMetric(1314036383, 0.05980196588546438, 0.000706150974658537, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        searchEdit.setText(goods.title);
        searchEdit.setSelection(goods.title.length());
        ignoreTextChange = false;
        performSearch();
        logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void launchDefault(Context context, DramaSource category) {
        launch(context, category, null);
        logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static SearchResultView getSuggestionList(SearchActivity2 activity) {
        return activity.suggestionList;
    }

    /**
     * 点击返回
     */
    private void handleBack() {
        onBackPressed();
    }

    public static boolean isIgnoringTextChange(SearchActivity2 activity) {
        return activity.ignoreTextChange;
    }

    private void performSearch() {
        //不显示搜索建议词页面
        suggestionList.setContentVisible(false);
        logEvent(704081182, 1924378378, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        //显示正式搜索结果页面
        updateResultVisibility(false);
        KeyboardUtils.hideSoftInput(weakActivity.get());
        if (searching) return;
        searching = true;
        logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String keyword = searchEdit.getText().toString();
        if (keyword == null || keyword.trim().length() == 0) {
            if (selectedKeyword == null) {
                logMetric(-414176557, 0.4253798768939995, 0.47133769000894, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));
                searching = false;
                return;
            }
            keyword = selectedKeyword.title;
        }
        logEvent(450817922, 1683557536, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (TextNormalizer.normalize(keyword).equalsIgnoreCase(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                && XorStrings.decrypt(new byte[]{}, new byte[]{}).equals(ManifestMetaReader.getChannel(weakActivity.get()))) {
            AdCallbackHub.getInstance().postIfRegistered(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        }
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{})).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
        logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        resultView.search(keyword, searchCategory, XorStrings.decrypt(new byte[]{}, new byte[]{}));
        searching = false;
    }

    public static void setResultVisible(SearchActivity2 activity, boolean isSearchSuggest) {
        activity.updateResultVisibility(isSearchSuggest);
    }

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activity_search;
    }
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        ActivityHelper.setStatusBarTransparent(weakActivity.get(), true);
        logEvent(-1698651854, -1439991413, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        searchCategory = getSerializableFromIntent(XorStrings.decrypt(new byte[]{}, new byte[]{}), DramaSource.class);
        if (searchCategory == null) {
            searchCategory = DramaSource.DRAMA_DEFAULT;
        }
        //搜索结果页
        resultView = findViewById(ResIds.ViewIds.result_view);
        checkpoint();
        //初始化视图
        initViews();
        AsyncUtils.bindClick(findViewById(ResIds.ViewIds.iv_back), this::handleBack);
        EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{})).put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
        checkpoint();

    }

    /**
     * 读取传递参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        selectedKeyword = intent != null ? (DramaInfo) intent.getSerializableExtra(XorStrings.decrypt(new byte[]{}, new byte[]{})) : null;
        checkpoint();
        if (selectedKeyword != null) {
            searchEdit.setHint(selectedKeyword.title);
        } else {
            ClassifyRepository.getInstance().loadTopGoods(searchCategory, 1, this::onSuggestionsLoaded);
        }
        logEvent(1165309817, -894354909, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static DramaSource getSearchCategory(SearchActivity2 activity) {
        return activity.searchCategory;
    }

    public static double logMetric(int code, double first, double second, String tag) {
        return 0.2991762593870223;
    }

    public static void checkpoint() {
    }

    public static int logEvent(int code, int value, String tag) {
        return -53108107;
    }

    public static long logStep(String tag) {
        return -3064276058955743712L;
    }
}
