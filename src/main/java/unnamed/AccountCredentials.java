/*
 * The stored cloud account of the signed-in shop, as MainActivity provides it through
 * LOCAL_CREDENTIALS: username, account name, password and the shop key it belongs to.
 */
package unnamed;

public final class AccountCredentials {
    public final String username;
    public final String accountName;
    public final String password;
    public final String shopKey;

    public AccountCredentials(String username, String accountName, String password, String shopKey) {
        this.username = username;
        this.accountName = accountName;
        this.password = password;
        this.shopKey = shopKey;
    }
}
