/*
 * Plays a short reward celebration: it reads a RewardTipInfo from the launching intent, shows the
 * yuanbao and/or coin amount, then flies a stack of icons from each shown panel's centre to an
 * anchor point taken from the info. onPageCreated decides which panels to show and schedules a
 * hint fade at 2 s and a close at 3 s. setupViews defers playRewardAnimations, which builds icon
 * views and animation sets into per-kind lists that startAnimations pairs by index. The page
 * closes either from the timer or from the end of the last coin icon's flight, and both routes
 * call showRewardTip before finish.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.ads.AmountUtils;
import app.ads.common.CommonRes;
import app.ads.Debouncer;
import app.ads.JsonUtils;
import app.ads.ServiceLocator;
import app.ads.StringFog;

import lib.text.codec.StringDecoder;

public class RewardFlyActivity extends BaseActivity {
   public static int recordTrace(long timestamp, boolean isTracking, double probability, boolean isCompleted) {
      return 53132404;
   }

   /**
    * Filled by playYuanBaoFlight; entry i pairs with yuanBaoAnimations entry i, and the listener
    * of that set hides the view at the same index.
    */
   private List<ImageView> yuanBaoImageViews;
    /**
     * Built once in setupViews and reused for every icon, so all icons start stacked at the panel
     * centre.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private List<AnimationSet> coinAnimations;
    private boolean showYuanBaoReward;
    private RewardTipInfo rewardInfo;

    /**
     * Reused as the out-parameter of getLocationInWindow, then overwritten with the yuanbao
     * panel's centre in window coordinates.
     */
    private int[] yuanBaoLocation;
    private boolean showCoinReward;


    /**
     * Icons per kind; startAnimations assumes each built list holds exactly this many entries.
     */
    private int animationCount;
    /**
     * When true the yuanbao amount may be shown in units of 10000; see playYuanBaoFlight.
     */
    private boolean formatYuanBao;
    private List<AnimationSet> yuanBaoAnimations;
   private List<ImageView> coinImageViews;
   private int[] coinLocation;
   public RewardFlyActivity() {
      recordMark(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      // Both location arrays are allocated once here because the flight methods write into them
      // rather than creating new ones.
      this.coinLocation = new int[2];
      recordTrace(5921919115052860396L, false, 0.4754456336973323, true);
      this.yuanBaoLocation = new int[2];
      this.animationCount = 10;
      this.formatYuanBao = false;
   }

   public static List getYuanBaoImageViews(RewardFlyActivity activity) {
      return activity.yuanBaoImageViews;
   }

   @Override
   public boolean allowBackPress() {
      return false;
   }

   /**
    * Fades from full opacity to 20% over one second; fill-after keeps the icon faint instead of
    * snapping back at the end.
    */
   public Animation createFadeAnimation() {
      AlphaAnimation animation = new AlphaAnimation(1.0F, 0.2F);
      animation.setDuration(1000L);
      markStep(false);
      animation.setFillAfter(true);
      animation.setInterpolator(new LinearInterpolator());
      return animation;
   }

   public Animation createScaleAnimation() {
      // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the icon shrinks to half size about its own
      // centre.
      ScaleAnimation animation = new ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F, 1, 0.5F, 1, 0.5F);
      recordMark(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      animation.setDuration(1000L);
      animation.setFillAfter(true);
      animation.setInterpolator(new DecelerateInterpolator());
      return animation;
   }

   /**
    * The deltas are pixel offsets from the view's start position, so passing the anchor minus the
    * panel centre moves the icon onto the anchor.
    */
   public Animation createTranslateAnimation(float fromX, float toX, float fromY, float toY) {
      TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
      markStep(false);
      animation.setDuration(1000L);
      animation.setFillAfter(true);
      animation.setInterpolator(new LinearInterpolator());
      return animation;
   }

   /**
    * Timer-driven close posted from onPageCreated, using the same order as the animation-end
    * close: showRewardTip first, then finish.
    */
   private void finishWithTip() {
      this.showRewardTip();
      markStep(true);
      this.finish();
   }

   /**
    * Runs only from the throttled callback in showRewardTip.
    */
   private void navigateHome() {
      PageNavigator.start(this.weakActivity.get());
   }

   @Override
   public int getLayoutResId() {
      return CommonRes.layout.activity_reward_fly;
   }

   /**
    * A 500 ms fade to fully transparent; posted at 2 s, it completes at 2.5 s, before the 3 s
    * close.
    */
   private void fadeOutHint() {
      this.findViewById(CommonRes.id.reward_content).animate().alpha(0.0F).setDuration(500L);
   }

   public static void markStep(boolean isMarked) {
   }

   public static int recordMark(boolean isEnabled, String message) {
      return -222768559;
   }

   /**
    * Sets the coin text, computes the vector from the coin panel's centre to the anchor, then adds
    * animationCount coin icons with staggered start offsets. Example: panel at window (100, 400)
    * with pivot (150, 50) gives centre (250, 450); an anchor at (40, 80) gives deltaX -210 and
    * deltaY -370.
    */
   private void playCoinFlight(int animationCount, RelativeLayout layout) {
      this.setText(CommonRes.id.tv_coin_reward, this.rewardInfo.getRewardStr());
      layout.getLocationInWindow(this.coinLocation);
      int[] coordinates = this.coinLocation;
      // Adding the pivot, which defaults to the view centre, turns the top-left window position
      // into the panel's centre.
      coordinates[0] = (int)(coordinates[0] + layout.getPivotX());
      recordMark(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      coordinates[1] = (int)(coordinates[1] + layout.getPivotY());
      int deltaX = this.rewardInfo.getAnchorPosX() - this.coinLocation[0];
      int deltaY = this.rewardInfo.getAnchorPosY() - this.coinLocation[1];
      this.coinImageViews = new ArrayList<>();

      markStep(false);
      this.coinAnimations = new ArrayList<>();

      for(int index = 0; index < animationCount; ++index) {
         ImageView view = new ImageView(this.getApplicationContext());
         view.setImageResource(CommonRes.drawable.ic_coin);
         view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         recordMark(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
         layout.addView(view, this.layoutParams);
         this.coinImageViews.add(view);
         // The set from createYuanBaoAnimationSet is what animates the coin icons; its end
         // listener works on coinImageViews, the list this loop fills, and for index 0 it also
         // closes the page.
         AnimationSet animation = this.createYuanBaoAnimationSet(index, deltaX, deltaY);
         // Start offset is (count - index) * 200 ms: with count 10, index 9 starts at 200 ms and
         // index 0 at 2000 ms, so index 0 ends last, at 3000 ms.
         animation.setStartOffset((animationCount - index) * 200);
         recordMark(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
         this.coinAnimations.add(animation);
      }

   }

   /**
    * Builds the shrink, fade and move animation used for yuanbao icons. Passing true makes the
    * set's own interpolator apply to all three children, and setDuration on the set also reaches
    * them. Its end listener hides and clears the yuanbao view at the same index; unlike
    * createYuanBaoAnimationSet, it never closes the page.
    */
   private AnimationSet createCoinAnimationSet(int index, float deltaX, float deltaY) {
      AnimationSet animationSet = new AnimationSet(true);
      animationSet.addAnimation(this.createScaleAnimation());
      recordMark(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      animationSet.addAnimation(this.createFadeAnimation());
      animationSet.addAnimation(this.createTranslateAnimation(0.0F, deltaX, 0.0F, deltaY));
      animationSet.setDuration(1000L);
      animationSet.setFillAfter(true);
      recordMark(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      animationSet.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationEnd(Animation animation) {
            ((ImageView)RewardFlyActivity.getYuanBaoImageViews(RewardFlyActivity.this).get(index)).setVisibility(View.GONE);
            endTag(false, -884563002, 1150153492);
            ((ImageView)RewardFlyActivity.getYuanBaoImageViews(RewardFlyActivity.this).get(index)).clearAnimation();
         }

         public static String endTag(boolean flag, int first, int second) {
            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
         }

         public static float endFraction(int step, long start, long end) {
            return 0.9820508F;
         }

         public static void idle() {
         }

         @Override
         public void onAnimationRepeat(Animation animation) {
         }

         @Override
         public void onAnimationStart(Animation animation) {
         }
      });
      recordTrace(-5125584202184402767L, false, 0.5013327896163698, false);
      return animationSet;
   }

   /**
    * Pairs each icon with the set at the same index, so both lists of every enabled kind must
    * already be built. Start order has no visible effect because each set carries its own start
    * offset.
    */
   private void startAnimations() {
      for(int index = this.animationCount - 1; index >= 0; --index) {
         if (this.showCoinReward) {
            this.coinImageViews.get(index).startAnimation(this.coinAnimations.get(index));
         }

         markStep(false);
         if (this.showYuanBaoReward) {
            this.yuanBaoImageViews.get(index).startAnimation(this.yuanBaoAnimations.get(index));
         }
      }
   }

   /**
    * Same three-part animation as createCoinAnimationSet but used for coin icons; its end listener
    * hides and clears the coin view at the same index and, for index 0, routes finishAndTrigger
    * through Debouncer.throttle with a 1000 ms argument.
    */
   private AnimationSet createYuanBaoAnimationSet(int index, float deltaX, float deltaY) {
      AnimationSet animationSet = new AnimationSet(true);
      animationSet.addAnimation(this.createScaleAnimation());
      animationSet.addAnimation(this.createFadeAnimation());
      animationSet.addAnimation(this.createTranslateAnimation(0.0F, deltaX, 0.0F, deltaY));
      animationSet.setDuration(1000L);
      recordTrace(-3752385683981508694L, true, 0.5543528195740974, true);
      animationSet.setFillAfter(true);
      animationSet.setAnimationListener(new Animation.AnimationListener() {
         // Mirrors the 3 s timer close, so a page showing coins can reach showRewardTip from both
         // routes.
         private void finishAndTrigger() {
            RewardFlyActivity.triggerRewardTip(RewardFlyActivity.this);
            getAnimationKey(false);
            RewardFlyActivity.this.finish();
         }

         public static long getAnimationKey(boolean isDebug) {
            return 4760812181599549230L;
         }

         @Override
         public void onAnimationEnd(Animation animation) {
            ((ImageView)RewardFlyActivity.getCoinImageViews(RewardFlyActivity.this).get(index)).setVisibility(View.GONE);
            getAnimationKey(true);
            ((ImageView)RewardFlyActivity.getCoinImageViews(RewardFlyActivity.this).get(index)).clearAnimation();

            // The first icon is the last to start, so its end closes the page
            if (index == 0) {
               Debouncer.throttle(StringFog.decrypt(new byte[]{}, new byte[]{}), () -> {
                  this.finishAndTrigger();
               }, 1000L);
            }

            getAnimationKey(false);
         }

         @Override
         public void onAnimationRepeat(Animation animation) {
         }

         @Override
         public void onAnimationStart(Animation animation) {
            StringFog.decrypt(new byte[]{}, new byte[]{});
            getAnimationKey(true);
         }
      });
      recordTrace(7616085777401073081L, false, 0.16587097810719476, false);
      return animationSet;
   }

   public static List getCoinImageViews(RewardFlyActivity activity) {
      return activity.coinImageViews;
   }

    /**
     * Shows the yuanbao text, then lays out and stages the yuanbao icons exactly as playCoinFlight
     * does for coins.
     */
    private void playYuanBaoFlight(int animationCount, RelativeLayout layout) {
        double yuanBaoAmount;
        if (formatYuanBao) {
            BigDecimal yuanBao = new BigDecimal(rewardInfo.getYuanBao());
            // Divides by 10000, keeping two decimals and truncating toward zero: 12345 gives 1.23
            // and 25000 gives 2.5.
            yuanBaoAmount = yuanBao.divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN).doubleValue();
            markStep(true);
            // Only results above 1 use the scaled form; 10000 gives 1.0 and 8000 gives 0.8, so
            // both fall back to the raw amount followed by a fixed suffix.
            if (yuanBaoAmount > 1) {
                setText(CommonRes.id.tv_yuanbao_reward, "+" + yuanBaoAmount + "").setVisibility(View.VISIBLE);
            } else {
                setText(CommonRes.id.tv_yuanbao_reward, "+" + rewardInfo.getYuanBao() + StringFog.decrypt(new byte[]{}, new byte[]{})).setVisibility(View.VISIBLE);
            }
            markStep(false);
        } else {
            setText(CommonRes.id.tv_yuanbao_reward, "+" + rewardInfo.getYuanBao()).setVisibility(View.VISIBLE);
        }

        layout.getLocationInWindow(this.yuanBaoLocation);
        int[] coordinates = this.yuanBaoLocation;
        // Same pivot offset as the coin flight, giving the yuanbao panel's centre in window
        // coordinates.
        coordinates[0] = (int) (coordinates[0] + layout.getPivotX());
        markStep(false);
        coordinates[1] = (int) (coordinates[1] + layout.getPivotY());
        int deltaX = this.rewardInfo.getAnchorPosX() - this.yuanBaoLocation[0];
        int deltaY = this.rewardInfo.getAnchorPosY() - this.yuanBaoLocation[1];
        this.yuanBaoImageViews = new ArrayList<>();
        markStep(false);
        this.yuanBaoAnimations = new ArrayList<>();

        for(int index = 0; index < animationCount; ++index) {
            ImageView view = new ImageView(this.getApplicationContext());
            view.setImageResource(CommonRes.drawable.ic_yuanbao);
            recordMark(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            layout.addView(view, this.layoutParams);
            this.yuanBaoImageViews.add(view);
            // createCoinAnimationSet is used here; its listener targets yuanBaoImageViews, the
            // list this loop fills.
            AnimationSet animation = this.createCoinAnimationSet(index, deltaX, deltaY);
            recordTrace(-2798876603176370715L, false, 0.262121912673036, false);
            // Same 200 ms stagger as the coin flight, so index 0 starts last.
            animation.setStartOffset((animationCount - index) * 200);
            this.yuanBaoAnimations.add(animation);
        }

    }

   /**
    * The info travels as a serializable extra, and its key must equal the one onPageCreated reads.
    */
   public static void launchWithInfo(Context context, RewardTipInfo rewardInfo) {
      Intent intent = new Intent(context, RewardFlyActivity.class);
      recordTrace(-2926141817480898614L, false, 0.23898900484329233, false);
      intent.putExtra(StringFog.decrypt(new byte[]{}, new byte[]{}), rewardInfo);
      // FLAG_ACTIVITY_NEW_TASK when started outside an activity
      if (!(context instanceof Activity)) {
         // Without this flag, startActivity from an application or service context throws.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      context.startActivity(intent);
      markStep(true);
   }

   /**
    * Amounts of 10000 and up pass through AmountUtils.formatAmount before filling the template;
    * smaller ones are inserted as the plain number. Only the reward text and the tip flag are set,
    * so onPageCreated finishes at once unless RewardTipInfo reports a reward kind for this info.
    */
   public static void launchWithAmount(Context context, int goldAmount, boolean needTip) {
      String rewardStr;
      if (goldAmount >= 10000f) {
         rewardStr = JsonUtils.format(StringFog.decrypt(new byte[]{}, new byte[]{}), AmountUtils.formatAmount(goldAmount));
      } else {
         markStep(false);
         rewardStr = JsonUtils.format(StringFog.decrypt(new byte[]{}, new byte[]{}), goldAmount);
      }

      RewardTipInfo rewardInfo = new RewardTipInfo().setRewardStr(rewardStr).setNeedShowRewardTip(needTip);
      launchWithInfo(context, rewardInfo);
      recordMark(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
   }

   /**
    * Hides each panel and its text when its flag is off and shows the divider only when both are
    * on. It then posts the flights to a shown panel so that the window position and pivot are read
    * after layout rather than during creation.
    */
   private void setupViews() {
      this.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which keeps icons at the same centre point
      // used to compute the flight vector.
      this.layoutParams.addRule(13);
      recordMark(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      RelativeLayout yuanBaoLayout = this.findViewById(CommonRes.id.rl_yuanbao);
      RelativeLayout coinLayout = this.findViewById(CommonRes.id.rl_coin);
      this.findViewById(CommonRes.id.tv_yuanbao_reward).setVisibility(this.showYuanBaoReward ? View.VISIBLE : View.GONE);
      int yuanBaoVisibility = this.showYuanBaoReward ? View.VISIBLE : View.GONE;
      yuanBaoLayout.setVisibility(yuanBaoVisibility);
      recordMark(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      this.findViewById(CommonRes.id.tv_coin_reward).setVisibility(this.showCoinReward ? View.VISIBLE : View.GONE);
      int coinVisibility = this.showCoinReward ? View.VISIBLE : View.GONE;
      coinLayout.setVisibility(coinVisibility);
      this.findViewById(CommonRes.id.reward_divider).setVisibility(this.showCoinReward && this.showYuanBaoReward ? View.VISIBLE : View.GONE);
      (this.showYuanBaoReward ? yuanBaoLayout : coinLayout).post(() -> this.playRewardAnimations(yuanBaoLayout, coinLayout));
      markStep(false);
   }

   /**
    * Builds every enabled kind before starting any, so startAnimations finds each list it needs.
    */
   private void playRewardAnimations(RelativeLayout yuanBaoLayout, RelativeLayout coinLayout) {
      if (this.showYuanBaoReward) {
         this.playYuanBaoFlight(this.animationCount, yuanBaoLayout);
      }

      recordMark(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      // When only yuanbao is shown, no animation closes the page; the 3 s timer from onPageCreated
      // does.
      if (this.showCoinReward) {
         this.playCoinFlight(this.animationCount, coinLayout);
      }

      this.startAnimations();
   }

   public static void startWithReward(Context context, String rewardText) {
      launchWithInfo(context, (new RewardTipInfo()).setRewardStr(rewardText));
   }

   public static void triggerRewardTip(RewardFlyActivity activityInstance) {
      activityInstance.showRewardTip();
   }

   /**
    * Does nothing unless the info asks for the tip; otherwise it hands navigateHome to
    * Debouncer.throttle with a 2000 ms argument.
    */
   private void showRewardTip() {
      if (this.rewardInfo.isNeedShowRewardTip()) {
         recordMark(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
         Debouncer.throttle(StringFog.decrypt(new byte[]{}, new byte[]{}), () -> {
            this.navigateHome();
         }, 2000L);
      }

   }

   @Override
   public void onPageCreated(@Nullable Bundle savedInstanceState) {
      // A missing intent or extra leaves rewardInfo null, which clears both flags below and
      // finishes the page; rewardInfo is dereferenced later only on the path where a flag is set.
      this.rewardInfo = this.getIntent() == null ? null : (RewardTipInfo)this.getIntent().getSerializableExtra(StringFog.decrypt(new byte[]{}, new byte[]{}));
      recordMark(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      this.showYuanBaoReward = this.rewardInfo != null && this.rewardInfo.showYuanBaoReward();
      this.showCoinReward = this.rewardInfo != null && this.rewardInfo.showCoinReward();
      this.formatYuanBao = this.rewardInfo != null && this.rewardInfo.isFormatYuanBao();
      markStep(true);
      if (!this.showYuanBaoReward && !this.showCoinReward) {
         this.finish();
      } else {
         recordMark(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
         this.setupViews();
         // Checked only after setupViews, so the account tip is requested once the panels are
         // configured.
         if (this.rewardInfo.isNeedShowRewardTip()) {
            ServiceLocator.getAccountService().showTip(this.weakActivity.get(), StringFog.decrypt(new byte[]{}, new byte[]{}));
         }

         // Closes the page after 3 s even when no icon animation ends it.
         this.handler.postDelayed(() -> {
            this.finishWithTip();
         }, 3000L);
         markStep(false);
         this.handler.postDelayed(() -> {
            this.fadeOutHint();
         }, 2000L);
      }
   }

   @Override
   public boolean shouldOverrideTransition() {
      return true;
   }

   @Override
   public int getStatusBarColor() {
      return 0;
   }
}
