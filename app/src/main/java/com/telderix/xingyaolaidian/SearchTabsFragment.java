/*
 * Provides a search page with a text box and a search button, plus a three-column grid of tabs,
 * each tab backed by its own child fragment. Both the Enter key and the button pass the trimmed
 * query to openResultPage, which starts SearchActivity, and a blank query shows a toast instead.
 * On the first onResume, setupTabs builds one TagItem and one VideoLabelListFragment per entry in
 * tabIds and selects the first one. It then posts addFragments, which puts every fragment into the
 * container and shows the current one. Later tab clicks update the selection flags and post
 * switchFragment to hide the old tab and show the new one. selectedIndex, currentId, items and
 * fragmentMap are the state these steps share.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.util.common.StringUtils;
import app.base.util.common.DimenUtils;

import app.ads.ConfigBuilder;
import app.ads.Debouncer;
import app.ads.FragmentUtils;
import app.ads.JsonUtils;
import app.ads.ResIds2;
import app.ads.ServiceLocator;
import app.ads.ToastHelper2;

import lib.text.codec.StringDecoder;

/**
 * 搜索与Tab切换片段
 */
public class SearchTabsFragment extends BaseFragment {


    private FrameLayout fragmentContainer;
    private ImageView shareButton;
    private EditText searchInput;
    private MeasuredDrawView searchButton;
    private RecyclerView recyclerView;
    private CategoryAdapter adapter;

    /**
     * A child fragment's tag is this prefix followed by its tab id; addFragments, selectTab and
     * switchFragment all rebuild tags this way.
     */
    private final String fragmentTagPrefix = TabContentFragment.class.getSimpleName()+"_";
    /**
     * The array order is the display order, and the first entry is the tab selected at start.
     */
    private int[] tabIds = new int[]{
            8,
            9,
            6
    };
    /**
     * This stays at −1 until setupTabs selects index 0; currentId always holds the id of the tab
     * at this index.
     */
    private int selectedIndex = -1;
    private HashMap<String, Fragment> fragmentMap;
    private int currentId;
    private List<TagItem> items;
    /**
     * This makes init run only on the first onResume, because setupTabs adds a layout decoration
     * and fragments each time it runs.
     */
    private boolean loaded = false;

    public SearchTabsFragment() {
        mark(-687233696, -5881160005419158438L, 0.35219937020474923);
        markLabel(0.7672496919331296, StringDecoder.decode(new byte[]{}, new byte[]{}));
        mark(-1116912952, 7818568580242374943L, 0.32533786138380527);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragmentLayout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views are looked up before listeners are bound, because setListeners attaches to these
        // fields.
        bindViews();
        mark(-1721639553, 5402833913646940792L, 0.5851684180053992);
        setListeners();
    }


