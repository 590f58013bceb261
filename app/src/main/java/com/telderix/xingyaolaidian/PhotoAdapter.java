/*
 * Shows image items in a list and keeps at most one of them marked with a check view, tracked by
 * its position in checkedPos, where -1 means none. convert draws the mark from checkedPos on every
 * bind. Taps, selectItem and addItem move the mark, clearing the old one directly on its view or
 * by rebinding that row. Only tap changes are passed to the listener.
 */
package com.telderix.xingyaolaidian;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import support.annotation.core.AttrsAnnotation;

import app.ads.LayoutResources;
import app.ads.TypedItemBinder;
import app.ads.ImageLoader4;

public class PhotoAdapter extends BaseMultiItemQuickAdapter<ImageItem,BaseViewHolder> {

    // 当前选中的位置
    private int checkedPos;
    // 设置监听器
    private TypedItemBinder<ImageItem> onSelectListener;

    // 上一次取消高亮的位置
    private int selectedPos;

    public PhotoAdapter(ArrayList<ImageItem> data) {
        super(data);
        checkedPos = -1;
        selectedPos = -1;
        addItemType(0, LayoutResources.LayoutRes.itemLayout);
    }


    private void onItemClick(BaseViewHolder holder, ImageItem data, View v){
        // Reads the position at click time rather than bind time, since inserts and removals shift
        // positions after binding; tapping the row that is already checked does nothing and makes
        // no listener call.
        if(checkedPos == holder.getBindingAdapterPosition()) return;
        else{
            //  把上一个的取消选中
            unhighlight(checkedPos);
            // 获取刚选中的位置
            checkedPos = holder.getBindingAdapterPosition();
            // 显示对钩
            View checkMark = holder.findView(LayoutResources.IdRes.checkMark);
            checkMark.setVisibility(View.VISIBLE);
            // 对外接口
            if(null != onSelectListener){
                onSelectListener.bind(data, holder.getBindingAdapterPosition());
            }
        }
    }

    // 取消高亮状态
    private void unhighlight(int lastPos) {
        if((lastPos>= 0)){
            // 只刷新 checkMark 的状态，获取不到 View 时刷新整个 item
            View checkMark = getViewByPosition(lastPos, LayoutResources.IdRes.checkMark);
            // A null view means the row is not laid out now, so the row is rebound instead; by
            // then checkedPos has moved, so convert draws it without the mark.
            if (null == checkMark) {
                notifyItemChanged(lastPos);
            }else {
                if (checkMark.getVisibility() == View.VISIBLE){
                    checkMark.setVisibility(View.GONE);
                }
            }
            selectedPos = lastPos;
        }

    }


    @Override
    public void convert(BaseViewHolder holder, ImageItem item) {
        // 加载图片
        ImageLoader4.showImage ((ImageView) holder.findView(LayoutResources.IdRes.image),item.imagePath);
        // Check 的显示隐藏
        View checkMark = holder.findView(LayoutResources.IdRes.checkMark);
        // Rows are recycled, so the mark is set both ways on every bind; otherwise a reused view
        // could keep a stale mark.
        checkMark.setVisibility(holder.getBindingAdapterPosition() == checkedPos ? View.VISIBLE : View.GONE);
        // Check 的点击事件
        holder.itemView.setOnClickListener(v -> onItemClick(holder, item, v));
    }

    // 替换数据时清除选中状态
    @Override
    public void setList(@AttrsAnnotation Collection<? extends ImageItem> newData) {
        // Reset before super.setList so the rebinding it triggers draws every row unchecked.
        checkedPos = -1;
        selectedPos = -1;
        super.setList(newData);
    }

    //====对外方法=========================
    //获取列表中被选中的数据
    public ArrayList<ImageItem> getSelectedItems() {
        // Filters on each item's own selected field, not on checkedPos, so the checked row is
        // returned only if its flag is also set.
        ArrayList<ImageItem> items = new ArrayList<>();
        for (ImageItem item : getData()) {
            if (item.selected) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * 手动选中状态改变
     * @param item 要改变的数据(会根据ID属性进行遍历)
     */
    public void selectItem(ImageItem item){
        //  把上一个的取消选中
        unhighlight(checkedPos);
        // 遍历数据, id 相等的是需要变化的 item
        boolean isOk = false;
        for (int i = 0; i < getData().size(); i++) {
            // Matches by id; with duplicate ids only the first match is checked because of the
            // break below.
            if(getData().get(i).id != item.id) continue;
            // 说明找到了需要选中的那个
            checkedPos = i;
            // 只刷新 item 的 checkMark 状态，获取不到 View 时刷新整个 item
            View checkMark = getViewByPosition(i, LayoutResources.IdRes.checkMark);
            if(null == checkMark){
                notifyItemChanged(i);
            }else{
                // checkMark 未显示时才显示
                if (checkMark.getVisibility() != View.VISIBLE) {
                    checkMark.setVisibility(View.VISIBLE);
                }

            }

            // 跳转到指定位置
            getRecyclerView().scrollToPosition(checkedPos);
            isOk = true;
            break;
        }
        // 没找到选中 item，清除选中状态
        if (!isOk) {
            // The old mark was already cleared above, so an unmatched id leaves nothing checked.
            checkedPos = -1;
            selectedPos = -1;
        }
    }



    // 选中状态监听
    public void setOnSelectListener(TypedItemBinder<ImageItem> listener) {
        onSelectListener = listener;
    }

    // 添加 item , 之前的 item 取消选中
    public void addItem(ImageItem item) {
        unhighlight(checkedPos);
        // 给新添加的 item 选中状态
        checkedPos = getItemCount();
        addData(item);
    }

    // 移除某个 item
    public void removeItem(ImageItem item){
        // Removal shifts later positions, so the selection is dropped rather than adjusted.
        checkedPos = -1;
        selectedPos = -1;
        remove(item);
    }



}
