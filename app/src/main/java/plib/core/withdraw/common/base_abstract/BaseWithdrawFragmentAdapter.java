/*
 * Backs the withdraw grid, where every list element except the last is shown as a selectable
 * option and the last is shown as the button row. A type resolver assigns type 0 or 1, and one
 * delegate per type inflates and binds it. Clicking an option moves the single selection kept in
 * selectedPosition and repaints only the old and new holders instead of notifying the adapter.
 * Subclasses fill option views in bindItem, and the fragment supplies the button action through
 * setRetryCallback.
 */
package plib.core.withdraw.common.base_abstract;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telderix.xingyaolaidian.MultiTypeDelegateAdapter;
import com.telderix.xingyaolaidian.RecyclerViewHolder;

import plib.core.withdraw.R;

/**
 * 通用提现列表适配器，最后一项为底部按钮项。
 *
 * <p>子类只需实现 {@link #bindItem} 填充选项视图。</p>
 */
public abstract class BaseWithdrawFragmentAdapter<T> extends MultiTypeDelegateAdapter<T> {

    private Runnable retryCallback;

    /**
     * A value of -1 means nothing is selected; otherwise it is an adapter position, checked
     * against getItemCount before the previous holder is looked up.
     */
    public int selectedPosition = -1;

    public BaseWithdrawFragmentAdapter() {
        setTypeResolver((position, list) -> {
            // Only the last element is type 1: with 4 elements, positions 0 to 2 are options and
            // position 3 is the button row, whose element is not passed to bindItem.
            if (position + 1 == list.size()) {
                return 1;
            } else {
                return 0;
            }
        })
                .addDelegate(0, new AttachedItemProvider() {
                    @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerViewHolder(parent, R.layout.fragment_common_withdraw_2_choose_item);
                    }

                    @Override
                    public void convert(RecyclerViewHolder viewHolder, int position, Object item) {
                        // The listener is replaced on every bind and uses the position given to
                        // that bind.
                        viewHolder.itemView.setOnClickListener(v -> {
                            // Clicking the item that is already selected leaves everything
                            // unchanged.
                            if (selectedPosition == position) {
                                return;
                            }

                            // 取消之前选中项的选中状态
                            if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                                // findViewHolderForAdapterPosition returns null when the old item
                                // is not laid out; updateItemBackground skips null, and convert
                                // sets the correct background when that item is bound again.
                                RecyclerView.ViewHolder previousHolder = getRecyclerView().findViewHolderForAdapterPosition(selectedPosition);
                                updateItemBackground(previousHolder, false);
                            }

                            // 选中当前项
                            selectedPosition = position;
                            updateItemBackground(viewHolder, true);
                        });
                        bindItem(viewHolder, (T) item);

                        // 根据选中状态设置背景
                        updateItemBackground(viewHolder, position == selectedPosition);
                    }
                })
                .addDelegate(1, new AttachedItemProvider() {
                    @Override
                    public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                        return new RecyclerViewHolder(parent, R.layout.fragment_common_withdraw_2_bottom);
                    }

                    @Override
                    public void convert(RecyclerViewHolder holder, int position, Object item) {
                        // retryCallback is read when the row is bound, so it has to be set before
                        // the button row binds; the fragment sets it right after setAdapter.
                        holder.setViewClickRunnable(R.id.btn_positive, retryCallback);
                    }
                });
    }

    /**
     * 根据选择状态更新项目视图背景。
     */
    private void updateItemBackground(RecyclerView.ViewHolder holder, boolean selected) {
        if (holder == null) return;
        holder.itemView.setBackgroundResource(
                selected
                    ? R.drawable.dialog_common_withdraw_4_yuanbao_2_withdraw_item_bg_selected
                    : R.drawable.dialog_common_withdraw_4_yuanbao_2_withdraw_item_bg_unselected
        );
    }

    /**
     * @return 当前选中位置的提现项目
     */
    public T getSelectedItem() {
        return getItem(selectedPosition);
    }


    /**
     * 使用项数据填充项视图。
     *
     * @param holder   项视图
     * @param item     项数据
     */
    public abstract void bindItem(RecyclerViewHolder holder, T item);

    /**
     * 设置底部按钮 btn_positive 的点击回调。
     */
    public void setRetryCallback(Runnable retryCallback) {
        this.retryCallback = retryCallback;
    }

}
