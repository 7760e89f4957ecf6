/*
 * Two-argument lambda over MainActivity. Kind 17 is the login screen's submit callback: the
 * identifier and the password go to MainActivity.onLogin, which routes them to a cloud or a local
 * sign-in.
 */
package unnamed;

import com.ixratec.momo.MainActivity;

import kotlin.jvm.functions.Function2;

public final class SearchLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public SearchLambda(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MainActivity.onLogin(this.activity, (String) obj, (String) obj2);
    }
}
