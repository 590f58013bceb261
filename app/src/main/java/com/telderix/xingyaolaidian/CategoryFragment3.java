/*
 * Builds a category screen: a five-column grid of label tabs, each backed by a child fragment,
 * plus a VIP remaining-time banner above it. initViews binds the views, wires the banner click and
 * the tab adapter, and starts a VIP check that shows or hides the banner through a ConstraintSet.
 * The first onResume fetches the label list and queues a guide dialog, a member page and a config
 * check as conditions allow. Fetched tags become MenuItems sorted by priority, with an optional
 * VIP tab in front and a collapse entry at index 4, and each real label gets a child fragment
 * stored under a string key. Tapping a tab hides the old child fragment and shows the new one by
 * those keys, and an EventBus subscription can show a renewal dialog.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.RemoteConfig;
import app.ads.VipStatusManager;
import app.ads.ServiceLocator;
import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.ads.AppConstants4;
import app.ads.CacheManager;
import app.ads.FragmentUtils;
import app.ads.Tagged;
import app.ads.Debouncer;
import app.ads.JsonUtils;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

/**
 * 标签分类主页面
 */
public class CategoryFragment3 extends BaseFragment {

    private static final String TAG = CategoryFragment3.class.getSimpleName();

    // 标签列表
    private RecyclerView labelList;
    // 适配器
    private LabelMenuAdapter adapter;
    // 标签数据
    private List<MenuItem> labels;
    // 当前选中标签位置
    private int selectedIndex = 0;

    // 标签对应fragment
    private HashMap<String, Fragment> fragments;
    // 标签fragment对应key
    private HashMap<Integer, String> fragmentKeys;

    // 会员时间显示
    private TextView vipTimeView;

    // 引导弹窗
    private VideoPickerDialog guideDialog;

    /**
     * rootLayout and constraints are set in bindViews; constraints starts as a copy of
     * rootLayout's constraints so setVipVisible can change one view's visibility and write the
     * whole set back.
     */
    private ConstraintLayout rootLayout;
    private ConstraintSet constraints;
    /**
     * Set by the first onResume so startupChecks runs once per fragment instance, even when the
     * fragment is resumed again later.
     */
    private boolean resumed;

