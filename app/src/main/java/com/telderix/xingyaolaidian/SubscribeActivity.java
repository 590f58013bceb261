/*
 * Shows a subscription purchase screen with a grid of plans, a horizontal channel list for the
 * selected plan, an agreement checkbox with clickable links, and either a multi-video carousel or
 * one looping video at the top. onPageCreated reads the exit-report flag and a video URL from the
 * intent, falling back to MMKV for the URL. It then binds views, wires the buy button, builds the
 * adapters, requests the plans and rearranges constraints for the chosen mode. Selection state is
 * shared by the grid click handler and the plan response callback: selectedIndex, selectedOption
 * and each plan's _selected flag. A purchase checks the agreement, plan and channel, sends an
 * event, may fetch remote config to show a confirmation dialog, then hands off to PayManager and
 * closes on verified success.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import support.annotation.core.AttrsAnnotation;
import lib.event.EventDispatcher;

import common.util.lang.helper.TextUtil;
import common.util.lang.helper.ListHelper;
import app.base.util.common.DimenUtils;
import common.util.lang.helper.ArrayHelper;
import app.ads.HttpApi;
import app.ads.ListItemBinder;
import app.ads.ServiceLocator;
import app.ads.LinkSpan;
import app.ads.Tagged;
import app.ads.Debouncer;
import common.app.base.R2;
import app.ads.ViewHolderBinder;
import app.ads.HttpRequestBuilder;
import app.ads.VodPlayerWrapper;
import app.ads.PayManager;
import app.ads.ToastHelper2;
import app.ads.EventBuilder;
import app.ads.AuthLauncher;

import lib.text.codec.StringDecoder;

/**
 * 订阅页
 */
public
class SubscribeActivity extends BaseActivity
{
	/**
	 * The constraints of this layout are cloned into constraintSet, which applyLayoutMode,
	 * bindOptionInfo and updateSubscribeVisibility edit and apply back to it.
	 */
	private       ConstraintLayout              bottomLayout;
	private
	      VideoPlayerView        bannerView;
	private       ConstraintLayout              contentLayout;
	private       CheckBox                      agreeCheckBox;
	private       RecyclerView                  channelRecycler;
	private       MenuAdapter channelAdapter;
	private       ConstraintSet                 constraintSet;
	private       VideoPagerLayout          carousel;
	/**
	 * Read from the intent extra; when true, onBackPressed also posts a tagged event after the
	 * page closes.
	 */
	private       boolean                       reportOnExit;
	private       PrivacyDialog            renewalDialog;
	private       OptionAdapter   optionAdapter;
	private       RecyclerView                  optionRecycler;
	/** 选中的档位在 optionList 中的索引，-1=未选中 */
	private       int                           selectedIndex  = -1;
	private       int                           lastIndex      = -1;
	private
	      TextView                      intervalText;
	private       List<VipProduct>      optionList;
	private
	      TextView                      priceText;
	/** 当前选中的档位对象 */
	private       VipProduct            selectedOption;
	/** 轮播当前页索引 */
	private       int                           carouselPosition = 0;
	/**
	 * Snapshot of contentLayout's constraints, edited and reapplied once by applyLayoutMode to
	 * place the video area.
	 */
	private       ConstraintSet                 topConstraints;
	private       String                        videoUrl;
	/**
	 * applyLayoutMode turns this array into channelList, which supplies the carousel URLs and the
	 * page count used for wrap-around.
	 */
	public        String[]           channelIds     = {};
	private       List<String>                  channelList      = null;
	private       ImageListAdapter carouselAdapter;
	/** true=多频道轮播，false=单频道单视频 */
	private       boolean                       isVideoMode      = true;
	/**
	 * MMKV key for the flag read by checkConfirmNeeded; an absent key counts as true.
	 */
	private final String                        promptFlagKey   = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * 启动页
	 *
	 * @param context
	 * @param reportEventOnExit 是否在退出页面时上面退出埋点事件
	 */
	public static
	void start(Context context, boolean reportEventOnExit)
	{
		// Passes a null URL, so onPageCreated falls back to the stored URL and, if that is empty
		// too, to carousel mode.
		launch(context, reportEventOnExit, null);
	}

