package plib.core.withdraw.coin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.payment.common.model.coin.WithdrawItem;
import plib.core.withdraw.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoinWithdrawFragmentAdapterTest {

    @Test
    public void theAmountsShowInYuanATapChoosesOneAndTheLastRowWithdrawsIt() {
        Application app = RuntimeEnvironment.getApplication();
        CoinWithdrawFragmentAdapter adapter = new CoinWithdrawFragmentAdapter();
        AtomicBoolean withdrawn = new AtomicBoolean();
        adapter.setRetryCallback(() -> withdrawn.set(true));
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        WithdrawItem small = item(3000);
        WithdrawItem large = item(150000);
        adapter.submitList(Arrays.asList(small, large, new WithdrawItem()));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, adapter.getItemViewType(2));
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        TextView second = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("0.30", first.getText().toString());
        assertEquals("15.00", second.getText().toString());

        first.performClick();
        second.performClick();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_positive).performClick();

        assertSame(large, adapter.getSelectedItem());
        assertTrue(withdrawn.get());
    }

    private static WithdrawItem item(int coin) {
        WithdrawItem item = new WithdrawItem();
        item.coin = coin;
        item.remain = 1;
        return item;
    }
}
