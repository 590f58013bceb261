package app.payment.common.model.coin;

import java.util.List;

/**
 * The amounts of coins that the user may withdraw.
 */
public class WithdrawListResponse {

    public List<WithdrawItem> list;
}
