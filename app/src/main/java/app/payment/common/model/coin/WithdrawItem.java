package app.payment.common.model.coin;

/**
 * One amount of coins that the user may withdraw, as the server lists it.
 */
public class WithdrawItem {

    public int coin;
    /** How many more times this amount may be withdrawn. */
    public int remain;
    public boolean smsVerify;
    public boolean passwordVerify;
    public WithdrawExtra additional;

    public boolean needsSmsVerify() {
        return smsVerify;
    }

    public boolean needsPasswordVerify() {
        return passwordVerify;
    }

    /** What the server hands back with a withdrawal of this amount. */
    public static class WithdrawExtra {

        public int flag;
    }
}
