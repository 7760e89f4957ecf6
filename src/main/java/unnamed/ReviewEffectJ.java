package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.ixratec.momo.MoMoApplication;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 1: opens a cloud notice in the notification list (HomeForms.openSummary; captures scope,
 * errorText, application, summaryItems, statusText). Kind 7: the quick-action sheet's run action:
 * keeps the chosen action pending and opens the Transactions tab that runs it (captures
 * pendingAction, permissions, context, route, previousRoute).
 */
public final class ReviewEffectJ implements Function1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;

    public ReviewEffectJ(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 1) {
            HomeForms.openSummary((CoroutineScope) this.a, (MutableState) this.b, (MoMoApplication) this.c,
                    (MutableState) this.d, (MutableState) this.e, item);
        } else {
            ((MutableState) this.a).setValue(item);
            MoMoComposeHelpers.selectTab(ScreenType.Transactions, (MutableState) this.d, (MutableState) this.e,
                    (Context) this.c, (Set) this.b);
        }
        return Unit.INSTANCE;
    }
}
