/*
 * Builds a home screen fragment that pairs an auto-scrolling banner with a three-column picker
 * grid and a horizontally paged list of videos that loads page by page. After the views are bound
 * and the top margin is adjusted, the banner and the picker keep each other in step through their
 * callbacks, and the pager is wired to an adapter, an item binder and a page listener. The first
 * onResume loads tab data. Its tab id and first label id then drive ranking requests, and each
 * response appends items to the adapter and their video URLs to the pager layout. Binding the last
 * item asks for the next page, with pageNumber, loading, auditTabId and labelId coordinating these
 * requests, while visibility changes start or stop the banner and resume or pause the pager.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import app.ads.ListItemBinder;
import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.ads.Callbacks;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.ViewHolderBinder;
import app.ads.CallbackRegistry3;
import app.ads.VodPlayerWrapper;

import lib.text.codec.StringDecoder;

public class HomeTabsFragment extends BaseFragment {
    
    /**
     * bindViews fills these view fields, and they stay null until initViews runs, which is why
     * onVisibilityChanged and onDestroy null-check bannerView and pagerLayout.
     */
    private ConstraintLayout rootLayout;
    private Banner<BannerItem, BannerAdapter> bannerView;
    private RecyclerView recyclerView;
    private TextView entryText;
    private VideoPagerLayout pagerLayout;
    private LinearLayout bottomBar;
    /**
     * Copy of the root's constraints, used once in bindViews to move the top view.
     */
    private ConstraintSet layoutSet;
    /**
     * Created in setupBanner after the banner's page listener is attached, so that listener must
     * null-check it.
     */
    private PickerAdapter pickerAdapter;
    private LikeListAdapter2 pagerAdapter;
    
    /**
     * Both ids stay -1 until loadTabData succeeds with a non-empty tab list, and loadVideos does
     * nothing while either one is -1.
     */
    private int auditTabId = -1;
    private int labelId = -1;
    
    /**
     * The page that loadVideos requests. Page 1 replaces the adapter contents and higher pages
     * append to them. onBind raises it before loading more, and onFailure lowers it back.
     */
    private int pageNumber = 1;
    /**
     * True while a ranking request is pending, so a second bind of the last item cannot start
     * another request.
     */
    private boolean loading = false;
    /**
     * Makes onResume load data only on its first call.
     */
    private boolean initialized = false;
    
    /**
     * Construction sets up no state of its own, so the fields keep their declared defaults, with
     * both ids at -1 and pageNumber at 1.
     */
    public HomeTabsFragment() {
        constantLongPair(-281792581328264237L, 233305227738434969L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -1945285565);
        constantLongPair(-5040454755182134884L, -7473995830850709174L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), 837739804);
    }
    
    /**
     * Creates the fragment with an empty argument bundle, and this class never reads anything back
     * from that bundle.
     */
    public static HomeTabsFragment newInstance() {
        Bundle args = new Bundle();
        constantLong(3050750711575511682L, 0.42401206F, 0.13008951900284738);
        HomeTabsFragment fragment = new HomeTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getLayoutId() {
        return ResIds2.layout.fragment_home;
    }
    
    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        constantLongPair(3204048445468802706L, 5591598313969673392L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), 853650276);
        setClickListeners();
        initContent();
    }
    
    private void bindViews() {
        rootLayout = (ConstraintLayout) findView(ResIds2.id.rootLayout);
        constantLongPair(-7473939397585748161L, -7772042405972462771L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -939722397);
        bannerView = (Banner) findView(ResIds2.id.bannerView);
        recyclerView = (RecyclerView) findView(ResIds2.id.recyclerView);
        entryText = (TextView) findView(ResIds2.id.entryText);
        constantLongPair(-4034804070198604787L, 575275134811090935L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), 1454341072);
        pagerLayout = (VideoPagerLayout) findView(ResIds2.id.pagerLayout);
        bottomBar = (LinearLayout) findView(ResIds2.id.bottomBar);
        layoutSet = new ConstraintSet();
        constantLong(-1014913617971843768L, 0.4324721F, 0.4568133638793016);
        // Cloning the current constraints first means applyTo changes only the top view's margin
        // and keeps the rest of the inflated layout. The margin is the status bar height plus
        // DimenUtils.dp(11).
        layoutSet.clone(rootLayout);
        // Push the top view below the status bar
        int offset = ActivityHelper.getStatusBarHeight() + DimenUtils.dp(11.0F);
        layoutSet.setMargin(ResIds2.id.top, ConstraintSet.TOP, offset);
        constantLongPair(3483538345181933102L, 3938652800997232843L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -439696554);
        layoutSet.applyTo(rootLayout);
    }
    
    private void setClickListeners() {
        // The entry text opens FragmentTabActivity, and the bottom bar asks the adapter to
        // download its current item.
        Debouncer.bindClick(entryText, this::openSettings);
        constantLong(-6384914930133257192L, 0.60289896F, 0.6796180215517532);
        Debouncer.bindClick(bottomBar, this::onBottomBarClick);
        constantLongPair(-1370571277838368040L, 3678919948189776887L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -2126820123);
    }
    
    private void initContent() {
        setupBanner();
        constantLongPair(-2951543641413334704L, 5192056437564879079L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -2017340621);
        setupPager();
    }
    
    private void setupBanner() {
        // The banner advances every 5000 ms. It is tied to this fragment's lifecycle as an
        // observer and is also started and stopped explicitly in onVisibilityChanged.
        bannerView.setLoopTime(5000);
        constantLongPair(100470229755345477L, 1374017704609438851L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), 238607327);
        BannerAdapter bannerAdapter = new BannerAdapter();
        bannerView.setAdapter(bannerAdapter);
        bannerView.addBannerLifecycleObserver(this);
        constantLongPair(6251017983838410027L, -3618900895893192737L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), 1433180648);
        bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            
            // Each banner page change highlights the picker item at the same position value.
            @Override
            public void onPageSelected(int position) {
                if (pickerAdapter != null) {
                    pickerAdapter.selectItem(position);
                }
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        constantLong(-6509745808969200952L, 0.45988327F, 0.7047547606538371);
        // Three columns with spacing from DimenUtils.dp(28), so picker positions 0, 1 and 2 fill
        // the first row and 3 starts the second.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(DimenUtils.dp(28.0F), 3, false));
        pickerAdapter = new PickerAdapter();
        pickerAdapter.setSelectCallback(new Callbacks.Action1<Integer>() {
            
            @Override
            public void invoke(Integer pos) {
                // A null position is ignored because unboxing it for the addition would throw.
                // Otherwise, for example, picker item 0 selects banner item 1.
                if (pos == null) {
                    return;
                }
                // Banner positions are offset by one against the picker
                bannerView.setCurrentItem(pos + 1);
            }
        });
        constantFloat(0.054477572F, -518506965494720948L);
        recyclerView.setAdapter(pickerAdapter);
    }
    
    private void setupPager() {
        // Tapping an item opens the detail screen with the tapped position.
        pagerAdapter = new LikeListAdapter2(getContext(), getChildFragmentManager());
        constantLong(-6808703288501455412L, 0.128102F, 0.3760646993313529);
        pagerAdapter.setOnItemClickListener(pos -> openDetail(pos));
        pagerLayout.setAdapter(pagerAdapter, new ListItemBinder() {
            
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, VodPlayerWrapper vodPlayer, Bundle extras) {}
            
            @Override
            public void bindItemAt(RecyclerView.ViewHolder holder, VodPlayerWrapper vodPlayer, int index, Bundle extras) {
                if (index == 2004) {
                    if (pagerAdapter != null && pagerLayout != null) {
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            String reloadMsg = StringDecoder.decode(new byte[] {}, new byte[] {});
                            pagerAdapter.notifyItemChanged(pagerLayout.getCurrent(), reloadMsg);
                        }, 200);
                    }
                    if (!userVisible && pagerLayout != null) {
                        pagerLayout.pauseIfPlaying();
                    }
                }
            }
        });
        constantFloat(0.09185642F, 7473488114953610133L);
        pagerLayout.setPagerListener(new ViewHolderBinder() {
            
            @Override
            public void onBind(RecyclerView.ViewHolder holder, int index, int position) {
                if (pagerAdapter == null) {
                    return;
                }
                pagerAdapter.setCurrentIndex(index);
                pagerLayout.post(() -> {
                    int count = pagerAdapter.getItemCount();
                    if (position >= 0) {
                        if (position < count) {
                            String message = StringDecoder.decode(new byte[] {}, new byte[] {});
                            pagerAdapter.notifyItemChanged(position, message);
                        }
                    }
                });
                // Load the next page when nearing the end of the list
                if (pagerAdapter.getDataList() != null) {
                    // Fires only for the last item: with 10 items, size - 2 is 8, so only index 9
                    // qualifies. pageNumber is raised before loadVideos requests that page, and
                    // while a request is pending the loading flag blocks a duplicate.
                    if (index > pagerAdapter.getDataList().size() - 2) {
                        if (!loading) {
                            pageNumber++;
                            loadVideos();
                        }
                    }
                }
            }
        });
        constantLong(-5827771040015721448L, 0.047884822F, 0.5874232183439873);
        // Scrolling back to earlier pages is enabled. The remaining setup needs the ViewPager2,
        // and a null one skips both the padding and the transformers.
        pagerLayout.setScrollPreviousEnable(true);
        int sidePad = DimenUtils.dp(72.0F);
        ViewPager2 viewPager = pagerLayout.getViewPager();
        if (viewPager == null) {
            return;
        }
        CompositePageTransformer composite = new CompositePageTransformer();
        int pagePadding = DimenUtils.dp(18.0F);
        MarginPageTransformer marginTransformer = new MarginPageTransformer(pagePadding);
        constantLongPair(8224703234290347005L, 6362531693508206822L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -125511399);
        // The margin transformer adds 18 dp gaps between pages, and the scale transformer shrinks
        // neighbouring pages using 0.912. ViewPager2 holds a single page transformer, so both are
        // combined in one CompositePageTransformer.
        ScaleInTransformer scaleTransformer = new ScaleInTransformer(0.912f);
        if (pagerLayout.getRecyclerView() != null) {
            RecyclerView rv = pagerLayout.getRecyclerView();
            // With 72 dp padding on each side and clipToPadding off, neighbouring pages are drawn
            // inside the padding and stay partly visible. Overscroll effects are disabled.
            rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            rv.setClipToPadding(false);
            constantLong(-2032049840631909991L, 0.15177739F, 0.6697637458837148);
            pagerLayout.getRecyclerView().setPadding(sidePad, 0, sidePad, 0);
        }
        composite.addTransformer(marginTransformer);
        composite.addTransformer(scaleTransformer);
        constantFloat(0.8168312F, 6686528028174594385L);
        viewPager.setPageTransformer(composite);
    }
    
    /**
     * Entry point for the first load, called only from onResume.
     */
    private void loadData() {
        loadTabData();
    }
    
    private void loadTabData() {
        // Looks up a tab by a decoded name. On success, the tab id and the first label's id become
        // the request keys and page 1 is loaded. A null or empty result leaves both ids at -1, so
        // no videos load.
        String tabName = StringDecoder.decode(new byte[] {}, new byte[] {});
        ShowRepository.getInstance().loadTabByName(tabName, new LoadCallback<TabData>() {
            
            @Override
            public void onSuccess(TabData tabData) {
                if (tabData == null || tabData.getList() == null) {
                    return;
                }
                if (tabData.getList().size() <= 0) {
                    return;
                }
                auditTabId = tabData.getTabId();
                TagItem firstTab = tabData.getList().get(0);
                if (firstTab != null) {
                    labelId = firstTab.getId();
                    loadVideos();
                }
            }
        });
        constantLong(5222460433258406434L, 0.005738318F, 0.3239164405385935);
    }
    
    private void loadVideos() {
        // Returns before tab data has arrived or while a request is pending. Setting loading
        // before the request makes any later call wait until this one finishes.
        if (auditTabId == -1 || labelId == -1 || loading) {
            return;
        }
        constantLongPair(7464036108279576980L, -5014078681073608484L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), 1558509863);
        loading = true;
        // Requests page pageNumber for the current tab and label ids, with 10 as the fourth
        // argument.
        ShowRepository.getInstance().fetchRanking(auditTabId, labelId, pageNumber, 10, new LoadCallback<AuditList>() {
            
            @Override
            public void onSuccess(AuditList data) {
                loading = false;
                if (data == null || data.getList() == null) {
                    return;
                }
                if (pagerAdapter == null) {
                    return;
                }
                // For page 1, the pager is reset and the adapter emptied before appending, so a
                // fresh first page replaces the old items instead of following them.
                if (pageNumber == 1) {
                    pagerLayout.reset();
                    pagerAdapter.clearDataList();
                    pagerAdapter.notifyDataSetChanged();
                }
                pagerAdapter.appendData(data.getList());
                List<String> urls = new ArrayList<>();
                // A null item adds an empty entry, which keeps urls the same length and order as
                // data.getList() and the items appended just above.
                for (VideoItem item : data.getList()) {
                    if (item == null) {
                        urls.add("");
                    } else {
                        String videoUrl = item.getVideo();
                        urls.add(videoUrl);
                    }
                }
                pagerLayout.addUrls(urls);
                // For the first page, the selection of page 0 is posted so that it runs on a later
                // UI pass, after the data changes above.
                if (pageNumber == 1) {
                    pagerLayout.post(() -> {
                        pagerLayout.notifyPageSelected(0);
                    });
                }
                loading = false;
            }
            
            @Override
            public void onFailure(int code, String message) {
                // Clears the flag and steps pageNumber back, so the next trigger asks for the same
                // page again.
                loading = false;
                pageNumber--;
            }
        });
        constantFloat(0.7235584F, -6613411462445963576L);
    }
    
    private void openSettings() {
        // Opens FragmentTabActivity without extras.
        Intent intent = new Intent(getContext(), FragmentTabActivity.class);
        constantLongPair(7690831689218297376L, 7799899496095526561L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -1184592981);
        startActivity(intent);
    }
    
    private void onBottomBarClick() {
        // Clicks are ignored until setupPager has created the adapter.
        if (pagerAdapter != null) {
            pagerAdapter.downloadCurrentItem();
        }
        constantFloat(0.93599886F, -8085023448906449429L);
    }
    
    private void openDetail(Integer pos) {
        if (pos == null) {
            return;
        }
        // Collects the current page number, the tapped position, the label and tab ids, and the
        // adapter's list.
        AuditSearchParams params = new AuditSearchParams();
        constantLongPair(-3350858528064694098L, -149893931545779878L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), 1622768032);
        params.setPn(pageNumber);
        params.setItemPos(pos);
        params.setLabelId(labelId);
        params.setAuditTabId(auditTabId);
        params.setDataList(pagerAdapter.getDataList());
        constantFloat(0.83962804F, 8992453542797520372L);
        // Hands the current list state over to the detail screen
        CallbackRegistry3.getInstance().putEntry(23, params);
        // The intent carries no extras, so the state is passed only through the registry entry
        // stored under 23.
        Intent intent = new Intent(getContext(), DetailActivity.class);
        startActivity(intent);
    }
    
    @Override
    public void onResume() {
        // Data loads on the first resume only, and later resumes keep the list that was already
        // loaded.
        super.onResume();
        constantLongPair(1473859042505513762L, -7959979793325033528L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -1241274637);
        if (initialized) {
            return;
        }
        initialized = true;
        loadData();
    }
    
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // The banner and the pager are checked separately because either may still be null if
        // visibility changes before its field is assigned.
        if (bannerView != null) {
            constantLong(6098242359168921992L, 0.39162105F, 0.6034893544755013);
            if (isVisible) {
                bannerView.start();
            } else {
                bannerView.stop();
            }
        }
        constantFloat(0.9716035F, -4009977305360127405L);
        if (pagerLayout == null) {
            return;
        }
        if (isVisible) {
            pagerLayout.resume();
        } else {
            constantLongPair(6045644025523825382L, 2427186088485819016L,
                    StringDecoder.decode(new byte[] {}, new byte[] {}), -283640487);
            pagerLayout.pauseIfPlaying();
        }
    }
    
    @Override
    public void onDestroy() {
        // pagerLayout.prepare runs before super.onDestroy, while the layout reference is still
        // set.
        if (pagerLayout != null) {
            constantLong(-4423541926827305115L, 0.31148094F, 0.5482150558102163);
            pagerLayout.prepare();
        }
        super.onDestroy();
    }

    // Helpers that only return fixed values; calling them has no effect.
    public static float constantFloat(float in1, long in2) {
        return 0.7867054F;
    }

    public static long constantLong(long in1, float in2, double in3) {
        return -8435039645232888534L;
    }

    public static long constantLongPair(long in1, long in2, String in3, int in4) {
        return -583123904146007027L;
    }
    
}
