/*
 * Binds each WithdrawItem to a row whose item view is itself a TextView, showing the item's coin
 * formatted by AmountUtils.formatAmountFixed2 with a fixed second argument.
 */
package plib.core.withdraw.coin.ui;

import android.widget.TextView;

import com.telderix.xingyaolaidian.RecyclerViewHolder;

import app.payment.StringDecryptor;
import app.payment.common.model.coin.WithdrawItem;

import app.ads.AmountUtils;

import plib.core.withdraw.common.base_abstract.BaseWithdrawFragmentAdapter;

public class CoinWithdrawFragmentAdapter extends BaseWithdrawFragmentAdapter<WithdrawItem> {
    @Override
    public void bindItem(RecyclerViewHolder holder, WithdrawItem item) {
        // The cast requires the row's root view to be a TextView; any other view type throws
        // ClassCastException.
        TextView textView = (TextView) holder.itemView;
        CoinWithdrawFragmentAdapter.ensureLoaded();
        // The blank item that the fragment appends is bound as well and shows its default coin
        // value formatted the same way.
        String formatAmount = AmountUtils.formatAmountFixed2(item.coin, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        textView.setText(formatAmount);
    }

    public static void logMessage(String todo, boolean txt) {
        return;
    }

    public static void ensureLoaded() {
        return;
    }

    public static String formatLabel(boolean todo) {
        return "";
    }
}
