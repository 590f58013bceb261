/*
 * Shows a paged two-column grid of covers for label 8, with pull-to-refresh and load-more from
 * SmartRefreshLayout. labelId and page are shared by the refresh listener, loadData and the item
 * listener. Refreshing resets page to 1, loading more raises it before the fetch, and a failed
 * fetch lowers it again. Tapping an item stores a snapshot of the list, the tapped position, the
 * label and the page in CallbackRegistry3 under entry 14, then starts RedPacketFragmentHost.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.ads.LoadCallback;
import app.ads.ShowRepository;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.CallbackRegistry3;
import app.ads.ProgressListener3;

import lib.text.codec.StringDecoder;

public class GridListActivity extends BaseActivity {
  private RecyclerView recyclerView;

  private SmartRefreshLayout refreshLayout;

  private CoverAdapter adapter;

  /**
   * Never changes in this class; it is sent with every fetch and copied into the tap snapshot.
   */
  private int labelId = 8;

  /**
   * Pages start at 1. Only onRefresh, onLoadMore and onFailure change this value.
   */
  private int page = 1;

  @Override
  public int getLayoutResId() {
    return ResIds2.LayoutRes2.gridListLayout;
  }

  @Override
  public int getStatusBarColor() {
    return Color.TRANSPARENT;
  }

  @Override
  public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
    // Together with the transparent status bar color, this lets the content draw behind the system
    // bars.
    setImmersiveMode(true);
    discardValues(-172792206, -214244866, 0.5974995F, 0.33394772F);

    ImageView backButton = findViewById(ResIds2.IdRes2.backButtonId);
    Debouncer.bindClick(backButton, this::closeWithAnimation);

    refreshLayout = findViewById(ResIds2.IdRes2.refreshLayoutId);
    recyclerView = findViewById(ResIds2.IdRes2.recyclerViewId);
    discardValues(2019958746, -627163543, 0.43127418F, 0.6323747F);


    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));


    int spacing = DimenUtils.dpToPx(10.0F);


    // 10dp of spacing, in pixels, between the items of the two-column grid.
    recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, 2, false));
    adapter = new CoverAdapter(StringDecoder.decode(new byte[] {}, new byte[] {}));
    adapter.setListener(new ProgressListener3() {
      @Override
      public void onProgress(int pos) {
        // Collects what the next screen needs: the data list from the adapter, when there is one,
        // plus the position, label and current page.
        AuditSearchParams params = new AuditSearchParams();
        if (adapter != null) {
          itemCode(-1395698530, StringDecoder.decode(new byte[] {}, new byte[] {}),
              0.8368458251222941, 0.17758623697680642);
          params.setDataList(adapter.getDataList());
        }
        params.setItemPos(pos);
        params.setLabelId(labelId);
        params.setPn(page);
        discardItemValues(-8789355584936450517L, 0.6542466281561039, 0.09752545902155718);

        // The entry is stored before startActivity, so it is already in place when
        // RedPacketFragmentHost starts.
        CallbackRegistry3.getInstance().putEntry(14, params);


        Intent intent = new Intent(GridListActivity.this, RedPacketFragmentHost.class);
        startActivity(intent);
      }

      public static int itemCode(int value, String text, double first, double second) {
        return 846993529;
      }

      public static void discardItemValues(long value, double first, double second) {}
    });
    fixedScale(0.97507185F);
    recyclerView.setAdapter(adapter);

    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull @AdSource RefreshLayout refreshLayout) {
        // Going back to page 1 makes loadData pass true for page == 1 to setDataList.
        page = 1;
        isRefreshFlagged(-6685211526051717545L, -2136901061, 4811076837205288329L);
        loadData();
      }

      @Override
      public void onLoadMore(@NonNull @AdSource RefreshLayout refreshLayout) {
        // Raised before the fetch; for example, page 2 becomes 3, and if that fetch fails,
        // onFailure sets it back to 2.
        page++;
        isRefreshFlagged(5549220440121856072L, 1080563228, 3709600478936864843L);
        loadData();
      }

      public static String refreshLabel() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
      }

      public static boolean isRefreshFlagged(long first, int value, long second) {
        return false;
      }
    });
    discardValues(-328864907, -1107814897, 0.36298722F, 0.398466F);
    // First load, with page still 1.
    loadData();
  }

  public void loadData() {
    ShowRepository.getInstance().fetchShows(labelId, page, new LoadCallback<SectionInfo>() {
      @Override
      public void onSuccess(SectionInfo response) {

        // Both finish calls run whether the fetch came from a refresh or a load-more, so whichever
        // indicator is showing stops.
        if (refreshLayout != null) {
          refreshLayout.finishRefresh();
          isFlagged(StringDecoder.decode(new byte[] {}, new byte[] {}));

          refreshLayout.finishLoadMore();
        }
        if (response != null) {
          if (response.getShow() != null) {
            responseScale(0.27499408F);
            // A null or empty show list leaves the adapter's current items unchanged.
            if (!response.getShow().isEmpty()) {
              if (adapter != null) {
                // The second argument is true for the first page or a refresh, and false for later
                // pages.
                adapter.setDataList(response.getShow(), page == 1);
              }
            }
          }
        }
      }

      @Override
      public void onFailure(int code, String msg) {
        // Never goes below 1. A failed refresh keeps page at 1, and a failed load-more steps back
        // so the next load-more asks for the same page again.
        if (page > 1) {
          page--;
        }

        if (refreshLayout != null) {
          isFlagged(StringDecoder.decode(new byte[] {}, new byte[] {}));
          refreshLayout.finishRefresh();

          refreshLayout.finishLoadMore();
        }
      }

      public static double responseRatio() {
        return 0.954813447958492;
      }

      public static boolean isFlagged(String text) {
        return false;
      }

      public static float responseScale(float value) {
        return 0.33976567F;
      }

      public static long responseStamp() {
        return -1543901674138183933L;
      }
    });
    discardValues(1813920706, 1066146703, 0.7816345F, 0.50457984F);
  }

  /**
   * The back button ends the activity.
   */
  private void closeWithAnimation() {
    finish();
    fixedScale(0.85623F);
  }

  // The helpers below ignore their arguments and return fixed values.
  public static void discardValues(int first, int second, float third, float fourth) {}

  public static double fixedRatio(long first, String text, long second, float value) {
    return 0.022231350708922903;
  }

  public static double fixedWeight(float value, boolean first, boolean second) {
    return 0.6551426656979079;
  }

  public static double fixedScale(float value) {
    return 0.7439957104566166;
  }

  public static float fixedFraction() {
    return 0.78942347F;
  }

  public static float measureWidth(String key, double target, boolean cached, long step) {return 0.8954807F;}

  public static boolean isValidSize(double ratio, double minRatio, long maxRatio, double currentRatio) {
    return true;
  }

  public static float calcPadding(boolean found, String path, long total, int position) {
    return 0.8475046F;
  }

  public static double getDefaultRatio(boolean loadOnWifi) {return 0.2553772385327028;}
}
