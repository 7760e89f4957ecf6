/*
 * Click action that gathers the manual record form's state into a SaveRequest, hands it to onSave
 * and then calls onDone. Only stage 2 is handled, and the constructor shown always sets it; any
 * other stage throws NoWhenBranchMatchedException. The fields hold other contents than their names
 * suggest: scope holds onSave and context holds onDone. imageUri holds the record kind, caption
 * the party, compressImage the amount text and statusText the reference. callback holds the note
 * and progress the second amount text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click handlers; stage selects which action runs.
public final class DeferredActionLambda implements Function0 {
    public final int stage;
    public final Object callback;
    public final Object progress;
    public final Object context;
    public final MutableState imageUri;
    public final Object scope;
    public final MutableState caption;
    public final MutableState compressImage;
    public final MutableState statusText;

    @Override
    public final Object invoke() {
        // (stages 0, 1 and the default one are parked in DeferredActionLambda.2.java.)
        switch (this.stage) {
            case 2: {
                Function1 onSave = (Function1) this.scope;
                Function0 onDone = (Function0) this.context;
                MutableState noteState = (MutableState) this.callback;
                MutableState secondAmountState = (MutableState) this.progress;
                String kind = (String) this.imageUri.getValue();
                String category = (String) this.imageUri.getValue();
                // The kind text selects the category: PAYMENT_MADE or PAYMENT_RECEIVED give
                // AGENT_EXCHANGE, CASH_IN or CASH_OUT give CUSTOMER, and anything else gives
                // OTHER. A null kind makes this string switch throw NullPointerException.
                switch (category) {
                    case "PAYMENT_MADE": 
                    case "PAYMENT_RECEIVED": {
                        category = "AGENT_EXCHANGE";
                        break;
                    }
                    case "CASH_IN": 
                    case "CASH_OUT": {
                        category = "CUSTOMER";
                        break;
                    }
                    default: {
                        category = "OTHER";
                    }
                }
                String party = (String) this.caption.getValue();
                // Both amount texts are converted by CurrencyUtils.parseCents before the request
                // is built.
                long amount = CurrencyUtils.parseCents((String) this.compressImage.getValue());
                String reference = (String) this.statusText.getValue();
                String note = (String) noteState.getValue();
                long secondAmount = CurrencyUtils.parseCents((String) secondAmountState.getValue());
                onSave.invoke(new SaveRequest(kind, category, party, amount, reference, note, secondAmount));
                // onDone runs only after onSave has returned normally; if onSave throws, onDone is
                // skipped.
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // (the general constructor of stages 0/default and the stage-1 constructor are parked in
    // DeferredActionLambda.2.java.)

    public DeferredActionLambda(Function1 onSave, Function0 onDone, MutableState imageUri, MutableState caption, MutableState compressImage, MutableState statusText, MutableState callback, MutableState progress) {
        this.stage = 2;
        this.scope = onSave;
        this.context = onDone;
        this.imageUri = imageUri;
        this.caption = caption;
        this.compressImage = compressImage;
        this.statusText = statusText;
        this.callback = callback;
        this.progress = progress;
    }
}