    public CategoryFragment3() {
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static CategoryFragment3 newInstance() {
        Bundle args = new Bundle();
        CategoryFragment3 fragment = new CategoryFragment3();
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLifecycleObserved() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.fragmentCategory;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice, so the isRegistered check keeps
        // a repeated initViews from failing; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventBus.getDefault().register(this);
        }

        // bindViews has to run first, because bindVipClick and setupLabelList use vipTimeView,
        // labelList and constraints, which it assigns.
        bindViews();
        bindVipClick();
        setupLabelList();
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化界面组件
     */
    private void bindViews() {
        labelList = (RecyclerView) findView(ResIds2.IdRes2.labelList);
        vipTimeView = (TextView) findView(ResIds2.IdRes2.vipTime);
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        rootLayout = (ConstraintLayout) findView(ResIds2.IdRes2.rootLayout);
        // Cloning captures rootLayout's current constraints; setVipVisible later edits this copy
        // and applies it back to the same layout.
        constraints = new ConstraintSet();
        constraints.clone(rootLayout);
    }

    /**
     * 设置VIP剩余时间显示
     *
     * @param isVip 是否为VIP用户，控制显示/隐藏
     */
    private void setVipVisible(Boolean isVip) {
        // GONE takes the banner out of the layout instead of leaving an empty gap; applyTo then
        // pushes the edited set back onto rootLayout.
        constraints.setVisibility(vipTimeView.getId(), isVip ? View.VISIBLE : View.GONE);
        filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        constraints.applyTo(rootLayout);
        // Non-VIP users return here before any observer is registered, so the banner text is only
        // kept up to date for VIP users.
        if (!isVip) return;
        VipStatusManager.getInstance().observeVip(this, new Observer<VipInfo>() {
            @Override
            public void onChanged(VipInfo vipInfo) {
                // With info present and VIP still active, the banner shows the formatted remaining
                // time in a fixed template; otherwise it falls back to a fixed text.
                if (vipInfo != null && VipStatusManager.getInstance().isVipActive()) {
                    observerFiller();
                    vipTimeView.setText(String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), vipInfo.getFormatVipTime()));
                } else {
                    vipTimeView.setText(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            public static String observerFiller() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * 判断是否已显示过引导
     *
     * @return true 已显示过，false 未显示
     */
    private boolean isGuideShown() {
        MMKV mmkv = MMKV.defaultMMKV();
        // A stored boolean read from the default MMKV instance; the false default means a key that
        // was never written counts as "guide not shown".
        return mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 启动检查
     */
    private void startupChecks() {
        // 加载标签
        loadLabels();

        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 是否弹引导弹窗
        if (!isGuideShown() && !AppConstants4.enabled
                && ServiceLocator.getNetworkService().isConnected()
                && RemoteConfig.getInstance().isVisible() && !VipStatusManager.getInstance().isVip()) {
            // The guide is queued only when all five checks pass: flag unset,
            // AppConstants4.enabled false, network connected, remote config visible and user not
            // VIP. Because the branch below needs isVip true, one startup queues the guide or the
            // VIP tasks, not both, unless VIP status changes between the two calls.
            filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            enqueueTask(()->{
                showInfo();
            });
        }

        // 是否拉起会员充值
        if (VipStatusManager.getInstance().isVip()) {
            // Offline VIP users get neither the member page nor the config check; this return also
            // ends startupChecks.
            if (!ServiceLocator.getNetworkService().isConnected()) return;

            filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));

            MMKV mmkv = MMKV.defaultMMKV();
            boolean isShowVipDialog = mmkv.decodeBool(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false);
            // When the stored flag is false or missing, openVipPage is queued before
            // observeConfig, so the member page comes ahead of the config check in the task queue.
            if (!isShowVipDialog) {
                // 拉起会员弹窗
                enqueueTask(()->{
                    openVipPage();
                });
            }
            // The config check is queued for every connected VIP user, whether or not the member
            // page was queued.
            enqueueTask(()->{
                observeConfig();
            });
        }
    }

    /**
     * 展示引导弹窗
     */
    private void showInfo() {
        showInfoDialog();
    }

    /**
     * 查询标签列表
     */
    private void loadLabels() {
        ShowRepository.getInstance().fetchShowList(1, 1, false,
                new LoadCallback<SectionInfo>() {
                    @Override
                    public void onSuccess(SectionInfo data) {
                        if (data == null) return;
                        // Labels are built only while the list is null or empty, so a later
                        // successful fetch does not rebuild tabs or child fragments; a null result
                        // leaves the grid as it was.
                        if (ListUtils.isEmpty(labels)) {
                            loadRatio(1349863068, 0.6029073096800097, false);
                            bindLabels(data.getLabel());
                        }
                    }

                    public static float loadScale(boolean flag, float value, double first, double second) {
                        return 0.08609378F;
                    }

                    public static double loadRatio(int code, double ratio, boolean flag) {
                        return 0.9157932827980342;
                    }

                    public static int loadCount(long first, long second, float value, long third) {
                        return 1155171599;
                    }

                    public static double loadWeight(boolean flag, float value, long stamp) {
                        return 0.7477683873467038;
                    }

                    // Failures are ignored without retry, so the grid stays empty until a fetch
                    // succeeds.
                    @Override
                    public void onFailure(int code, String message) {}
                });
        filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取配置，按配置决定是否拉起会员页面
     */
    private void observeConfig() {
        // fetchConfig reports asynchronously; scheduleTaskCheck is called from onConfigLoaded once
        // the result arrives, not here.
        ServiceLocator.getShareService().fetchConfig(object -> onConfigLoaded(object));
        filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置标签列表
     */
    private void setupLabelList() {
        // 加载vip信息
        VipStatusManager.getInstance().checkVip(isVip -> {
            // The VIP check result drives the banner visibility; setVipVisible relies on
            // constraints from bindViews, which initViews calls first.
            setVipVisible(isVip);
        });

        // Five columns match the collapse layout: four tabs plus the collapse entry at index 4
        // fill exactly the first row.
        labelList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adapter = new LabelMenuAdapter(new LabelMenuAdapter.MenuListener() {
            @Override
            public void onItemSelected(int position) {
                // Tapping the selected tab does nothing. selectedIndex is a position in labels,
                // which counts the VIP tab and the collapse entry.
                if (selectedIndex == position) return;
                selectRatio(753978768, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 4256150190289832940L);

                // 点击了展开按钮
                if (labels.get(position).isMoreItem()) {
                    // The collapse entry only toggles which tabs are shown; it never becomes the
                    // selection and has no child fragment.
                    MenuItem labelInfo = labels.get(position);
                    boolean isExpand = labelInfo.isExpand();
                    selectText(0.11347473F, 4516768973177325096L, 1900220101342469963L, 1713496087);
                    labelInfo.setExpand(!isExpand);
                    // Every item after the collapse entry gets show set to the opposite of the old
                    // expand state. Example: 8 items with the entry at index 4; the first tap sets
                    // expand true and shows indices 5 to 7, and a second tap hides them again.
                    for (int i = 0; i < labels.size(); i++) {
                        MenuItem info = labels.get(i);
                        if (i > position) {
                            selectText(0.44692332F, 5403389035899518818L, -7230813495778209862L, 2129285984);
                            info.setShow(!isExpand);
                        }
                    }

                    if (adapter != null) {
                        // A full refresh is used because several rows can change visibility at
                        // once.
                        adapter.notifyDataSetChanged();
                    }
                    selectText(0.4956491F, -6519447982461482603L, -3384897009511306029L, -1640849418);
                } else {
                    // 当前选中位置的
                    MenuItem oldSelectInfo = labels.get(selectedIndex);
                    selectRatio(-105438245,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), -3315709851438477247L);
                    // The old tab is deselected and redrawn with a payload before the new tab is
                    // selected, so at most one item is marked selected.
                    oldSelectInfo.setSelect(false);

                    int oldId = oldSelectInfo.getLabelId();
                    adapter.notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                    // 当前选中的
                    MenuItem selectInfo = labels.get(position);
                    selectRatio(1869812905, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            6085453139499365935L);
                    selectInfo.setSelect(true);

                    int newId = selectInfo.getLabelId();
                    adapter.notifyItemChanged(position, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // selectedIndex changes before the isAdded check, so a detached fragment still
                    // records the new selection even though no child fragment is switched.
                    selectedIndex = position;

                    // Tags are looked up by label id through fragmentKeys, which bindLabels filled
                    // with the same keys used when the fragments were added.
                    String hideFragmentTag = fragmentKeys.get(oldId);
                    selectText(0.4504701F, 7749927731845589827L, -2767889104368058586L, 2070554637);
                    String showFragmentTag = fragmentKeys.get(newId);
                    if (!isAdded()) {
                        return;
                    }

                    FragmentManager fragmentManager = getChildFragmentManager();
                    // Hide and show both go through the child fragment manager by tag, matching
                    // how showCurrentFragment added the fragments.
                    FragmentUtils.hideFragment(fragmentManager, hideFragmentTag);
                    selectStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    FragmentUtils.showFragment(fragmentManager, showFragmentTag);
                }

            }

            public static long selectStamp(String text, boolean flag) {
                return 857662384873171769L;
            }

            public static double selectRatio(int code, String first, String second, long stamp) {
                return 0.7117681721203711;
            }

            public static void selectNoop(float value) {}

            public static String selectText(float value, long first, long second, int code) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long selectSeed(long first, boolean flag, double ratio, long second) {
                return -3655969987904548838L;
            }
        }, 1);
        labelList.setAdapter(adapter);
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The 20 dp spacing is converted to pixels and given for the same five columns as the
        // layout manager.
        labelList.addItemDecoration(new GridSpacingDecoration(DimenUtils.dpToPx(20.0F),
                5, false));
    }

    private void bindVipClick() {
        Runnable clickRunnable = () -> {
            handleVipClick();
        };

        // Clicks on the VIP banner go through Debouncer.bindClick to handleVipClick and then
        // jumpToVip.
        Debouncer.bindClick(vipTimeView, clickRunnable);
        filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void handleVipClick() {
        jumpToVip();
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void jumpToVip() {
        // 当前已经是VIP
        if (VipStatusManager.getInstance().isVipActive()) {
            filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 是VIP，但用户信息还没更新
        if (VipStatusManager.getInstance().getUserInfo() != null &&
                VipStatusManager.getInstance().getUserInfo().isVip) {
            // 刷新用户信息
            filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The cached user info says VIP while isVipActive is false, so a refresh is started
            // with no callback; the subscription page below still opens.
            VipStatusManager.getInstance().fetchUserInfo(null);
        }

        // 跳转到订阅页面
        SubscribeActivity.start(getContext(), true);
    }

    /**
     * 展示标签对应fragment
     */
    private void showCurrentFragment() {
        // Child fragments are attached only while this fragment is added; otherwise
        // getChildFragmentManager cannot be used.
        if (!isAdded()) {
            return;
        }

        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FragmentManager fragmentManager = getChildFragmentManager();
        // Every stored child fragment is added to fragmentContainer under its key; HashMap
        // iteration order is unspecified, so the add order does not follow the tab order.
        for (Map.Entry<String, Fragment> entry : fragments.entrySet()) {
            FragmentUtils.addFragment(fragmentManager, ResIds2.IdRes2.fragmentContainer,
                    entry.getValue(), entry.getKey());
        }

        filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 选择项
        if (ListUtils.isEmpty(labels) || selectedIndex >= labels.size()) return;
        MenuItem labelItem = labels.get(selectedIndex);
        // 选择项展示对应fragment
        FragmentUtils.showFragment(fragmentManager, fragmentKeys.get(labelItem.getLabelId()));
    }

    private void bindLabels(List<TagItem> list) {
        // A null tag list leaves labels, fragments and keys unchanged.
        if (list == null) return;

        filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (labels == null) {
            labels = new ArrayList<>();
        }
        // The same list object is cleared and refilled rather than replaced, so the earlier tabs
        // are dropped before the new ones are built.
        labels.clear();

        for (int i = 0; i < list.size(); i++) {
            filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            TagItem item = list.get(i);
            MenuItem labelItem = new MenuItem();
            labelItem.setLabelId(item.getId());
            labelItem.setLabelName(item.getText());

            filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Label ids 1 to 9 get a fixed icon and priority, and any other id gets priority 10
            // with no icon. Ascending priority gives the order 1, 3, 8, 6, 4, 9, 5, 7, 2, then the
            // unknown ids.
            switch (labelItem.getLabelId()) {
                case 1: {
                    labelItem.setIconResId(ResIds2.DrawableRes2.labelIcon1);
                    labelItem.setPriority(1);
                    filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case 2: {
                    labelItem.setIconResId(ResIds2.DrawableRes2.labelIcon2);
                    labelItem.setPriority(9);
                    filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case 3: {
                    labelItem.setIconResId(ResIds2.DrawableRes2.labelIcon3);
                    labelItem.setPriority(2);
                    filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case 4: {
                    labelItem.setIconResId(ResIds2.DrawableRes2.labelIcon4);
                    labelItem.setPriority(5);
                    filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                case 5: {
                    labelItem.setIconResId(ResIds2.DrawableRes2.labelIcon5);
                    labelItem.setPriority(7);
                    break;
                }
                case 6: {
                    filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    labelItem.setIconResId(ResIds2.DrawableRes2.labelIcon6);
                    labelItem.setPriority(4);
                    break;
                }
                case 7: {
                    labelItem.setIconResId(ResIds2.DrawableRes2.labelIcon7);
                    filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    labelItem.setPriority(8);
                    break;
                }
                case 8: {
                    labelItem.setIconResId(ResIds2.DrawableRes2.labelIcon8);
                    filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    labelItem.setPriority(3);
                    break;
                }
                case 9: {
                    labelItem.setIconResId(ResIds2.DrawableRes2.labelIcon9);
                    filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    labelItem.setPriority(6);
                    break;
                }
                default:
                    labelItem.setPriority(10);
                    break;
            }

            filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            labels.add(labelItem);
        }

        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 按优先级排序
        Collections.sort(labels, new Comparator<MenuItem>() {
            @Override
            public int compare(MenuItem o1, MenuItem o2) {
                // Ascending priority; Collections.sort is stable, so items with equal priority,
                // such as several unknown ids at 10, keep the order the server sent them in.
                return o1.getPriority() - o2.getPriority();
            }

            public static int sortCount(String text) {
                return 1444643472;
            }

            public static boolean sortFlag() {
                return true;
            }
        });
        filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // VIP标签，只有充值会员的用户才显示
        if (VipStatusManager.getInstance().isVip()) {
            // The VIP tab, id 99, is inserted at index 0 after sorting, so the sort never moves it
            // and every other tab shifts right by one.
            MenuItem vipItem = new MenuItem();
            vipItem.setLabelId(99);
            filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            vipItem.setIconResId(ResIds2.DrawableRes2.vipLabelIcon);
            vipItem.setLabelName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            labels.add(0, vipItem);
        }

        // 超过4个标签的，折叠其他隐藏
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The count includes the VIP tab. Example: 5 items become 6 once the entry is inserted at
        // index 4; the item that was at index 4 moves to index 5 and is hidden.
        if (labels.size() >= 5) {
            MenuItem expandItem = new MenuItem();
            expandItem.setExpand(false);
            expandItem.setMoreItem(true);
            filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            expandItem.setShow(true);
            labels.add(4, expandItem);

            for (int i = 0; i < labels.size(); i++) {
                filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only indices above 4 are hidden, so the collapse entry itself stays visible in
                // the first row.
                if (i > (5 - 1)) {
                    MenuItem item = labels.get(i);
                    item.setShow(false);
                }
            }
        }

        // selectedIndex survives a rebuild because only taps change it; on first load it is 0,
        // which is the VIP tab when one was inserted.
        if (!ListUtils.isEmpty(labels) && selectedIndex < labels.size()) {
            filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            labels.get(selectedIndex).setSelect(true);
        }

        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (fragments == null) {
            fragments = new HashMap<>();
        }
        fragments.clear();

        if (fragmentKeys == null) {
            filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            fragmentKeys = new HashMap<>();
        }
        fragmentKeys.clear();

        filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (MenuItem labelInfo : labels) {
            // Null items and the collapse entry are skipped, so they get no fragment and no key.
            if (labelInfo == null || labelInfo.isMoreItem()) {
                continue;
            }

            int labelId = labelInfo.getLabelId();
            filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String newFragmentKey;
            // Keys are the fragment's runtime class simple name, an underscore and the label id;
            // for example, a label 3 feed fragment whose class is FeedFragment2 gets
            // FeedFragment2_3.
            if (labelInfo.getLabelId() == 99) {
                UnlockListFragment fragment = UnlockListFragment.newInstance();
                // fragment的key
                newFragmentKey = fragment.getClass().getSimpleName() + "_" + labelId;
                fragments.put(newFragmentKey, fragment);
                filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                FeedFragment2 fragment = FeedFragment2.newInstance(labelInfo.getLabelId());
                // fragment的key
                newFragmentKey = fragment.getClass().getSimpleName() + "_" + labelId;
                fragments.put(newFragmentKey, fragment);
            }

            filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // fragmentKeys maps the label id to that key, and tab switching uses this map to find
            // fragments to hide and show.
            fragmentKeys.put(labelId, newFragmentKey);
        }

        if (adapter != null) {
            // Hands the rebuilt list to the adapter created in setupLabelList.
            adapter.setMenuItems(labels);
        }

        filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Attaching the child fragments is posted to handler, so it runs in a later message
        // instead of inside the load callback.
        handler.post(() -> {
            showCurrentFragment();
        });
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showInfoDialog() {
        // The guide dialog is created once and reused; closing it calls scheduleTaskCheck, the
        // same call that openVipPage and onConfigLoaded end with.
        if (guideDialog == null) {
            guideDialog = new VideoPickerDialog();
            filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            guideDialog.setCloseListener(new VideoPickerDialog.CloseListener() {
                @Override
                public void close() {
                    CategoryFragment3.this.scheduleTaskCheck();
                }

                public static double closeRatio(long stamp, String text) {
                    return 0.9553180550537409;
                }
            });
        }

        filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The dialog is skipped when this fragment is detached, its child manager is destroyed, or
        // the dialog is already showing.
        if (!isAdded()) return;
        if (getChildFragmentManager().isDestroyed()) return;
        if (guideDialog.isAdded()) return;
        guideDialog.showDialog(getChildFragmentManager());
    }

    private void showPromptDialog() {
        // A new renewal dialog is created on each call, with the same attachment checks as the
        // guide dialog.
        MemberRenewalDialog dialog = new MemberRenewalDialog();
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!isAdded()) return;
        if (getChildFragmentManager().isDestroyed()) return;
        if (dialog.isAdded()) return;
        dialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes return here, so the startup checks and their queued dialogs run only once.
        if (resumed) return;
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        resumed = true;
        startupChecks();
    }

    /**
     * 配置检测
     */
    private void onConfigLoaded(JSONObject ret) {
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null config, or a missing or non-boolean key, gives false through optBoolean's
        // default, so no member page opens.
        boolean isShowVip = ret != null
                ? ret.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : false;
        if (isShowVip) {
            // 当前不是VIP，拉起会员页面
            if (!VipStatusManager.getInstance().isVipActive()) {
                // jumpToVip checks isVipActive again and returns early for active users.
                filler(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                jumpToVip();
            }
        }
        // The task check runs whether or not the member page opened.
        scheduleTaskCheck();
    }

    /**
     * 打开会员充值
     */
    private void openVipPage() {
        // 拉起会员充值弹窗
        MMKV mmkv = MMKV.defaultMMKV();
        // A stored page type read from MMKV; 0, also the value when missing, opens
        // VideoBannerActivity, and any other value goes to CacheManager.openPage as the page type.
        int type = mmkv.decodeInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0);
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (type == 0) {
            startActivity(new Intent(getContext(), VideoBannerActivity.class));
        } else {
            CacheManager.getInstance().openPage(getContext(), type);
        }
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The task check runs right after the page is started, without waiting for it to close.
        scheduleTaskCheck();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaggedEvent(Tagged event) {
        // Events arrive on the main thread; null events and blank labels are ignored, and only a
        // label equal to one fixed string shows the renewal dialog.
        if (event != null && !JsonUtils.isBlank(event.label)) {
            filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.label)) {
                showPromptDialog();
            }
        }
        filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscriber registered in initViews, before the base class finishes
        // destroying the fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            filler(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // 返回固定值，无其他作用
    public static int filler(boolean flag, String text) {
        return -1701531888;
    }
}
