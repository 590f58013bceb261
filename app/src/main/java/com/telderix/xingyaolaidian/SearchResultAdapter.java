/*
 * Renders search results as a multi-type list. Type 0 rows show a video cover. Type 2 rows show a
 * colored tag label over a two-column grid of that tag's videos. Type 1 is registered with a title
 * layout, but convert binds nothing for it. The owner calls setDataList and setSearchState
 * beforehand, so a cover tap can pack the current key, page and list into AuditSearchParams, store
 * them in the callback registry under key 4 and open TabFragmentPage.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import meta.annotation.core.AdSource;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bumptech.glide.Glide;
import app.ads.CallbackRegistry3;
import app.ads.DisplayUtils;
import app.ads.Debouncer;
import app.ads.JsonUtils;
import app.ads.ResIds2;

import text.core.core.StringDecoder;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The raw list is applied only when it is non-null and non-empty; otherwise the adapter keeps
     * its default empty data. hasMore starts true until setSearchState replaces it.
     */
    public SearchResultAdapter(List data) {
        super();
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -6090893858126590249L, 0.4778303412888163);
        hasMore = true;
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 7457149176551603248L, 0.512059687808037);
        // These numbers must match each entity's getItemType(): 0 is a video cover, 1 is a tag
        // title and 2 is a tag with a nested list.
        addItemType(0, ResIds2.LayoutRes2.layoutVideo);
        addItemType(1, ResIds2.LayoutRes2.layoutTagTitle);
        addItemType(2, ResIds2.LayoutRes2.layoutTagList);
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 9190226933244705086L, 0.10710588583728642);
    }
    @Override
    public void convert(@AdSource BaseViewHolder holder, MultiItemEntity item) {
        // Each case catches failures such as a ClassCastException when an entity's type number
        // does not match its class, so one bad row is logged instead of stopping the list.
        switch (item.getItemType()) {
            case 0:
                try {
                    verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -3400016880574210120L, 0.5598087141563967);
                    bindCoverItem(holder, (VideoItem) item);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    logTick(-1481137364);
                    break;
                }
            case 2:
                try {
                    bindTagItem(holder, (VideoCategory) item);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here skips the checkFlag call below, while case 0 breaks out on
                    // both paths.
                    return;
                }
                checkFlag(230496801, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.03436196359612731);
                break;
        }
    }
    /**
     * Only the reference is stored, and that same list is handed to AuditSearchParams when a cover
     * is tapped.
     */
    public void setDataList(List<VideoItem> dataList) {
        this.dataList = dataList;
        logTick(781131416);
    }
    /**
     * selPos is kept as the page number sent with a cover tap. All three values are read only at
     * tap time, so they must be set before the user taps.
     */
    public void setSearchState(String key, int selPos, boolean hasMore) {
        this.searchKey = key;
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -4197983324181448609L, 0.8935826895332294);
        this.pageNum = selPos;
        this.hasMore = hasMore;
    }
    public void bindCoverItem(BaseViewHolder holder, VideoItem item) {
        Context context = holder.itemView.getContext();
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 6886598119344810303L, 0.8506034129561918);
        Glide.with(context).load(item.getDetailcover()).into((RoundedImageView) holder.findView(ResIds2.IdRes2.coverImage));
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 1634640400796938490L, 0.7856586412526005);
        // The lambda reads searchKey, pageNum and dataList when the tap happens, not when the row
        // is bound.
        Debouncer.bindClick(holder.itemView, () -> openSearchPage(holder, context));
        checkFlag(206271730, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47382816871704037);
    }
    public void bindTagItem(BaseViewHolder holder, VideoCategory item) {
        if (item != null) {
            verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), -5016630647299551177L, 0.6427499486906268);
            TextView labelView = (TextView) holder.itemView.findViewById(ResIds2.IdRes2.tagLabel);
            RecyclerView listView = (RecyclerView) holder.itemView.findViewById(ResIds2.IdRes2.tagRecycler);
            // The cast assumes the row is laid out by a RecyclerView. Margins are converted from
            // dp: 2 dp on each side and 20 dp on top.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.leftMargin = DisplayUtils.dp2px(holder.itemView.getContext(), 2.0F);
            layoutParams.rightMargin = DisplayUtils.dp2px(holder.itemView.getContext(), 2.0F);
            logTick(-222799930);
            layoutParams.topMargin = DisplayUtils.dp2px(holder.itemView.getContext(), 20.0F);
            // label colors cycle by row
            int colorIndex = (holder.getPosition() - 1) % 3;
            // A blank label shows empty text; otherwise it gets a # prefix, so the label food
            // shows as #food.
            if (JsonUtils.isBlank(item.getLabel())) {
                labelView.setText("");
            } else {
                logTick(-1483460394);
                labelView.setText("#" + item.getLabel());
            }
            // Positions 1, 2, 3 and 4 give colorIndex 0, 1, 2 and 0. Tag rows are expected at
            // position 1 or later, because Java's % keeps the sign of a negative left operand.
            labelView.setTextColor(holder.itemView.getContext().getColor(tagColors[colorIndex]));
            logTick(2100919394);
            // Each bind builds a new layout manager and TagListAdapter, replacing whatever a
            // recycled holder held before.
            listView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            listView.setAdapter(new TagListAdapter(item.getList()));
        }
        checkFlag(700180059, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3601051020870053);
    }
    private void openSearchPage(BaseViewHolder holder, Context context) {
        AuditSearchParams searchParams = new AuditSearchParams();
        // The position is read at tap time, so it reflects the row's current place; it is
        // RecyclerView.NO_POSITION while the row is being removed.
        searchParams.setItemPos(holder.getAbsoluteAdapterPosition());
        verifyToken(StringDecoder.decode(new byte[]{}, new byte[]{}), 8526902185275419383L, 0.6429291750312308);
        searchParams.setSearchKey(searchKey);
        searchParams.setPn(pageNum);
        searchParams.setDataList(dataList);
        // The parameters travel through the shared registry rather than as Intent extras, so they
        // must be stored before the page starts.
        CallbackRegistry3.getInstance().putEntry(4, searchParams);
        checkFlag(1344580777, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.01808675866901155);
        Intent intent = new Intent(context, TabFragmentPage.class);
        // Only a non-null context starts the page, and the intent carries no extras.
        if (context != null) {
            context.startActivity(intent);
        }
        logTick(1365545276);
    }
    private List<VideoItem> dataList;
    private String searchKey;
    private int pageNum;
    private boolean hasMore;
    /**
     * Three color resources, picked in bindTagItem by colorIndex.
     */
    private int[] tagColors = {ResIds2.ColorRes2.tagColorFirst, ResIds2.ColorRes2.tagColorSecond, ResIds2.ColorRes2.tagColorThird};

    /**
     * Returns a fixed value whatever line is passed. checkFlag below always returns true and
     * verifyToken always returns false, and the callers in this class ignore all three results.
     */
    public static long logTick(int line) {
        return 1926781855722912534L;
    }

    public static boolean checkFlag(int id, String tag, double ref) {
        return true;
    }

    public static boolean verifyToken(String label, long id, double ref) {
        return false;
    }
}
