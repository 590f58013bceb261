/*
 * Binds each integer withdrawal amount to its row by formatting it with
 * AmountUtils.formatAmountFixed2 plus a suffix string. The row's itemView must be a TextView, or
 * the cast fails.
 */
package plib.core.withdraw.yb.ui;

import android.widget.TextView;

import com.telderix.xingyaolaidian.RecyclerViewHolder;

import plib.core.withdraw.common.base_abstract.BaseWithdrawFragmentAdapter;

import app.ads.AmountUtils;
import app.payment.StringDecryptor;

public class YuanBaoWithdrawFragmentAdapter extends BaseWithdrawFragmentAdapter<Integer> {
    @Override
    public void bindItem(RecyclerViewHolder holder, Integer item) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(AmountUtils.formatAmountFixed2(item, StringDecryptor.decryptString(new byte[]{}, new byte[]{})));
    }
}
