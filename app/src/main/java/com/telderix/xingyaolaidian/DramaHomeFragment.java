/*
 * Builds a home screen with three parts: a banner pager, a vertical list of category cards, and a
 * three-column grid of dramas that loads more pages as the user scrolls. Every request and every
 * screen launch uses the one source returned by getAdSlot. The grid's paging state (`page`,
 * `loading`, `hasMore`) is shared between the scroll listener and loadPage. `loading` keeps a
 * single request in flight, and `hasMore` ends paging after a short page. The category list
 * arrives from ClassifyRepository, and onDataLoaded marks every entry as type 1. It then inserts
 * one type-2 recommend row and keeps at most seven rows.
 */
package com.telderix.xingyaolaidian;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import app.ads.Callbacks;
import app.ads.ClassifyRepository;
import app.ads.DramaManager;
import app.ads.GradientDrawables2;
import app.ads.ImageLoader4;
import app.ads.ImageRequestBuilder;
import app.ads.ResIds;
import app.ads.XorStrings;
import app.base.util.common.DimenUtils;
import app.base.util.common.AsyncUtils;
import app.ad.base.ScreenUtils;

public class DramaHomeFragment extends BaseFragment {

    /**
     * Adapter of the bottom grid; the banner pager builds its own local adapter of the same name,
     * which shadows this field only inside initPager.
     */
    private
    BaseListAdapter<DramaInfo, RecyclerViewHolder> dramaAdapter;
    /**
     * One-based index of the last grid page requested; it is raised before a request and lowered
     * again when that request fails.
     */
    private int page;
    private boolean loading = false;
    /**
     * Set false once a page comes back null or with fewer than 15 items, and never set back to
     * true, so the scroll listener stops asking.
     */
    private boolean hasMore = true;

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragment_drama_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Each init method starts its own request, so the banner, card list and grid fill in
        // independently and in any order.
        initPager();
        initCardList();
        initGrid();