	/**
	 * 启动页
	 *
	 * @param context
	 * @param reportEventOnExit 是否在退出页面时上面退出埋点事件
	 */
	public static
	void launch(Context context, boolean reportEventOnExit, String videoUrl)
	{
		// With a null context nothing is launched.
		if (context == null) return;
		Intent intent = new Intent(context, SubscribeActivity.class);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reportEventOnExit);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoUrl);
		context.startActivity(intent);
	}

	@Override
	public
	int getLayoutResId()
	{
		return R2.layout.activity_subscribe;
	}

	@Override
	public
	int getStatusBarColor()
	{
		return Color.TRANSPARENT;
	}

	@Override
	public
	void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState)
	{
		if (getIntent() != null) {
			// A missing extra gives false, so no exit event is posted.
			reportOnExit = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
			videoUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// Intent 未携带 URL 时从 MMKV 读取
		if (TextUtils.isEmpty(videoUrl)) {
			// If the stored value is also empty, applyLayoutMode picks carousel mode.
			MMKV mmkv = MMKV.defaultMMKV();
			videoUrl = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// initView must run first, because the later calls use the views it binds and the
		// ConstraintSets it clones.
		initView();
		setupPurchaseButton();
		init();
		applyLayoutMode();
	}

	// ===================== 初始化 =====================

	private
	void init()
	{
		// 频道列表
		channelRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// Adds a 20dp gap between channel items.
		channelRecycler.addItemDecoration(new LinearSpacingDecoration(DimenUtils.dp2px(20), 0, false));
		channelAdapter = new MenuAdapter();
		channelRecycler.setAdapter(channelAdapter);
		// 档位选择表格
		optionRecycler.setLayoutManager(new GridLayoutManager(this, 2));
		optionRecycler.addItemDecoration(new GridSpacingItemDecoration(0, DimenUtils.dp2px(9), 2, false));
		// The handler ignores null, the current index and out-of-range taps. Otherwise it clears
		// the old plan's flag, marks the new one and refreshes both cells, then reloads channels,
		// price and agreement text. Example: with plan 0 selected, tapping 1 refreshes cells 0 and
		// 1 and sets selectedIndex to 1.
		optionAdapter = new OptionAdapter(index -> {
			// 点击已选中的档位不处理
			if (index == null || index == selectedIndex) return;
			// 校验索引合法
			if (ListHelper.isEmpty(optionList) || index < 0 || index >= optionList.size()) return;
			// 先取消上一次选中
			optionList.get(selectedIndex)._selected = false;
			// Passing a payload lets RecyclerView deliver a partial bind for this cell instead of
			// a full rebind.
			optionAdapter.notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{}, new byte[]{}));
			// 更新选中状态
			selectedOption = optionList.get(index);
			if (selectedOption == null) {
				return;
			}
			selectedOption._selected = true;
			optionAdapter.notifyItemChanged(index, StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Stored only after the new cell is marked, so the next tap clears the right cell.
			selectedIndex = index;
			// 刷新频道列表
			channelAdapter.setItems(selectedOption.channels);
			// 刷新价格文字
			priceText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedOption.getDisplayAmount()));
			bindOptionInfo(selectedOption);
		});
		optionRecycler.setAdapter(optionAdapter);
		// 加载套餐数据
		loadOptions();
	}

	private
	void initView()
	{
		bottomLayout = findViewById(R2.id.bottomLayout);
		carousel = findViewById(R2.id.carousel);
		optionRecycler = findViewById(R2.id.optionRecycler);
		channelRecycler = findViewById(R2.id.channelRecycler);
		priceText = findViewById(R2.id.priceText);
		agreeCheckBox = findViewById(R2.id.agreeCheckBox);
		// Both the movement method and the transparent highlight act on the link spans that
		// bindOptionInfo puts into the checkbox text.
		agreeCheckBox.setMovementMethod(new LinkMovementMethod());  // 让 ClickableSpan 响应点击
		agreeCheckBox.setHighlightColor(Color.TRANSPARENT);           // 去除点击时的背景色
		intervalText = findViewById(R2.id.intervalText);
		bannerView = findViewById(R2.id.bannerView);
		contentLayout = findViewById(R2.id.content_layout);
		// remember the previous layout info, then we will edit it.
		topConstraints = new ConstraintSet();
		topConstraints.clone(contentLayout);
		constraintSet = new ConstraintSet();
		constraintSet.clone(bottomLayout);
	}

	/**
	 * 显示确认弹窗，点击确定后调用支付
	 */
	private
	void showRenewalDialog()
	{
		// The dialog is created once and reused; its confirm callback leads to startPurchase.
		if (renewalDialog == null) {
			renewalDialog = new PrivacyDialog(this::onDialogConfirm);
		}
		// Not shown once the fragment manager is destroyed, nor a second time while already added.
		if (getSupportFragmentManager().isDestroyed()) return;
		if (renewalDialog.isAdded()) return;
		// The flag is true only when a plan is selected and it is a renewal subscription.
		renewalDialog.show(getSupportFragmentManager(), selectedOption != null && selectedOption.isRenewalSubscribe());
	}

	/**
	 * 设置购买按钮的点击事件，触发支付
	 */
	private
	void setupPurchaseButton()
	{
		// The price text doubles as the buy button; its clicks go through Debouncer to purchase.
		Debouncer.setOnClick(priceText, this::purchase);
	}

	/**
	 * 点击购买：先校验协议勾选、选中档位和频道，再上报埋点，最后检查是否需要确认弹窗
	 */
	private
	void purchase()
	{
		// The checks run in order: agreement, plan, then channel. Each failure shows a toast and
		// stops before any event or payment.
		if (!agreeCheckBox.isChecked()) {
			ToastHelper2.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		// 校验：必须先选中一个订阅项
		if (selectedOption == null) {
			ToastHelper2.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		// 校验：必须选择频道
		if (channelAdapter == null || TextUtils.isEmpty(channelAdapter.getSelectedItem())) {
			ToastHelper2.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
			return;
		}
		// 上报购买事件
		EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
		            .put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
		            .put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedOption.type)
		            .put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelAdapter.getSelectedItem())
		            .send();
		// The purchase event is already sent here, even if the user later leaves the confirmation
		// dialog.
		checkConfirmNeeded();
	}

	/**
	 * 本地标记为 true 时先拉取配置决定是否弹窗，否则直接支付
	 */
	private
	void checkConfirmNeeded()
	{
		MMKV mmkv = MMKV.defaultMMKV();
		// With the default true, a purchase asks the remote config first until the key is stored
		// as false.
		boolean promptFlag = mmkv.decodeBool(promptFlagKey, true);
		if (promptFlag) {
			// Asynchronous; onConfigLoaded then shows the dialog or pays.
			ServiceLocator.getShareService().loadConfig(this::onConfigLoaded);
		} else {
			startPurchase();
		}
	}

	/**
	 * 确认弹窗的确定回调
	 */
	private
	void onDialogConfirm()
	{
		startPurchase();
	}

	/**
	 * 配置加载回调，决定是否先显示确认弹窗
	 */
	private
	void onConfigLoaded(JSONObject data)
	{
		// Null data or an absent key gives false, so payment starts at once.
		boolean showDialog = data != null && data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
		if (showDialog) {
			showRenewalDialog();
		} else {
			startPurchase();
		}
	}

	/**
	 * 执行支付流程
	 */
	private
	void startPurchase()
	{
		// Every PayManager callback path below releases this dialog again; onStart shows it again.
		showLoadingDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Passes the activity held in weakActivity together with the selected plan and channel.
		PayManager.getInstance().startPay(weakActivity.get(), selectedOption, channelAdapter.getSelectedItem(), new PayManager.PayCallback()
		{
			@Override
			public
			void onVerified(boolean success)
			{
				releaseDialog();
				if (success) {
					// On success only, a boolean false is stored in MMKV under a fixed key.
					MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
					// Only in single-video mode with a URL, the preview of that video opens before
					// this page closes.
					if (!isVideoMode && !TextUtil.isEmpty(videoUrl)) {
						VideoPreviewActivity.startVideo(SubscribeActivity.this, videoUrl);
					}
					// The page closes only on verified success; on failure the user stays here and
					// can retry.
					finish();
				}
			}

			@Override
			public
			void onStart()
			{
				showLoadingDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			@Override
			public
			void onError(String message)
			{
				// Errors and warnings only dismiss the loading dialog; their messages are not
				// shown here.
				releaseDialog();
			}

			@Override
			public
			void onWarning(String message, String type)
			{
				releaseDialog();
			}
		});
	}

	/**
	 * 渲染选中档位的副标题和协议文字
	 *
	 * @param option 当前选中的订阅项，null 时隐藏文字
	 */
	private
	void bindOptionInfo(VipProduct option)
	{
		// Builds the agreement text: a prefix, then a clickable agreement link. Renewal plans get
		// a second link to the renewal agreement.
		SpannableStringBuilder builder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
		String text = StringDecoder.decode(new byte[]{}, new byte[]{});
		builder.append(text, new LinkSpan()
		{
			@Override
			public
			void onClick(@NonNull View widget)
			{
				AuthLauncher.getInstance().openAgreement(weakActivity.get());
			}
		}, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
		if (option != null && option.isRenewalSubscribe()) {
			builder.append("").append(StringDecoder.decode(new byte[]{}, new byte[]{}), new LinkSpan()
			{
				@Override
				public
				void onClick(@NonNull View widget)
				{
					AuthLauncher.getInstance().openRenewalAgreement(weakActivity.get());
				}
			}, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		agreeCheckBox.setText(builder);
		// 非续费档位 → 隐藏周期行
		if (option != null && option.isRenewalSubscribe()) {
			// The interval row's visibility is settled asynchronously by updateSubscribeVisibility
			// from the remote config.
			ServiceLocator.getShareService().loadConfig(this::updateSubscribeVisibility);
			SubscriptionPeriod subscribe = option.subscribe;
			SubscriptionOption renewalOption;
			// Type 99 uses a shorter format with interval and amount. Other types also add the
			// period and its type text.
			if (subscribe != null && (renewalOption = subscribe.option) != null && renewalOption.type == 99) {
				intervalText.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), option.subscribe.subscribeInterval, option.getSubscribeMoney()));
			} else {
				intervalText.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), option.subscribe.subscribeInterval, option.getSubscribeMoney(), option.subscribe.period, option.subscribe.getPeriodTypeStr()));
			}
		} else {
			// For non-renewal plans or a null option the interval row is hidden. It stays hidden
			// until a renewal plan's config makes it visible.
			constraintSet.setVisibility(intervalText.getId(), View.GONE);
			constraintSet.applyTo(bottomLayout);
		}
	}

	private
	void loadOptions()
	{
		// Requests the plan list; the result arrives in one of the callbacks below.
		HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getOptionsUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
		                  .execute(new HttpApi.HttpCallback<OptionList>()
		                  {
			                  @Override
			                  public
			                  Class<OptionList> getResponseClass()
			                  {
				                  return OptionList.class;
			                  }

			                  @Override
			                  public
			                  void onSuccess(OptionList response)
			                  {
				                  // A null or empty response is ignored, leaving the current plans
				                  // and selection untouched.
				                  if (response == null || !ListHelper.isNotEmpty(response.options)) return;
				                  // PayManager resolves the channels of all plans before they are
				                  // stored and shown.
				                  PayManager.getInstance().resolveAllChannels(response.options);
				                  // 清空旧数据
				                  selectedOption = null;
				                  if (ListHelper.isEmpty(response.options)) {
					                  selectedIndex = -1;
				                  } else {
					                  selectedIndex = 0;
					                  // 默认选中第一个
					                  response.options.get(selectedIndex)._selected = true;
					                  selectedOption = response.options.get(selectedIndex);
					                  // optionList is created once and then has its contents
					                  // replaced, so the click handler keeps reading the same
					                  // list.
					                  if (optionList == null) {
						                  optionList = new ArrayList<>();
					                  }
					                  optionList.clear();
					                  optionList.addAll(response.options);
					                  if (optionAdapter != null) {
						                  optionAdapter.addItems(optionList);
					                  }
					                  // 加载该档位对应的所有频道
					                  channelAdapter.setItems(selectedOption.channels);
					                  priceText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedOption.getDisplayAmount()));
				                  }
				                  // Rebuilds the agreement and interval text for the new default
				                  // plan.
				                  bindOptionInfo(selectedOption);
			                  }

			                  @Override
			                  public
			                  void onFailure(int code, String msg, JSONObject rawJson)
			                  {
				                  // On failure only the message is toasted; the grid stays as it
				                  // was.
				                  ToastHelper2.showShort(msg);
			                  }
		                  });
	}

	private
	void applyLayoutMode()
	{
		// 填充频道列表
		channelList = ArrayHelper.asList(channelIds);
		// An empty URL selects carousel mode; a URL selects single-video mode.
		isVideoMode = TextUtil.isEmpty(videoUrl);
		// ---- 内容区布局调整 ----
		topConstraints.clear(R2.id.video_ratio, ConstraintSet.TOP);
		topConstraints.setMargin(R2.id.video_ratio, ConstraintSet.TOP, isVideoMode ? DimenUtils.dp2px(18) : 0);
		topConstraints.connect(R2.id.video_ratio, ConstraintSet.TOP, R2.id.tv_choose_channel, isVideoMode ? ConstraintSet.BOTTOM : ConstraintSet.TOP);
		topConstraints.applyTo(contentLayout);
		// ---- 底部布局调整 ----
		constraintSet.setVisibility(R2.id.channelGroup, isVideoMode ? View.VISIBLE : View.GONE);
		constraintSet.setVisibility(R2.id.channelPlaceholder, isVideoMode ? View.GONE : View.VISIBLE);
		constraintSet.clear(R2.id.optionTitle, ConstraintSet.TOP);
		if (isVideoMode) {
			constraintSet.connect(R2.id.optionTitle, ConstraintSet.TOP, R2.id.channelDivider, ConstraintSet.BOTTOM);
		} else {
			constraintSet.connect(R2.id.optionTitle, ConstraintSet.TOP, R2.id.channelArea, ConstraintSet.TOP);
		}
		constraintSet.setMargin(R2.id.optionTitle, ConstraintSet.TOP, isVideoMode ? DimenUtils.dp2px(22) : 0);
		constraintSet.applyTo(bottomLayout);
		// ---- 内容区分支处理 ----
		if (isVideoMode) {
			// Both the adapter and the carousel get the same channelList URLs.
			carouselAdapter = new ImageListAdapter();
			carouselAdapter.setUrls(channelList);
			carousel.setAdapter(carouselAdapter, new ListItemBinder()
			{
				@Override
				public
				void bindItemAt(RecyclerView.ViewHolder item, VodPlayerWrapper player, int event, Bundle extras)
				{
					// 播放器事件 2006 时切到下一页（末页回到第一页）
					if (isVideoMode && event == 2006) {
						// Wraps from the last page to the first. Example: with 4 channels,
						// position 3 goes to 0 and position 1 goes to 2.
						int nextIndex = (carouselPosition == channelList.size() - 1) ? 0 : carouselPosition + 1;
						carousel.getViewPager().setCurrentItem(nextIndex, true);
					}
				}

				@Override
				public
				void bindItem(RecyclerView.ViewHolder item, VodPlayerWrapper player, Bundle extras)
				{
				}
			});
			carousel.setPagerListener(new ViewHolderBinder()
			{
				@Override
				public
				void onBind(RecyclerView.ViewHolder holder, int realPosition, int fakePosition)
				{
					// The real position is kept so the event handler can compute the next page.
					carouselPosition = realPosition;
				}
			});
			carousel.setScrollPreviousEnable(true);
			// Inside this branch isVideoMode is true, so looping is off and page changes are left
			// to the event handler.
			carousel.getPlayer().setLooping(!isVideoMode);
			carousel.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
			// add transformers
			CompositePageTransformer transformers = new CompositePageTransformer();
			// Together with 90dp side padding and clipToPadding off, the transformer lets
			// neighbouring pages show scaled and faded at both sides.
			transformers.addTransformer(new ScaleFadePageTransformer(0.8f, 0.5f, 0.455f));
			int offset = DimenUtils.dp2px(90);
			carousel.getRecyclerView().setClipToPadding(false);
			carousel.getRecyclerView().setPadding(offset, 0, offset, 0);
			carousel.getViewPager().setPageTransformer(transformers);
			carousel.addUrls(channelList);
			carousel.setCurrent(1);
		}
		else {
			// Auto-destroy on detach is off, so the banner's player is paused, resumed and reset
			// by the lifecycle methods below.
			bannerView.setAutoDestroyOnDetachedFromWindow(false);
			bannerView.setLoop(true);
			bannerView.setSource(videoUrl);
		}
	}

	/**
	 * 配置加载回调，按返回数据显示或隐藏周期行
	 *
	 * @param data 接口返回数据
	 */
	private
	void updateSubscribeVisibility(JSONObject data)
	{
		// Null data or an absent key leaves the row visible; only an explicit false hides it.
		boolean visible = data == null || data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
		constraintSet.setVisibility(intervalText.getId(), visible ? View.VISIBLE : View.GONE);
		constraintSet.applyTo(bottomLayout);
	}

	@Override
	public
	void onBackPressed()
	{
		// The back event is sent before the page closes; the exit tag follows only when
		// reportOnExit is set.
		EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{})).put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
		super.onBackPressed();
		if (reportOnExit) {
			EventDispatcher.get().post(new Tagged(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
		}
	}

	@Override
	public
	void onDestroy()
	{
		super.onDestroy();
		// Both players are bound in either mode, so each lifecycle call notifies both.
		if (carousel != null) {
			carousel.prepare();
		}
		if (bannerView != null) {
			bannerView.reset();
		}
	}

	@Override
	public
	void onPause()
	{
		super.onPause();
		if (carousel != null) {
			// Playback stops while the page is not in the foreground.
			carousel.pauseIfPlaying();
		}
		if (bannerView != null) {
			bannerView.pausePlayerIfPlaying();
		}
	}

	@Override
	public
	void onResume()
	{
		super.onResume();
		if (carousel != null) {
			// Playback picks up again when the page returns to the foreground.
			carousel.resume();
		}
		if (bannerView != null) {
			bannerView.startPlayerIfReady();
		}
	}

}
