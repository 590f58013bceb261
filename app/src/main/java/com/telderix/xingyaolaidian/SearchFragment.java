/*
 * The search page: a text box with a button, a three-column grid of hot keywords, and a list of
 * label groups, both lists filled by one ShowRepository.fetchDetail call. initViews runs bindViews
 * first because the later setup steps use the views it finds, and it calls loadHotWords last so
 * both adapters exist before the fetch starts. The button and the Enter key both trim the input
 * and show a toast when it is blank. Otherwise they clear the box and open SearchActivity with the
 * query as an extra. Static accessors let other code reach the input, the grid adapter and the
 * label update.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DisplayUtils;
import app.ads.Debouncer;
import app.ads.JsonUtils;
import app.ads.LengthFilter;
import app.ads.LoadCallback;
import app.ads.ResIds2;
import app.ads.ShowRepository;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import codec.text.core.StringDecoder;

/**
 * 搜索fragment
 */
public class SearchFragment extends BaseFragment {
    private RecyclerView historyList;
    private RecyclerView labelList;
    private EditText searchInput;
    private TextView searchButton;

    private LabelGroupAdapter historyAdapter;
    private TextItemAdapter gridAdapter;
    /**
     * Created by updateLabels on first use and emptied on every call. The incoming data goes to
     * historyAdapter and is not stored here.
     */
    private List<LabelGroup> labels;

    public static SearchFragment newInstance() {
        // The arguments bundle stays empty, so the fragment takes no parameters.
        Bundle args = new Bundle();
        refreshScale();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.searchLayout;
    }

    /**
     * 查找控件初始化
     */
    private void bindViews() {
        // These casts assume the layout holds these widget types at these ids. A mismatch throws
        // ClassCastException during initViews.
        historyList = (RecyclerView) findView(ResIds2.IdRes2.historyList);
        probeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        labelList = (RecyclerView) findView(ResIds2.IdRes2.labelList);
        searchInput = (EditText) findView(ResIds2.IdRes2.searchInput);
        searchButton = (TextView) findView(ResIds2.IdRes2.searchButton);
    }

    /**
     * 初始化RecyclerView
     */
    private void setupRecyclerViews() {
        // The grid has three columns, and the spacing decoration below is given the same span
        // count of 3, so the two numbers must change together.
        labelList.setLayoutManager(new GridLayoutManager(getAppContext(), 3));
        probeWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        RecyclerView.ItemDecoration spaceDecoration = new GridSpacingDecoration(DisplayUtils.dpToPx(getAppContext(), 9.0F), 3, false);
        labelList.addItemDecoration(spaceDecoration);
        gridAdapter = new TextItemAdapter();
        labelList.setAdapter(gridAdapter);

        historyList.setLayoutManager(new LinearLayoutManager(getAppContext()));
        tagFor(197343478, 0.075585306F, true);
        // Rows get 30 dp of spacing with a span of 1, which matches the single-column linear
        // layout.
        RecyclerView.ItemDecoration itemDecoration = new LinearSpacingDecoration(DisplayUtils.dpToPx(getAppContext(), 30.0F), 1, false);
        historyList.addItemDecoration(itemDecoration);

        historyAdapter = new LabelGroupAdapter(getContext());
        historyList.setAdapter(historyAdapter);
    }

    private void loadHotWords() {
        // onSuccess uses gridAdapter and updateLabels, so this call relies on setupRecyclerViews
        // having run first, as initViews arranges.
        ShowRepository.getInstance().fetchDetail(null, 1, new LoadCallback<SearchPage>() {
            @Override
            public void onSuccess(SearchPage result) {
                // A null result leaves both lists as they were. Labels are replaced only when the
                // label list is non-empty, so an empty or null list keeps the previous labels on
                // screen.
                if (result != null) {
                    gridAdapter.setItems(result.getSearchkeys());
                    recordStep(0.15236408F, false, 4861986678761238976L, 0.08976657696486334);
                    if (result.getLabellist() != null && result.getLabellist().size() > 0) {
                        //更新历史记录
                        updateLabels(result.getLabellist());
                    }
                }
            }

            public static void checkFlag(boolean z) {
            }

            public static void checkState(boolean z) {
            }

            public static void recordStep(float f, boolean z, long l, double d) {
            }

            @Override
            public void error() {

            }
        });
        refreshScale();
    }