        AsyncUtils.setOnClick(findView(ResIds.ViewIds.entry_ranking),()-> {
            RankingActivity.start(getActivity(),getAdSlot());
        });
        AsyncUtils.setOnClick(findView(ResIds.ViewIds.entry_content),()-> {
            ContentActivity.launch(getActivity(),getAdSlot());
        });
        AsyncUtils.setOnClick(findView(ResIds.ViewIds.entry_recommend),()-> {
            RecommendDramaActivity.launch(getActivity(),getAdSlot());
        });
        AsyncUtils.setOnClick(findView(ResIds.ViewIds.entry_drama_list),()-> {
            DramaListActivity.launch(getActivity(),getAdSlot());
        });
    }

    private RecyclerView cardView;
    private MultiTypeDelegateAdapter<ClassifyItem> cardAdapter;
    private void initCardList(){
        cardView = (RecyclerView) findView(ResIds.ViewIds.card_list);
        cardView.addItemDecoration(new LinearSpacingDecoration(DimenUtils.dp2px(15),
                RecyclerView.VERTICAL,false));
        cardView.setLayoutManager(new LinearLayoutManager(
                getActivity(),LinearLayoutManager.VERTICAL,false));
        // The type resolver reads each item's own itemType, so type 1 binds the category card
        // delegate and type 2 binds the recommend row; onDataLoaded is what assigns these types.
        cardView.setAdapter(cardAdapter = new MultiTypeDelegateAdapter<ClassifyItem>() {}
                .addDelegate(1, new MultiTypeDelegateAdapter.ItemDelegate<ClassifyItem, RecyclerViewHolder> (){

                    @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup parent, int type) {
                        return new RecyclerViewHolder(parent,
                                ResIds.LayoutIds.item_category_card);
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int position, ClassifyItem data) {
                            holder.setText(ResIds.ViewIds.category_name,data.getDisplayName());
                            HorizontalCardList listView = (HorizontalCardList) holder.getView(ResIds.ViewIds.card_content);
                            // The position is looked up again when the callback fires rather than
                            // using the bound `position`, because earlier removals shift the rows
                            // that follow.
                            listView.loadData(data,getAdSlot().getTypeStr(),
                                    isSelect->{
                                        if (isSelect){
                                            cardAdapter.removeAt(holder.getBindingAdapterPosition());
                                        }
                                    });
                            holder.setViewClickRunnable(ResIds.ViewIds.more_button,()-> {
                                ChannelListActivity.start(getActivity(),data,getAdSlot());
                            });
                            // 按位置设置不同的渐变背景
                            if (position==0){
                                holder.itemView.setBackground(GradientDrawables2.createGradientWithRadius(DimenUtils.dp2px(10),
                                        new int[]{0xFFFFE2FB, 0xFFE9EFFF},
                                        GradientDrawable.Orientation.LEFT_RIGHT));
                            } else if (position==1){
                                holder.itemView.setBackground(GradientDrawables2.createGradientWithRadius(DimenUtils.dp2px(10),
                                        new int[]{0xFFFFF2E2, 0xFFFFE4FC},
                                        GradientDrawable.Orientation.LEFT_RIGHT));
                            } else if (position==3){
                                holder.itemView.setBackground(GradientDrawables2.createGradientWithRadius(DimenUtils.dp2px(10),
                                        new int[]{0xFFCBD1F8, 0xFFC9F7F8},
                                        GradientDrawable.Orientation.LEFT_RIGHT));
                            } else if (position==4){
                                holder.itemView.setBackground(GradientDrawables2.createGradientWithRadius(DimenUtils.dp2px(10),
                                        new int[]{0xFFE9E9FF, 0xFFDAECFF},
                                        GradientDrawable.Orientation.LEFT_RIGHT));
                            } else if (position==5){
                                holder.itemView.setBackground(GradientDrawables2.createGradientWithRadius(DimenUtils.dp2px(10),
                                        new int[]{0xFFFCE3EA, 0xFFFBEAE2},
                                        GradientDrawable.Orientation.LEFT_RIGHT));
                            } else {
                                holder.itemView.setBackground(GradientDrawables2.createGradientWithRadius(DimenUtils.dp2px(10),
                                        new int[]{0xFFECFFFA, 0xFFD6EBFF},
                                        GradientDrawable.Orientation.LEFT_RIGHT));
                            }
                    }
                })
                .addDelegate(2, new MultiTypeDelegateAdapter.ItemDelegate<ClassifyItem, RecyclerViewHolder>() {

                   @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup parent, int type) {
                        return new RecyclerViewHolder(parent,
                                ResIds.LayoutIds.item_recommend_card);
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int position, ClassifyItem data) {
                        CardRowView view = (CardRowView) holder.getView(ResIds.ViewIds.card_content);
                        // The recommend row shows videos for the same category item under the
                        // shared source's type string, and its more button opens the recommend
                        // list rather than a channel.
                        view.loadVideos(data,getAdSlot().getTypeStr());
                        holder.setViewClickRunnable(ResIds.ViewIds.more_button,()-> {
                            RecommendDramaActivity.launch(getActivity(),getAdSlot());
                        });
                    }

                }).setTypeResolver((position, groups) -> groups.get(position).getItemType()));
        ClassifyRepository.getInstance().loadCategories(getAdSlot(), contents -> {
            onDataLoaded(contents);
        });
    }
    private RecyclerView gridView;
    private void initGrid(){
        gridView = (RecyclerView) findView(ResIds.ViewIds.drama_grid);
        gridView.addItemDecoration(new GridSpacingItemDecoration(DimenUtils.dp2px(5), DimenUtils.dp2px(15), 3, false));
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
        gridView.setLayoutManager(layoutManager);
        gridView.setAdapter(dramaAdapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.item_drama_grid) {
            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, DramaInfo item) {
                ImageLoader4.showImage((ImageView) holder.getView(ResIds.ViewIds.cover), item.coverImgUrl);
                holder.setText(ResIds.ViewIds.title,item.title);
                holder.setText(ResIds.ViewIds.introduce,item.introduce);
                // Tapping a grid cell starts playback of that drama through DramaManager, the same
                // path the banner uses.
                holder.setItemClickRunnable(()-> {
                    DramaManager.getInstance().playEpisode(item,
                            XorStrings.decrypt(new byte[]{}, new byte[]{}));
                });
            }
        });

        gridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 判断滑动停止
                    if (loading || !hasMore) {
                        return;
                    }
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition(); // 获取最后完全可见item位置
                    int allItemCount = layoutManager.getItemCount(); // 获取所有item数量
                    // 判断是否接近最后一项
                    if (lastVisibleItemPosition >= allItemCount - 1 - (allItemCount % 7 + 1)) {
                        // The test above works out to lastVisible >= allItemCount - 2 -
                        // allItemCount % 7. With 15 items it fires at position 15 - 2 - 1 = 12,
                        // and with 30 items at 30 - 2 - 2 = 26. `page` is raised before loadPage
                        // so the new index is the one requested.
                        loadPage(++page);
                    }
                }
            }
        });
        // The scroll listener is attached before the first page loads, but it cannot fire a second
        // request while `loading` is true.
        page = 1;
        loadPage(page);
    }

    /**
     * Returns at once while a request is in flight, so repeated idle scroll events cannot overlap
     * requests.
     */
    private void loadPage(int pageIndex){
        if (loading){
            return;
        }
        loading = true;
        int pageSize = 15;
        ClassifyRepository.getInstance().loadGoodsPage(pageIndex, pageSize, getAdSlot().getTypeStr(), new Callbacks.ValueCallback2<List<DramaInfo>>() {
            @Override
            public void onError(int code, String msg) {
                // Rolling `page` back means the next idle scroll asks for the same index again. If
                // page 1 fails, `page` drops to 0 and the next scroll requests page 1 once more.
                page--;
                loading = false;
            }

            @Override
            public void onSuccess(List<DramaInfo> data) {
                // A full page of exactly 15 keeps `hasMore` true, so one more request is made, and
                // that request finds the empty or short end.
                if (data==null || data.size()<pageSize){
                    hasMore = false;
                }
                if (data!=null && !data.isEmpty()){
                    // Page 1 replaces the grid contents through submitList, and later pages are
                    // appended with addData; an empty or null page changes nothing.
                    if (pageIndex == 1) {
                        dramaAdapter.submitList(data);
                    } else {
                        dramaAdapter.addData(data);
                    }
                }
                loading = false;
            }
        });
    }

    private void onDataLoaded(List<ClassifyItem> data){
        // Skips binding when isUnavailable() reports true, so a late callback after the view is
        // gone does not touch the adapter.
        if(isUnavailable()){
            return;
        }
        if (data==null){
            data = new ArrayList<>();
        }
        for (ClassifyItem dataBean : data) {
            dataBean.setItemType(1);
        }
        // 中间插入的数据相对已有的数据量靠前
        int items = data.size()>2?2:data.size();
        data.add(items, new ClassifyItem(
                XorStrings.decrypt(new byte[]{}, new byte[]{}),
                XorStrings.decrypt(new byte[]{}, new byte[]{}))
                .setItemType(2));
        // At most seven rows are shown. With 10 categories the list has 11 entries and the first 7
        // are kept: two categories, the recommend row, then four more categories.
        cardAdapter.submitList(data.size()>7?data.subList(0,7):data);
    }

    /**
     * One fixed source, used by every repository call and every screen launch in this fragment.
     */
    private DramaSource getAdSlot(){
        return DramaSource.DRAMA_CSJ_11;
    }

    private void initPager(){
        IndicatorView indicator = (IndicatorView) findView(ResIds.ViewIds.banner_indicator);
        ViewPager2 viewPage = (ViewPager2) findView(ResIds.ViewIds.banner_pager);
        viewPage.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPage.setOffscreenPageLimit(5);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, which is the
        // only way to reach its padding, clipping and overscroll settings.
        View childAt = viewPage.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) childAt;
            recyclerView.setPadding(0,0,0,0);
            recyclerView.setClipToPadding(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Pages scroll with a scale-in effect at factor 0.8.
        compositePageTransformer.addTransformer(new ScaleInTransformer(0.8f));
        viewPage.setPageTransformer(compositePageTransformer);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Sizes come from the screen width: at 1080 px wide the card is 1080 / 1.7523365 ≈ 616 px
        // tall and 616 * 0.7803738 ≈ 480 px wide, after truncation to int.
        int itemFullHeight = (int) (screenWidth / 1.7523365f);
        int itemFullWidth = (int) (itemFullHeight * 0.7803738f);
        BaseListAdapter<DramaInfo, RecyclerViewHolder> dramaAdapter = new BaseListAdapter<DramaInfo, RecyclerViewHolder>(ResIds.LayoutIds.item_drama_banner) {
            @Override
            public void convert(@NonNull RecyclerViewHolder holder, int position, DramaInfo item) {
                ImageLoader4.loadImageDefault((ImageView) holder.getView(ResIds.ViewIds.cover), item.coverImgUrl,itemFullWidth,itemFullHeight);
                // The background image gets a request sized to the full screen width and the card
                // height, while the cover above uses the card size.
                ImageLoader4.cancelLoad(
                        new ImageRequestBuilder((ImageView) holder.getView(ResIds.ViewIds.cover_background), item.coverImgUrl)
                                .setOverrideSize(screenWidth,itemFullHeight)
                                .setPreviewSize());
                holder.setItemClickRunnable(()-> {
                    DramaManager.getInstance().playEpisode(item,
                            XorStrings.decrypt(new byte[]{}, new byte[]{}));
                });
            }
        };
        viewPage.setAdapter(dramaAdapter);
        viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the indicator in step with the page the user swipes to.
                indicator.setSelectedIndicator(position);
            }
        });
        // 加载轮播图数据
        ClassifyRepository.getInstance().loadBanners(getAdSlot(), 5, data -> {
            dramaAdapter.submitList(data);
            // The indicator is rebuilt with one dot per banner and the first dot selected,
            // matching the pager's starting page.
            indicator.setIndicatorData(data.size(),0);
        });
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

}
