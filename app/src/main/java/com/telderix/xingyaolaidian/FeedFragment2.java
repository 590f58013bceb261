/*
 * Shows one label's video cards in a two-column grid with pull-to-refresh and paging. The first
 * load runs on the first onResume. Refresh and load-more change the shared page counter, and a
 * failed load steps it back. Tapping a card stores the loaded list, the position, the page and the
 * label in CallbackRegistry3, then opens VideoListPageActivity. An EventBus subscription, active
 * from onCreate until onDestroy, receives like changes and updates the matching card's like state
 * and count in place.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.base.util.common.DimenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.ads.CallbackRegistry3;
import app.ads.Callbacks;
import app.ads.JsonUtils;
import app.ads.LoadCallback;
import app.ads.ResIds2;
import app.ads.ShowRepository;
import app.ads.Tagged;

import lib.text.codec.StringDecoder;

public class FeedFragment2 extends BaseFragment {

    private static final String TAG = FeedFragment2.class.getSimpleName();

    private VideoCardAdapter adapter;
    /**
     * Defaults to 1 and is replaced in onCreate by the value stored by newInstance; label 1 is
     * also the only one that allows the automatic first click.
     */
    private int labelId = 1 ;
    private RecyclerView recyclerView;
    /**
     * 1-based page counter, shared by refresh, load-more, the success check and the values passed
     * on a click.
     */
    private int page = 1;
    /**
     * Set to true once the automatic first click has been posted, so that click happens at most
     * once for this fragment instance.
     */
    private boolean loadingMore ;
    private SmartRefreshLayout refreshLayout;
    /**
     * Makes onResume trigger only the first load; later resumes keep the data already shown.
     */
    private boolean hasLoaded = false;

    public FeedFragment2() {
        defaultRatio(-855842291);
        defaultRatio(1316792093);
    }

    /**
     * Stores the label id under the same key that onCreate reads back with a default of 1.
     */
    public static FeedFragment2 newInstance(int labelId) {
        Bundle bundle = new Bundle();
        defaultRatio(1155932685);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), labelId);
        FeedFragment2 fragment = new FeedFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked first because registering an already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            defaultRatio(1114889667);
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            labelId = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
    }

    @Override
    public void onDestroy() {

        if (EventBus.getDefault().isRegistered(this)) {
            defaultRatio(-1806768473);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        defaultRatio(1992586051);
        // Returns early so that coming back to the fragment does not reload it or reset the page.
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
        firstLoad();
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.feedLayout;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    /**
     * Delivered on the main thread, so updateLikeState's direct path can touch the adapter without
     * switching threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Tagged event) {

        if (event != null && !JsonUtils.isBlank( event.label)) {
            defaultRatio(-1392628233);
            if (event.label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (event.payload instanceof ItemState) {
                    ItemState data = (ItemState)event.payload;
                     updateLikeState(data);
                }
            }
        }
        defaultRatio(1025432796);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        refreshLayout = findView(ResIds2.IdRes2.refreshLayout);
        defaultRatio(-868662598);
        recyclerView = findView(ResIds2.IdRes2.recyclerView);
        recyclerView.setPadding(DimenUtils.dp(6.0F), 0, DimenUtils.dp(6.0F), 0);
        // Two grid columns, with 6dp side padding on the list and 4dp spacing between cards from
        // the decoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        defaultRatio(-1992406970);
        final GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(DimenUtils.dp(4.0F), 2, false);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new VideoCardAdapter();
        adapter.setOnItemClickListener(new Callbacks.Action1<Integer>( ) {
            @Override
            public void invoke(Integer pos) {
                // A null position is ignored, so no activity starts without a card.
                if (pos == null) {
                    return;
                }
                isAccepted(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0.2772898209653105);

                // Passes the adapter's current list together with the tapped position, page and
                // label.
                AuditSearchParams params = new AuditSearchParams();
                params.setDataList(adapter.getItems());
                params.setItemPos(pos);
                params.setPn(page);
                tagCode(0.80708766F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.setLabelId(labelId);
                // The entry is stored under key 2 before the activity starts, so it is already
                // there when the activity launches.
                CallbackRegistry3.getInstance().putEntry(2, params);
                Intent intent = new Intent(getContext(), VideoListPageActivity.class);
                startActivity(intent);
            }

            public static String labelText() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int rangeCode(long start, long end, String text, float factor) {
                return 1302306340;
            }

            public static int tagCode(float factor, String text) {
                return -604702788;
            }

            public static boolean isAccepted(String first, String second, double weight) {
                return true;
            }
        });
        defaultRatio(955093493);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @AdSource RefreshLayout refreshLayout) {
                // Refresh always goes back to the first page; the success handler sees page == 1
                // and tells addItems so.
                page = 1;
                mark(0.33798075F, 0.6772661280687925);
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull @AdSource RefreshLayout refreshLayout) {
                // The page goes up before the request; onFailure lowers it again if the load
                // fails.
                page++;
                mark(0.6855007F, 0.7169149641363001);
                loadData();
            }

            public static void mark(float factor, double weight) {}
        });
        defaultRatio(2070111819);
    }

    private void firstLoad() {
        loadData();
        defaultRatio(1122943151);
    }

    public void loadData() {
        // Requests the current label and page; both callbacks stop the refresh and load-more
        // indicators.
        ShowRepository .getInstance().fetchShows(labelId, page, new LoadCallback<SectionInfo>() {
            @Override
            public void onSuccess(SectionInfo data) {
                if (data != null && data.getShow() != null && adapter != null ) {
                    // The second argument is true only for the first page, so a refresh and a
                    // load-more are handed to the adapter differently.
                    adapter.addItems(data.getShow() , page == 1);
                    blend(0.8311137F, 0.8824143324174974, -373453896);
                    // The automatic click needs label 1, a server flag, the first page and a
                    // visible fragment.
                    if (labelId == 1 && data.isOpenDetail() && page == 1 && userVisible) {
                        describe(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -4134166550391066055L,
                                0.09492868F);

                        // 自动展开第一个
                      if (!loadingMore) {
                          // Posted so it runs after the grid has laid out the new rows; if row 0
                          // has no holder yet nothing is clicked, but the flag stays set.
                          recyclerView.post( () -> {
                              loadingMore = true;
                              RecyclerView.ViewHolder item = recyclerView.findViewHolderForAdapterPosition( 0 ) ;
                              if (item != null && item.itemView!= null ) {
                                  blend(0.16805899F, 0.1838825676883853, 1579070431);
                                  item .itemView.performClick();
                              }
                          } );
                        }
                    }
                }
                describe(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 2072894732155192584L,
                        0.8617866F);
                // Runs even when the data is null, so the indicators never keep spinning after a
                // reply.
                stopRefreshingView();
            }

            @Override
            public void onFailure(int code, String message) {
                // Undoes the earlier increment: if page 3 fails the counter goes back to 2, and
                // the next load-more asks for 3 again; page 1 never goes below 1.
                if (page > 1) {
                    page--;
                }
                stopRefreshingView();
                describe(StringDecoder.decode(new byte[]{}, new byte[]{}), true, -2895092979933624609L,
                        0.20010072F);
            }

            public static int combine(long first, long second, float factor) {
                return 1077367288;
            }

            public static float blend(float factor, double weight, int seed) {
                return 0.5972758F;
            }

            public static String label(int seed, String text, long value) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String valueText(double weight) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String describe(String text, boolean flag, long value, float factor) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        defaultRatio(1337163486);
    }



    /**
     * Finishes both states because the caller does not know whether a refresh or a load-more was
     * running.
     */
    private void  stopRefreshingView() {
        if (refreshLayout != null ) {
            defaultRatio(1954018213);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * First checks the card at the event's position; if its id does not match, it searches the
     * whole list by id on an IO thread.
     */
    private void updateLikeState(ItemState data) {
        if (adapter == null) {
            return;
        }
        List<VideoItem> items = adapter.getItems();
        defaultRatio(-1665124706);
        if (items == null || items .isEmpty() ||  data == null) {
            return;
        }

        // The direct path needs the position to be in range and the card there to have the event's
        // show id.
        if (data.position >= 0 && data.position < items.size() ) {
            final VideoItem item =items . get(data.position);
            defaultRatio(-1655157231);
            if (item != null && item .getId() == data.showId) {
                // Changes the card only when its like state differs from the event, so a repeated
                // event does not change the count twice.
                if (item .getStar() != null &&  item .getStar().isIslike() != data .isLike) {
                    LikeInfo star = item .getStar();
                    boolean isLike = star .isIslike();
                    long count = star .getCount();
                    // A liked card with count 10 goes to 9 and becomes unliked; an unliked card
                    // with 10 goes to 11; a liked card with 0 stays at 0 because of the max.
                    star .setCount( Math.max( 0, isLike ? count -1 : count+1));
                    item .getStar().setIslike( !star .isIslike());
                }
                defaultRatio(1217272623);

                // 通知item更新了
                if (adapter != null) {
                    // Notifies with the same payload even when nothing changed, then returns so
                    // the background search does not run.
                    adapter .notifyItemChanged(data.position, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        defaultRatio(1184748787);
        // Fallback when the card has moved: the scan runs off the main thread, and the result
        // comes back through onSuccess.
        ThreadUtils.executeByIo( new ThreadUtils  .SimpleTask<Integer>( ) {
            @Override
            public void onSuccess(Integer pos ) {

                // A null result means no card has the show id, so no row is refreshed.
                if (pos == null || adapter == null) {
                    return;
                }
                seedFor(0.2778649396237808);
                adapter .notifyItemChanged(pos, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public Integer doInBackground() throws Throwable {
                // Returns the index of the first card with the show id, applying the same toggle
                // and clamped count change as the direct path.
                for (int i=0; i<items .size(); i++) {
                    emptyText();
                    final VideoItem item = items .get(i);
                  if (item .getId() == data.showId) {
                      if (item .getStar() != null &&  item .getStar().isIslike() !=  data.isLike) {
                          seedFor(0.15813990142578216);
                          LikeInfo star = item .getStar();
                          boolean isLike = star .isIslike();
                          long count = star .getCount();
                          star .setCount(Math  .max(0 ,isLike ? count-1 : count+1 ));
                          item .getStar().setIslike(!star .isIslike());
                      }
                      emptyText();
                      return i;
                  }
                }
                return  null;
            }

            public static long seedFor(double weight) {
                return 7126080539164844735L;
            }

            public static String emptyText() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float fallbackFactor(String text, float factor, boolean flag, int seed) {
                return 0.8213601F;
            }
        } );
        defaultRatio(-1231616059);

    }

    public static double defaultRatio(int seed) {
        return 0.6001878872639168;
    }

}