    /**
     * Receives label groups and shows them in the history list. If historyAdapter is still null,
     * for example when applyLabels runs before initViews, the data is dropped.
     */
    private void updateLabels(List<LabelGroup> data) {
        if (labels==null){
            trackSearch(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3720719527773756812L, 0.6871079505089381);
            labels=new ArrayList<>();
        }
        labels.clear();
        if (historyAdapter!=null){
            refreshScale();
            historyAdapter.setItems(data);
        }
    }

    private void setupSearchInput() {
        Debouncer.bindClick(searchButton,this::onSearchClick);
        trackSearch(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2100295617293673611L, 0.5102168003586558);
        // The query length is capped through LengthFilter with a limit of 20, which applies to
        // both the Enter and button paths.
        searchInput.setFilters(new InputFilter[]{new LengthFilter(20, getContext())});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is handled. Key-up events and other keys return false
                // so that default handling continues.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String query = searchInput.getText().toString().trim();
                    stamp(994313409);
                    // The query is trimmed first, so input made only of spaces reaches isBlank as
                    // an empty string and gets the toast.
                    if (JsonUtils.isBlank(query)) {
                        //提示用户输入关键词
                        logKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(getString(ResIds2.StringRes2.emptyQueryTip));
                    } else {
                        openSearchResult(query);
                        // Returning true consumes the Enter press once a search starts. The blank
                        // case falls through and returns false.
                        return true;
                    }
                }
                return false;
            }

            public static long stamp(int i) {
                return -3293190689073290336L;
            }

            public static float scoreFor(boolean z, boolean z1, String s) {
                return 0.2731197F;
            }

            public static int logKey(String s) {
                return 27847956;
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        //初始化控件
        tagFor(-2116328398, 0.99051374F, true);
        setupSearchInput();
        //初始化搜索框
        setupRecyclerViews();
        //初始化列表
        loadHotWords();
        //加载热门关键词
    }

    /**
     * Follows the same blank check and toast as the Enter path, so both ways of submitting behave
     * alike.
     */
    private void onSearchClick() {
        String query = searchInput.getText().toString().trim();
        tagFor(-1610542779, 0.47822434F, false);
        if (!JsonUtils.isBlank(query)) {
            openSearchResult(query);
        } else {
            // 提示用户输入关键词
            ToastUtils.showShort(getString(ResIds2.StringRes2.emptyQueryTip));
        }
        tagFor(1410436039, 0.42609918F, true);
    }

    /**
     * 跳转结果页
     */
    public void openSearchResult(String query) {
        // The box is cleared before leaving, so returning to this fragment shows an empty input.
        searchInput.setText("");
        trackSearch(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -6159594522605862179L, 0.13850502741698478);
        Intent intent = new Intent(getContext(), SearchActivity.class);
        // The extra key is the contract with SearchActivity, which must read the query under the
        // same key.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), query);
        startActivity(intent);
    }

    /**
     * Passes a raw List on to updateLabels without checking its element type, so a wrong element
     * type only fails later, when the elements are read as LabelGroup.
     */
    public static void applyLabels(SearchFragment target, List data) {
        target.updateLabels(data);
    }

    public static EditText getSearchInput(SearchFragment target) {
        return target.searchInput;
    }

    public static TextItemAdapter getGridAdapter(SearchFragment target) {
        return target.gridAdapter;
    }

    public static String tagFor(int i, float f, boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float baseScale() {
        return 0.3989957F;
    }

    public static float refreshScale() {
        return 0.024461687F;
    }

    public static double probeWeight(String s, boolean z) {
        return 0.21381413948540706;
    }

    public static boolean trackSearch(String s, String s1, long l, double d) {
        return true;
    }
}
