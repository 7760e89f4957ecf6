package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The Compose UI members of the R8-merged class the screens call {@code IconPainter}: ui's
 * {@code painterResource(id)}, runtime's {@code StateFlow.collectAsState()} and material3's
 * {@code AlertDialog}. (Its other members - a Room table flow, time-zone offsets, popup bounds,
 * motion specs - belong to other libraries and are not here.)
 */
public final class IconPainter {
    /**
     * JVM form of material3 {@code AlertDialog(onDismissRequest, confirmButton, modifier,
     * dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor,
     * textContentColor, tonalElevation, properties)} + (Composer, $changed, $changed1, $default);
     * its name is mangled (Color and Dp parameters), so Java reaches it through a MethodHandle.
     */
    private static final MethodHandle ALERT_DIALOG;

    static {
        try {
            ALERT_DIALOG = MethodHandles.publicLookup().findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, new Class<?>[]{Function0.class, Function2.class, Modifier.class, Function2.class,
                            Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class,
                            float.class, DialogProperties.class, Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private IconPainter() {
    }

    public static Painter load(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter rememberPainter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** {@code flow.collectAsState()}: the StateFlow's value as State, collected in the composition's context. */
    public static <T> State<T> collectAsValue(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /**
     * material3 AlertDialog as the screens call it: R8 dropped {@code icon} and {@code tonalElevation}
     * (never passed), the masks stay numbered after the full parameter list, so they go on as
     * they are and the two dropped parameters are left to their defaults.
     */
    public static void alertDialog(Function0<kotlin.Unit> onDismissRequest, Function2<? super Composer, ? super Integer, kotlin.Unit> confirmButton,
            Modifier modifier, Function2<? super Composer, ? super Integer, kotlin.Unit> dismissButton,
            Function2<? super Composer, ? super Integer, kotlin.Unit> title, Function2<? super Composer, ? super Integer, kotlin.Unit> text,
            Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        try {
            ALERT_DIALOG.invoke(onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, shape, containerColor,
                    iconContentColor, titleContentColor, textContentColor, 0.0f, properties, composer, changed, changed1,
                    defaults | (1 << 4) | (1 << 12));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