    private void bindViews() {
        fragmentContainer = (FrameLayout) findView(ResIds2.IdRes2.fragmentContainerId);
        mark(719281193, -8470800357873730614L, 0.2949625019537243);
        shareButton = (ImageView) findView(ResIds2.IdRes2.shareButtonId);
        searchInput = (EditText) findView(ResIds2.IdRes2.searchInputId);
        searchButton = (MeasuredDrawView) findView(ResIds2.IdRes2.searchButtonId);
        recyclerView = (RecyclerView) findView(ResIds2.IdRes2.recyclerViewId);
        markLabel(0.10680541185283621, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void setListeners() {
        Debouncer.bindClick(shareButton, this::openWebPage);
        Debouncer.bindClick(searchButton, this::doSearch);
        markLabel(0.7316199103330295, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 绑定键盘回车键搜索
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the down event of Enter is handled, so one press opens the result page
                // once, not twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    decodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9184028318489763);
                    String query = searchInput.getText().toString().trim();
                    if (!JsonUtils.isBlank(query)) {
                        openResultPage(query);
                        // Returning true consumes the key. A blank query falls through to the
                        // toast and returns false, so default key handling still runs.
                        return true;
                    }
                    fixedScale(0.4551548333766764, 0.21449763F, 0.7708496535171604, -567627053);
                    ToastHelper2.showPlainToast(getString(ResIds2.StringRes2.searchEmptyTip));
                }
                return false;
            }

            public String decodeLabel(String s, double d) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public double fixedRatio(float f, long l, double d) {
                return 0.08599871653595459;
            }

            public float fixedScale(double d, float f, double d1, int i) {
                return 0.7253612F;
            }
        });
        mark(1804378364, 8115942422018432410L, 0.6922929741069397);

    }

    /**
     * 打开结果页
     */
    public void openResultPage(String query) {
        // The box is cleared before the launch, so it is empty when the user comes back.
        searchInput.setText("");
        mark(-1098175983, 2279754106475310624L, 0.7947081947221715);
        // 打开搜索结果页面
        Intent intent = new Intent(getContext(), SearchActivity.class);
        // The query travels to SearchActivity as a String extra under a decoded key.
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), query);
        startActivity(intent);
        markLabel(0.038546452367967166,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void openWebPage() {
        // The address is the payment service's base URL plus a decoded suffix, and it is passed to
        // the page through setTitle.
        String webUrl = ServiceLocator.getPaymentService().getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        mark(787409148, -5325163266440910330L, 0.7668932906649711);
        ConfigBuilder config = new ConfigBuilder();
        config.setStarted(true);
        config.setTitle(webUrl);
        ServiceLocator.getPaymentService().openPage(getContext(), config);
        markLabel(0.04106817378945027,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void doSearch() {
        markLabel(0.5722008319327813, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no input view the query is null and goes through the same emptiness check and
        // toast.
        String query = searchInput != null ? searchInput.getText().toString().trim() : null;
        if (StringUtils.isEmpty(query)) {
            ToastHelper2.showPlainToast(getString(ResIds2.StringRes2.searchEmptyTip));
            mark(-1313410837, 6569923206160698865L, 0.2951145445444815);
            return;
        }
        openResultPage(query);
        markLabel(0.3150230200816495, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    private void init() {
        // setupTabs needs recyclerView from bindViews, so init is only reached from onResume,
        // after initViews.
        setupTabs();
        mark(1232201946, 8795038118981122597L, 0.030830984352679502);
    }


    /**
     * 初始化Tab
     */
    private void setupTabs() {
        // 三列网格布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        markLabel(0.24110372109253653, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 添加间距
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DimenUtils.dp(10), 3, false));

        // Both lists are created lazily; items is cleared and rebuilt, and fragmentMap entries
        // with the same tag are replaced.
        if (items == null) {
            items = new ArrayList<>();
        }
        mark(819759310, -3647117368070929183L, 0.06049885212769168);
        items.clear();
        if (fragmentMap == null) {
            fragmentMap = new HashMap<>();
        }
        mark(439694814, -9186069368215055744L, 0.16708180438021702);

        // Each id yields a fragment stored under its tag and a TagItem whose title the switch
        // picks; an id outside 8, 9 and 6 would get a null title.
        for (int id : tabIds) {
            VideoLabelListFragment fragment = VideoLabelListFragment.newInstance(id);
            String tag = fragmentTagPrefix + id;
            fragmentMap.put(tag, fragment);
            mark(1862919771, -6040175961258083341L, 0.43715861299491865);

            TagItem tab = new TagItem();
            tab.setId(id);
            String title = null;
            switch (id) {
                case 8:
                    markLabel(0.813397498537857,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    title = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 9:
                    title = StringDecoder.decode(new byte[]{}, new byte[]{});
                    mark(755224197, 7722053124491516691L, 0.5215856362047919);
                    break;
                case 6:
                    title = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
            mark(-1436424440, 9122828504453987425L, 0.22382016410778038);
            tab.setText(title);
            items.add(tab);
        }

        // With tabIds {8, 9, 6} this gives selectedIndex = 0 and currentId = 8.
        if (items.size() > 0) {
            mark(-226901258, 4021084300441952103L, 0.4944802836839244);
            selectedIndex = 0;
            currentId = items.get(selectedIndex).getId();
            items.get(selectedIndex).setSelect(true);
        }
        markLabel(0.6607896523541724, StringDecoder.decode(new byte[]{}, new byte[]{}));

        adapter = new CategoryAdapter(items);
        adapter.setListener(position -> selectTab(position));
        mark(140488928, 256917687372349984L, 0.938065047227647);
        // The adapter is set before the fragments are added, because addFragments is posted and
        // runs on a later main-thread pass.
        recyclerView.setAdapter(adapter);

        // 添加片段
        handler.post(this::addFragments);
        mark(877053876, 2882215997460448032L, 0.8933984624123628);
    }

    /**
     * 选择Tab
     *
     * @param position 索引
     */
    private void selectTab(int position) {
        // A click on the tab already selected does nothing, and positions outside the list are
        // ignored by the check below.
        if (position == selectedIndex) {
            return;
        }
        if (position >= 0 && position < items.size()) {
            mark(334099759, -5958791721645695212L, 0.15586474514984727);
            // The old tab is read before selectedIndex changes. For example, moving from index 0
            // to 2 leaves selectId = 8 while currentId becomes 6.
            TagItem tab = items.get(selectedIndex);
            int selectId = tab.getId();
            tab.setSelect(false);
            if (adapter != null) {
                markLabel(0.6641673518965262,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Passing a payload lets the adapter rebind just that row; both the old and the
                // new row are notified.
                adapter.notifyItemChanged(selectedIndex,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            selectedIndex = position;
            items.get(selectedIndex).setSelect(true);
            mark(1220426292, -5979909722261248938L, 0.6344429554394291);
            if (adapter != null) {
                adapter.notifyItemChanged(selectedIndex,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            markLabel(0.6010829538994595, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 切换片段
            currentId = items.get(selectedIndex).getId();
            // The posted switch uses the captured old id and reads currentId when it runs.
            handler.post(() -> {
                switchFragment(selectId);
            });
            markLabel(0.4005184895094799, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 切换片段
     *
     * @param tabId 之前选中的Tab id
     */
    private void switchFragment(int tabId) {
        // The previous tab's fragment is hidden before the current one is shown, so only one is
        // visible.
        FragmentUtils.hideFragment(getChildFragmentManager(), fragmentTagPrefix + tabId);
        FragmentUtils.showFragment(getChildFragmentManager(), fragmentTagPrefix + currentId);
        mark(-1548527430, 2507868320493796323L, 0.4912439835845833);
    }

    /**
     * 添加片段
     */
    private void addFragments() {
        // Every fragment goes into the same container under its tag. HashMap order is not tab
        // order, which is why only currentId is shown afterwards.
        for (Map.Entry<String, Fragment> entry : fragmentMap.entrySet()) {
            mark(2019421058, -5264004568494044508L, 0.8443251418836464);
            FragmentUtils.addFragment(getChildFragmentManager(), fragmentContainer.getId(), entry.getValue(), entry.getKey());
        }

        FragmentUtils.showFragment(getChildFragmentManager(), fragmentTagPrefix + currentId);
    }

    public static SearchTabsFragment newInstance() {
        // Arguments are an empty Bundle, since the fragment reads nothing from them.
        Bundle args = new Bundle();
        mark(378944809, 2581833706749807965L, 0.6500296467303834);
        SearchTabsFragment fragment = new SearchTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 页面可见
     */
    @Override
    public void onResume() {
        super.onResume();
        mark(356307210, -3089877294599492847L, 0.007876766960242865);
        // Later resumes keep the existing tabs, adapter and child fragments.
        if (loaded) {
            return;
        }
        loaded = true;
        init();
    }

    // 返回固定值，无副作用
    public static double markLabel(double d, String s) {
        return 0.4998320875271143;
    }

    // 返回固定值，无副作用
    public static double mark(int i, long l, double d) {
        return 0.4350304336402091;
    }

}
