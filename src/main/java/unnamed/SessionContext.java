/*
 * The signed-in user a review reminder belongs to, as reviewUpdateState reads it: the reminder's
 * rule key is "userId:userName:state".
 */
package unnamed;

public final class SessionContext {
    public final String userId;
    public final String userName;

    public SessionContext(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
