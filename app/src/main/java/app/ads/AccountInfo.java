package app.ads;

/**
 * The signed-in account as the drama SDK needs it: its id and whether its membership is active.
 */
public class AccountInfo {
    private final String accountId;
    private final boolean active;

    public AccountInfo(String accountId, boolean active) {
        this.accountId = accountId;
        this.active = active;
    }

    public String getAccountId() {
        return accountId;
    }

    public boolean isActive() {
        return active;
    }
}
