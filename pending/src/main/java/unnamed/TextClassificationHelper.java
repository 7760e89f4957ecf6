/*
 * Builds a text-selection context menu that can include actions from an Android
 * TextClassification. Inside composition, rememberTextClassifier creates a SuggestHost from the
 * current context, the lock read from classifierCache, a scheduler and a logger.
 * applyClassification then reuses a classification that host has cached for the same text and
 * position, queues its actions around the caller's own items, and shows the menu through
 * Layout2.show. On API levels below 28, or without a usable host, only the caller's items are
 * shown.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public abstract class TextClassificationHelper {
    public static final ClassifierCache classifierCache;
    public static final CalculatorViewModelFactory emptyRequest;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(13);
        // rememberTextClassifier reads classifierCache through composer consume, so it is the key
        // for the ContinuationLock handed to each SuggestHost.
        classifierCache = new ClassifierCache(1, defaultValueProvider);
        emptyRequest = new CalculatorViewModelFactory();
    }

    public static final void applyClassification(ClassificationSink classificationSink, Context context, boolean z, CharSequence charSequence, SelectionRange selectionRange, SuggestSource suggestSource, ClickHandler clickHandler) {
        int i = 0;
        // On this path only the caller's items are added, and the menu is shown only when both the
        // text and the selection range exist.
        if (Build.VERSION.SDK_INT < 28 || charSequence == null || selectionRange == null || suggestSource == null || !(suggestSource instanceof SuggestHost)) {
            clickHandler.handle(classificationSink);
            if (charSequence != null && selectionRange != null) {
                Layout2.show(classificationSink, context, z, charSequence, selectionRange.start);
                return;
            }
            return;
        }
        SuggestHost suggestHost = (SuggestHost) suggestSource;
        long j = selectionRange.start;
        Object obj = suggestHost.key;
        SuggestLock suggestLock = suggestHost.lock;
        TextClassification textClassification = null;
        // A cached classification is reused only if the host's lock is held, the cached offset
        // falls inside the selection range and the cached text equals the current text.
        // update(null) then clears the lock either way, so a cached result is used at most once.
        if (suggestLock.isLocked()) {
            SelectionState selectionState = (SelectionState) suggestHost.state.getValue();
            textClassification = (selectionState == null || !(SelectionRange.contains(j, selectionState.offset)) || !Equality.same(charSequence, selectionState.text)) ? null : selectionState.classification;
            suggestLock.update(null);
        }
        TextClassification textClassification2 = textClassification;
        if (textClassification2 == null) {
            clickHandler.handle(classificationSink);
            Layout2.show(classificationSink, context, z, charSequence, selectionRange.start);
            return;
        }
        // The primary item goes first. It is action 0 when the classification has actions;
        // otherwise it is index -1, used for a classification with an icon or label plus an intent
        // or click listener.
        if (!textClassification2.getActions().isEmpty()) {
            classificationSink.queue.add(new ClassificationClick(obj, textClassification2, 0));
        } else if ((textClassification2.getIcon() != null || !TextUtils.isEmpty(textClassification2.getLabel())) && (textClassification2.getIntent() != null || textClassification2.getOnClickListener() != null)) {
            classificationSink.queue.add(new ClassificationClick(obj, textClassification2, -1));
        }
        // The caller's items come after the primary item, and actions from index 1 on follow them.
        // Every action, index 0 included, goes through ActionHelper.prepare.
        clickHandler.handle(classificationSink);
        List<RemoteAction> actions = textClassification2.getActions();
        int size = actions.size();
        while (i < size) {
            ActionHelper.prepare(actions.get(i));
            if (i > 0) {
                classificationSink.queue.add(new ClassificationClick(obj, textClassification2, i));
            }
            i++;
        }
        Layout2.show(classificationSink, context, z, charSequence, selectionRange.start);
    }

    /**
     * Returns null below API 28. Otherwise it keeps one SuggestHost per call site and builds a new
     * one when the lock or context changes, when the bits of i or a composer comparison report the
     * logger as changed, or when nothing has been remembered yet. The replaceable group is ended
     * on both paths so the composer's groups stay balanced.
     */
    public static final SuggestSource rememberTextClassifier(Scheduler scheduler, Logger logger, ComposerApi composer, int i) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startReplaceableGroup(430530635);
        if (Build.VERSION.SDK_INT < 28) {
            composer2.endGroup(false);
            return null;
        }
        Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ContinuationLock continuationLock = (ContinuationLock) composer2.consume(classifierCache);
        boolean changed = composer2.changed(continuationLock) | composer2.changed(context);
        boolean invalid = ((((i & 112) ^ 48) > 32 && composer2.changed(logger)) || (i & 48) == 32) | changed;
        Object rememberedValue = composer2.rememberedValue();
        if (invalid || rememberedValue == ComposerCompanion.EMPTY) {
            rememberedValue = new SuggestHost(continuationLock, context, scheduler, logger);
            composer2.updateRememberedValue(rememberedValue);
        }
        SuggestSource suggestSource = (SuggestSource) rememberedValue;
        composer2.endGroup(false);
        return suggestSource;
    }
}
