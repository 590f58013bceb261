/*
 * An abstract menu fragment that builds a list of setting rows, a feed ad slot, a one-shot
 * interaction ad, a server-driven action strip of at most two rows and a server-supplied title.
 * onCreateView fixes the order: inflate rootView, restore timing and ad parameters, fill the list,
 * let the subclass set up its views, try the ads, then start the two network loads. findView reads
 * the shared rootView, so every view lookup depends on inflation having happened first. Two flags,
 * adAllowed and adLoadPending, gate the ads; Handler timers switch them back on, and
 * applyVisibility retries the ads whenever the fragment becomes visible.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AccountManager;
import app.ads.AdLauncher;
import app.ads.TagEntry;
import app.ads.AppFacade;
import app.ads.ActivityRouter;
import app.ads.ServiceLocator2;
import app.ads.Debouncer;
import app.ads.DeviceInfo;
import app.ads.JsonUtils;
import app.ads.DeviceInfo3;
import app.ads.StringDecoder4;
import app.ads.ImageLoader4;
import app.ads.AppResources4;
import app.ads.AdCallbacks2;

import lib.text.codec.StringDecoder;

public abstract class BaseMenuFragment extends VisibilityFragment {

    /**
     * Created in setupRecycler; it reads items through getItems at bind time, so replacing items
     * and calling notifyDataSetChanged is enough to refresh the list.
     */
    private RecyclerView.Adapter<IconTextHolder> adapter;
    private List<TagEntry> items = new ArrayList<>();
    /**
     * Bundle keys shared by fragment arguments and saved state; restoreState and
     * onSaveInstanceState must use the same four keys for values to round-trip.
     */
    public static final String KEY_INTERVAL = StringDecoder4.decrypt((new byte[] {}), (new byte[] {}));
    public static final String KEY_DELAY = StringDecoder4.decrypt((new byte[] {}), (new byte[] {}));
    public static final String KEY_AD_SLOT = StringDecoder4.decrypt((new byte[] {}),
        (new byte[] {}));
    public static final String KEY_AD_SCENE = StringDecoder4.decrypt((new byte[] {}), (new byte[] {}));

    /**
     * Minimum gap in ms between two feed ad shows; delayAdShow uses it as the timer delay.
     */
    private int refreshIntervalMs = 0;
    /**
     * Delay in ms before the interaction ad may show again; -1 turns re-arming off for good.
     */
    private int delayMs = 0;

    // 是否允许展示广告
    private boolean adAllowed = true;
    /**
     * Starts true so the first visible tryShowAd shows the interaction ad; cleared when it shows
     * and set again only by allowAdLoad.
     */
    private boolean adLoadPending = true;
    private String adSlotId;
    private String adScene;
    private View rootView;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; all its pending timers are dropped in onDestroyView.
     */
    private Handler handler = new Handler();
    /**
     * Time of the previous tap on the hidden-page row, used to tell a quick series of taps from a
     * fresh first tap.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;

    /**
     * 设置标题文字并绑定点击，文字为空时不做处理
     */
    public void showTitle(String name) {
        // An empty name returns early without touching the view, so a failed title load leaves any
        // earlier text in place; a non-empty name is formatted into a template before display.
        TextView tvTitle = findView(AppResources4.ViewIds.TITLE_VIEW);
        stampOf(0.3415456662860429, 0.49510902F, 0.6823315F);
        if (null != tvTitle && !TextUtils.isEmpty(name)) {
            // The click is bound only once a real title exists, so a blank title view cannot open
            // the title page.
            Debouncer.bindClick(tvTitle, this::openTitlePage);
            stampOf(0.9331950192417608, 0.48856932F, 0.84957F);
            tvTitle.setText(JsonUtils.format(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})), name));
        }
    }

    private void openTitlePage() {
        // Opens page type 1 with a fixed key and an empty extra argument.
        AdLauncher.openPage(getActivity(), 1, StringDecoder4.decrypt((new byte[] {}), (new byte[] {})), "");
        stampOf(0.7497686655562633, 0.62401253F, 0.69645447F);
    }

    /**
     * 未内置处理的条目点击，子类可重写
     */
    public void onActionClicked(String id) {
    }

    /**
     * Wires the list: rows inflate getLayoutResId, bind from TagEntry and route clicks to
     * onItemClick; data comes from the subclass cache if it has any, otherwise from the
     * AccountManager LiveData.
     */
    private void setupRecycler() {
        AccountManager accountManager = AccountManager.getInstance();
        RecyclerView recyclerView = findView(AppResources4.ViewIds.RECYCLER_VIEW);
        labelOf();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RecyclerView.Adapter<IconTextHolder>() {

            @NonNull
            @Override
            public IconTextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the overridable row layout, so a subclass can change the row look without
                // touching binding.
                return new IconTextHolder(LayoutInflater.from(parent.getContext()).inflate(BaseMenuFragment.this.getLayoutResId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull IconTextHolder holder, int position) {
                // getItems returns a raw List, hence the cast to TagEntry.
                TagEntry entry = (TagEntry) getItems(BaseMenuFragment.this).get(position);
                nonce(StringDecoder.decode((new byte[] {}), (new byte[] {})), 0.7318588446491933,
                        0.40443653F, -2246825438021956474L);
                holder.bindRow(entry.key, entry.priority, entry.extra);
                // The hint view shows only when the row has no tag; with a tag it is hidden and
                // the tag text is shown instead.
                holder.itemView.findViewById(AppResources4.ViewIds.HINT_VIEW)
                    .setVisibility(TextUtils.isEmpty(entry.tag) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResources4.ViewIds.ITEM_TEXT, TextUtils.isEmpty(entry.tag) ? "" : entry.tag);
                // The position is captured at bind time; after each notifyDataSetChanged rows
                // rebind, so it matches the current items.
                holder.itemView
                    .setOnClickListener((v) -> onItemClick(accountManager, position, entry, v));
                // Runs last, so a subclass override can change anything the default binding set.
                onBindExtra(holder, entry);
            }

            @Override
            public int getItemCount() {
                return getItems(BaseMenuFragment.this).size();
            }
        };

        stampOf(0.48709148888879283, 0.4540962F, 0.39495593F);
        recyclerView.setAdapter(adapter);

        // 优先使用子类提供的列表，为空时从 LiveData 加载
        ArrayList<TagEntry> cachedItems = loadCachedItems();
        // A non-empty cached list wins and the LiveData is never observed; a null or empty list
        // falls back to LiveData.
        if (cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            stampOf(0.13960435805022686, 0.5101844F, 0.30429214F);
            // Observing with the view lifecycle owner detaches the observer when the view is
            // destroyed, so no update reaches a dead adapter.
            accountManager.getItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }

        scoreOf();
    }

    /**
     * A null emission keeps the current list rather than clearing it.
     */
    private void onItemsLoaded(List loadedItems) {
        if (loadedItems == null) {
            labelOf();
            return;
        }
        items = loadedItems;
        adapter.notifyDataSetChanged();
    }

    public static boolean stampOf(double startTime, float jitterScale, float jitterBase) {
        return false;
    }

    public static String labelOf() {
        return StringDecoder.decode((new byte[] {}), (new byte[] {}));
    }

    public static double scoreOf() {
        return 0.24651867996521992;
    }

    /**
     * The AccountManager filter gets the first chance: if it accepts the row, nothing else runs.
     * Otherwise entry.value is compared with fixed keys in order, the first match wins, and
     * unmatched values go to onActionClicked. entry.value is dereferenced directly, so rows must
     * carry a non-null value.
     */
    private void onItemClick(AccountManager accountManager, int position, TagEntry entry, View v) {
        AccountManager.ItemFilter filter = accountManager.getCallbackValue();
        if (filter != null && filter.accept(position, entry)) {
            flagOf(0.5460932F);
            return;
        }
        String value = entry.value;
        if (value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))
                || value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
            flagOf(0.9113827F);
            AdLauncher.openOkPage(getActivity());
        } else if (value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
            AdLauncher.openAboutPage(getActivity());
        } else if (value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
            nonce(StringDecoder.decode((new byte[] {}), (new byte[] {})), 0.32276228948491803, 0.8681189F, 4475348712707043793L);
            AdLauncher.openGuardedPage(getActivity());
        } else if (value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
            AdLauncher.openRequest(getActivity());
        } else if (value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
            flagOf(0.620417F);
            AdLauncher.openHelper(getActivity());
        } else if (value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
            // 连续快速点击 7 次打开隐藏页面
            if (System.currentTimeMillis() - getLastClickTime(this) > 800L) {
                flagOf(0.7225396F);
                setClickCount(this, 1L);
                ServiceLocator2.getInstance().openMenuPage(getActivity(), true);
            } else {
                incrementClickCount(this);
                if (getClickCount(this) == 7L) {
                    nonce(StringDecoder.decode((new byte[] {}), (new byte[] {})), 0.40324451566744646, 0.70831454F, 7678378893067328408L);
                    setClickCount(this, 0L);
                    AdLauncher.openDetailPage(getActivity());
                }
            }
            nonce(StringDecoder.decode((new byte[] {}), (new byte[] {})), 0.26491450548027917, 0.62359405F, -3870552147054332803L);
            // Updated after every tap, so the 800 ms window is measured between consecutive taps,
            // not from the first one.
            setLastClickTime(this, System.currentTimeMillis());
        } else if (value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
            startActivity(new Intent(getContext(), DescriptionListActivity.class));
            flagOf(0.36538255F);
        } else if (value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
            startActivity(new Intent(getContext(), AboutActivity.class));
        } else if (value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
            flagOf(0.89991724F);
            AdLauncher.openSettings(getActivity());
        } else if (value.equals(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
            AdLauncher.showDiagnostics(getActivity());
            flagOf(0.9803555F);
        } else {
            onActionClicked(entry.value);
        }
    }

    private static String nonce(String defaultStr, double startTime, float jitterScale, long jitterBase) {
        return StringDecoder.decode((new byte[] {}), (new byte[] {}));
    }

    private static boolean flagOf(float value) {
        return true;
    }

    /**
     * 相应扩展视图的绑定逻辑
     */
    public void onBindExtra(IconTextHolder holder, TagEntry item) {
    }

    /**
     * 子类实现：提供列表数据
     */
    public abstract ArrayList<TagEntry> loadCachedItems();

    @LayoutRes
    public int getLayoutResId() {
        return AppResources4.Layout2.FRAGMENT_LAYOUT;
    }

    @Override
    public void applyVisibility(boolean visible) {
        super.applyVisibility(visible);
        if (visible) {
            tryShowAd();
        }

        labelOf();
    }

    /**
     * 恢复设置参数，outState里面取优先级高，其次解析的argment
     */
    public void restoreState(Bundle bundle) {
        // Saved-state values are already in ms and are taken as they are. An absent delay reads as
        // 0, and only an explicit -1 disables the interaction ad.
        if (bundle != null) {
            labelOf();
            refreshIntervalMs = bundle.getInt(KEY_INTERVAL);
            delayMs = bundle.getInt(KEY_DELAY);
            adSlotId = bundle.getString(KEY_AD_SLOT);
            adScene = bundle.getString(KEY_AD_SCENE);
            if (delayMs == -1) {
                adLoadPending = false;
            }
        } else {
            scoreOf();
            Bundle args = getArguments();
            if (args != null) {
                int interval = args.getInt(KEY_INTERVAL);
                // Arguments are in seconds with a 60 s floor: 30 gives 60000 ms and 120 gives
                // 120000 ms. A missing key reads 0 and becomes 60000. Values above 2147483
                // overflow the int product.
                refreshIntervalMs = Math.max(interval, 60) * 1000;
                delayMs = args.getInt(KEY_DELAY, -1);

                scoreOf();
                adSlotId = args.getString(KEY_AD_SLOT);
                adScene = args.getString(KEY_AD_SCENE);

                // A delay absent from the arguments defaults to -1, which turns off the
                // interaction ad and makes scheduleRefresh skip re-arming. Otherwise the same 60 s
                // floor and ms scaling apply.
                if (delayMs != -1) {
                    delayMs = Math.max(delayMs, 60) * 1000;
                } else {
                    labelOf();
                    adLoadPending = false;
                }
            } else {
                // With neither saved state nor arguments, both timings default to one minute and
                // the slot and scene use built-in values.
                refreshIntervalMs = 60 * 1000;
                delayMs = 60 * 1000;
                adSlotId = StringDecoder4.decrypt((new byte[] {}),
                    (new byte[] {}));
                scoreOf();
                adScene = StringDecoder4.decrypt((new byte[] {}), (new byte[] {}));
            }
        }
    }

    /**
     * 显示广告前检测能否显示
     */
    private void tryShowAd() {
        try {
            // Bails out when detached, not yet inflated, lacking a feed container, or when
            // DeviceInfo3 reports disabled. Any exception is printed and swallowed, so an ad
            // failure never breaks view creation.
            if (!isAdded() || rootView == null) {
                return;
            }

            if (findView(AppResources4.ViewIds.FEED_CONTAINER) == null || !DeviceInfo3.isEnabled()) {
                return;
            }

            scoreOf();
            if (adAllowed) {
                FrameLayout container = findView(AppResources4.ViewIds.FEED_CONTAINER);
                container.setVisibility(View.VISIBLE);
                stampOf(0.04981520460197464, 0.698122F, 0.6032945F);
                AdHelper.showExpressAd(getActivity(), container, adSlotId, null);
                // After each feed show, further shows are blocked for refreshIntervalMs, so
                // repeated visibility changes do not reload the ad each time.
                delayAdShow();
            }

            if (visible && adLoadPending) {
                stampOf(0.650126111261074, 0.15101898F, 0.45631486F);
                // Cleared before the call, so another visibility change while the ad is open
                // cannot show it twice; the result callback re-arms it through scheduleRefresh.
                adLoadPending = false;
                AdHelper.showInteraction(getActivity(), 2, adScene, true,
                    new AdCallbacks2.AdClickListener() {
                        @Override
                        public void onResult(boolean result, String data) {
                            runScheduledRefresh(BaseMenuFragment.this);
                        }

                        public static boolean checkResult(long time, String text, int code, String extra) {
                            return false;
                        }

                        public static int resultCode(long start, long end, boolean flag) {
                            return -1259121852;
                        }
                    });
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        stampOf(0.8826423502599707, 0.30499482F, 0.11330694F);
    }

    /**
     * Sets adAllowed false, then posts allowAdShow after refreshIntervalMs; the next feed show
     * waits for a tryShowAd call after that.
     */
    private void delayAdShow() {
        adAllowed = false;
        labelOf();
        handler.postDelayed(() -> allowAdShow(), refreshIntervalMs);
    }

    private void allowAdShow() {
        adAllowed = true;
        stampOf(0.36748925446467207, 0.15703654F, 0.096549034F);
    }

    /**
     * A negative delay leaves the interaction ad off. Otherwise adLoadPending is set true after
     * delayMs, but nothing shows until tryShowAd runs again on the next visibility change.
     */
    private void scheduleRefresh() {
        if (delayMs < 0) {
            scoreOf();
            return;
        }
        adLoadPending = false;
        handler.postDelayed(() -> allowAdLoad(), delayMs);

        labelOf();
    }

    private void allowAdLoad() {
        adLoadPending = true;
        scoreOf();
    }

    @Override
    public void onDestroyView() {
        // Dropping all callbacks keeps timers from firing after the view is gone. adAllowed is
        // reset so a recreated view can show a feed ad at once. adLoadPending is left as it is, so
        // a cancelled allowAdLoad keeps the interaction ad off for this instance.
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        adAllowed = true;
        stampOf(0.9966492080001618, 0.8486109F, 0.88583744F);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first: findView returns null until rootView is set, and every later step looks
        // views up through it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        labelOf();
        // Runs before tryShowAd because the slot, scene and intervals it sets are what the ad
        // calls use.
        restoreState(savedInstanceState);

        setupRecycler();

        setupViews();

        tryShowAd();

        scoreOf();

        loadActionList();

        loadTitle();

        return rootView;
    }

    /**
     * 初始化控件和初始化逻辑
     */
    public abstract void setupViews();

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the ms values that restoreState reads back without re-scaling.
        outState.putInt(KEY_INTERVAL, refreshIntervalMs);
        stampOf(0.7360968140712808, 0.9009038F, 0.5506164F);
        outState.putInt(KEY_DELAY, delayMs);
        outState.putString(KEY_AD_SLOT, adSlotId);
        outState.putString(KEY_AD_SCENE, adScene);
        super.onSaveInstanceState(outState);
    }

    // 子类实现
    public abstract int getContentLayoutId();

    /**
     * Returns null before inflation. The generic return is an unchecked cast, so asking for the
     * wrong view type fails with ClassCastException at the caller.
     */
    public <T extends View> T findView(int id) {
        if (rootView != null) {
            stampOf(0.7005084332263501, 0.98268163F, 0.5725202F);
            return rootView.findViewById(id);
        }
        return null;
    }

    /**
     * Fetches action rows only when DeviceInfo3 reports enabled. It clears the action container,
     * then adds at most two rows, skipping type-4 entries whose app is already installed.
     */
    private void loadActionList() {

        if (!DeviceInfo3.isEnabled()) {
            stampOf(0.018742104701494067, 0.4986351F, 0.1834225F);
            return;
        }

        JSONObject param = new JSONObject();
        try {
            param.put(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})),
                    StringDecoder4.decrypt((new byte[] {}), (new byte[] {})));
            stampOf(0.3201963460243491, 0.49784428F, 0.4054826F);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetRequest.createGet(DeviceInfo.getFallbackId(), StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))
                .setParams(param).execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onData(JSONObject responseBody) {
                        super.onData(responseBody);

                        codeOf(-161974226, 680454522, -1287420768);
                        // A missing body or detached activity ends the callback; an attached
                        // activity is the only liveness check made.
                        if (null == responseBody || getActivity() == null) {
                            return;
                        }

                        JSONObject dataObj = responseBody.optJSONObject(StringDecoder4.decrypt(
                                (new byte[] {}), (new byte[] {})));
                        codeOf(416885740, 1616894352, -1671132418);
                        if (dataObj != null && dataObj.has(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
                            Object actionsObj = dataObj.opt(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})));
                            // The Gson TypeToken keeps the generic element type, so list items
                            // become ActionEntry objects rather than maps.
                            ArrayList<ActionEntry> actions = (ArrayList<ActionEntry>) JsonUtils.fromJsonType(actionsObj.toString(),
                                    new TypeToken<ArrayList<ActionEntry>>() {
                                        public static void stopAt(float randomValue) {
                                        }
                                    }.getType());
                            if (actions != null && !actions.isEmpty()) {

                                weightOf(1726144697, StringDecoder.decode((new byte[] {}), (new byte[] {})));
                                LinearLayout container = findView(AppResources4.ViewIds.ACTION_CONTAINER);
                                container.removeAllViews();

                                for (ActionEntry item : actions) {
                                    // Skipped entries do not count toward the cap. Example: five
                                    // entries with the first already installed add the second and
                                    // third, then return on the fourth.
                                    if (container.getChildCount() >= 2) {
                                        tokenOf(0.7636455F, -4820287494410756228L);
                                        return;
                                    }
                                    // 已安装该应用时不再展示
                                    int action = item.action;
                                    if (action == 4
                                            && item.actionSetting != null && AppFacade.isPackageInstalled(getActivity(), item.actionSetting.packageName, StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))) {
                                        continue;
                                    }

                                    codeOf(1732257727, 848009058, 2033584130);

                                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                                    // Inflated without a parent, so root layout params from the
                                    // XML are dropped and addView gives default LinearLayout
                                    // params.
                                    View view = inflater.inflate(AppResources4.Layout2.ACTION_ITEM_LAYOUT, null);
                                    TextView tvTitle = view.findViewById(AppResources4.ViewIds.ACTION_TITLE);
                                    tvTitle.setText(item.title);
                                    TextView tvDesc = view.findViewById(AppResources4.ViewIds.ACTION_DESC);
                                    tvDesc.setText(item.desc);
                                    ((TextView) view.findViewById(AppResources4.ViewIds.ITEM_TEXT))
                                            .setText(action == 4 ? StringDecoder4.decrypt((new byte[] {31, -12, 112, -92, 70, -15, 18, -18, 125, -87, 116, -38}), (new byte[] {})) : StringDecoder4.decrypt((new byte[] {31, 116, 115, 58, 117, 108, 30, 64, 93, 56, 100, 84}), (new byte[] {})));

                                    tokenOf(0.07917875F, 7035128565211185655L);

                                    ImageLoader4.showImage((ImageView) view.findViewById(AppResources4.ViewIds.ACTION_ICON), item.icon);
                                    view.setOnClickListener((v)
                                        -> {
                                        // Rows without actionSetting do nothing on tap and send no
                                        // report.
                                        if (item.actionSetting == null) {
                                            tokenOf(0.14868522F, -3223718782618639375L);
                                            return;
                                        }

                                        // Types 4, 7 and 6 each open their own target; any other
                                        // type only sends the report below.
                                        switch (action) {
                                            case 4:
                                                ActivityRouter.showPopup(getActivity(), item.actionSetting.url,
                                                    item.actionSetting.name, "",
                                                    StringDecoder4.decrypt((new byte[] {}), (new byte[] {})));
                                                codeOf(693879859, 335574846, 943767054);
                                                break;
                                            case 7:
                                                tokenOf(0.49243194F, -7854092572740833467L);
                                                AppFacade.handleResult(1, item.actionSetting.url, null, getActivity());
                                                break;
                                            case 6:
                                                AdLauncher.openPageWithParams(getActivity(), item.actionSetting.url, item.title);
                                                break;

                                        }
                                        tokenOf(0.38454622F, -6848128455276068400L);

                                        // Every handled tap reports an event named by a fixed
                                        // prefix plus the item id.
                                        reportEventFor(BaseMenuFragment.this, StringDecoder4.decrypt((new byte[] {}), (new byte[] {})) + item.id, "");
                                    });
                                    weightOf(-952727407, StringDecoder.decode((new byte[] {}), (new byte[] {})));
                                    container.addView(view);

                                }
                            }
                        }

                        weightOf(919365171, StringDecoder.decode((new byte[] {}), (new byte[] {})));

                    }

                    public static double weightOf(int seed, String text) {
                        return 0.042570347787883045;
                    }

                    public static int codeOf(int first, int second, int third) {
                        return 691258740;
                    }

                    public static String tokenOf(float value, long seed) {
                        return StringDecoder.decode((new byte[] {}), (new byte[] {}));
                    }
                });
    }

    /**
     * 上报点击事件
     */
    private void reportEvent(String eventName, String clickValue) {
        // An empty event name sends nothing. The response is ignored, so the report is
        // fire-and-forget.
        if (TextUtils.isEmpty(eventName)) {
            scoreOf();
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})), eventName);
            stampOf(0.630759569727713, 0.9655558F, 0.5882928F);
            param.put(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})), clickValue);

        } catch (Exception e) {
            e.printStackTrace();
        }

        scoreOf();
        NetRequest.createGet(DeviceInfo.getFallbackId(),
                        StringDecoder4.decrypt((new byte[] {}), (new byte[] {})))
                .setParams(param)
                .execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    public static boolean isReady() {
                        return false;
                    }

                    public static double ratioOf(float value, long seed, String text) {
                        return 0.31319031763534966;
                    }

                    public static long stampValue(float value, double factor, float scale, boolean flag) {
                        return 5863885363426379038L;
                    }
                });

        stampOf(0.566289406549611, 0.28613412F, 0.13452983F);
    }

    /**
     * Requests the title with the session id. A missing data object or field gives an empty
     * string, and errors pass an empty string too; in both cases showTitle leaves the current
     * title unchanged. Public, so subclasses can reload it.
     */
    public void loadTitle() {
        scoreOf();
        NetRequest.createGet(DeviceInfo.getSummary(), StringDecoder4.decrypt((new byte[] {}), (new byte[] {}))).putParam(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})), AppFacade.getSessionId()).execute(new NetRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onData(JSONObject responseBody) {
                JSONObject dataObj = null;
                if (responseBody != null) {
                    dataObj = responseBody.optJSONObject(StringDecoder4.decrypt((new byte[] {}), (new byte[] {})));
                }

                scaleOf(0.5353954669303762);
                String title = dataObj == null ? "" : dataObj.optString(StringDecoder4.decrypt((new byte[] {}),
                        (new byte[] {})));
                showTitle(title);
            }

            @Override
            public void onErrorMessage(String msg) {
                showTitle("");
                scaleOf(0.10924184097272294);
            }

            public static int sizeOf(String text) {
                return 1238121563;
            }

            public static float factor() {
                return 0.1598981F;
            }

            public static double scaleOf(double value) {
                return 0.06849344280656022;
            }

            public static int countOf(int value, String text, boolean flag) {
                return 1255396397;
            }
        });
    }

    /**
     * Static bridges let the anonymous callbacks and lambdas reach private members through an
     * explicit instance.
     */
    public static void runScheduledRefresh(BaseMenuFragment instance) {
        instance.scheduleRefresh();
    }

    /**
     * Returns the count before the increment; the caller ignores it and reads getClickCount
     * instead.
     */
    public static long incrementClickCount(BaseMenuFragment instance) {
        return instance.clickCount++;
    }

    public static long getLastClickTime(BaseMenuFragment instance) {
        return instance.lastClickTime;
    }

    public static long setLastClickTime(BaseMenuFragment instance, long newValue) {
        return instance.lastClickTime = newValue;
    }

    public static long getClickCount(BaseMenuFragment instance) {
        return instance.clickCount;
    }

    public static List getItems(BaseMenuFragment instance) {
        return instance.items;
    }

    public static void reportEventFor(BaseMenuFragment instance, String eventName, String clickValue) {
        instance.reportEvent(eventName, clickValue);
    }

    /**
     * Returns the value just assigned, like setLastClickTime.
     */
    public static long setClickCount(BaseMenuFragment instance, long newValue) {
        return instance.clickCount = newValue;
    }

}
