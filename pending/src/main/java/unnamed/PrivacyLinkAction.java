/*
 * Zero-argument action bound to the application object and a mode. Modes 0 and 1 open the
 * privacy-policy page and the account-deletion page with a view intent. Modes 2 to 14 each call a
 * different static method of the application class with the application. Any other value calls e.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.ixratec.momo.MoMoApplication;

public final class PrivacyLinkAction implements ComposableFunctionValue {
    /**
     * Picks the branch in get(); negative values and values above 14 all take the default.
     */
    public final int mode;
    public final MoMoApplication application;

    @Override
    public final Object get() {
        MoMoApplication application = this.application;
        switch (this.mode) {
            case 0:
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                // activity is started from a non-activity context such as the application.
                application.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/software/app/privacy.html"))
                                .addFlags(268435456)
                );
                return aj2.a;
            case 1:
                application.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/software/app/delete-account.html"))
                                .addFlags(268435456)
                );
                return aj2.a;
            case 2:
                return MoMoApplication.j(application);
            case 3:
                return MoMoApplication.c(application);
            case 4:
                return MoMoApplication.n(application);
            case 5:
                return MoMoApplication.k(application);
            case 6:
                return MoMoApplication.h(application);
            case 7:
                return MoMoApplication.i(application);
            case 8:
                return MoMoApplication.f(application);
            case 9:
                return MoMoApplication.g(application);
            case 10:
                return MoMoApplication.l(application);
            case 11:
                return MoMoApplication.m(application);
            case 12:
                return MoMoApplication.b(application);
            case 13:
                return MoMoApplication.a(application);
            case 14:
                return MoMoApplication.d(application);
            default:
                return MoMoApplication.e(application);
        }
    }

    public PrivacyLinkAction(MoMoApplication application, int mode) {
        this.mode = mode;
        this.application = application;
    }
}
