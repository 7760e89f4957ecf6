/*
 * Composable two-argument lambda that renders one text label describing a mobile money network.
 * The variant picks the text. Variant 0 gives a short name for the code the user enters, variant 1
 * gives a withdrawal description, and any other value shows the network's own label at full width.
 * Networks other than MTN and AT fall to the voucher wording in variants 0 and 1. Each branch
 * skips composition when the flags report no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodLabel implements Function2 {
    /**
     * Selects the text: 0 for the code name, 1 for the withdrawal text, anything else for the
     * network label.
     */
    public final int variant;
    public final MobileNetwork type;

    public PaymentMethodLabel(MobileNetwork type, int variant) {
        this.variant = variant;
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        MobileNetwork airtelTigo = MobileNetwork.AT;
        MobileNetwork mtn = MobileNetwork.MTN;
        Unit unit = Unit.INSTANCE;
        boolean changed = false;
        MobileNetwork network = this.type;
        if(variant != 0) {
            if(variant != 1) {
                Composer composerView = (Composer)composerArg;
                int flags = ((Integer)flagsArg).intValue();
                // Inputs count as changed unless the low two bits equal 2. For example, flags 2
                // may skip, while flags 3 or 0 forces the text to be emitted.
                if((flags & 3) != 2) {
                    changed = true;
                }

                int skipFlag = flags & 1;
                Composer composer = composerView;
                if(composer.shouldExecute(changed, skipFlag)) {
                    // Shows network.label across the full width, aligned with the third entry of
                    // TextAlign.Companion.values().
                    TextComponent.text(network.label, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, null, 0L, TextAlign.Companion.values().get(3 - 1), 0L, 0, false, 0, 0, null, composer, 48, 0, 261116);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            } else {
                Composer composerView = (Composer)composerArg;
                int flags = ((Integer)flagsArg).intValue();
                if((flags & 3) != 2) {
                    changed = true;
                }

                int skipFlag = flags & 1;
                Composer composer = composerView;
                if(composer.shouldExecute(changed, skipFlag)) {
                    String label;
                    // Only MTN and AT are matched by identity; every other network gets the
                    // voucher text.
                    if(network == mtn) {
                        label = "MTN token withdrawal";
                    } else if(network == airtelTigo) {
                        label = "AirtelTigo coupon withdrawal";
                    } else {
                        label = "Telecel voucher withdrawal";
                    }

                    TextComponent.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        } else {
            Composer composerView = (Composer)composerArg;
            int flags = ((Integer)flagsArg).intValue();
            if((flags & 3) != 2) {
                changed = true;
            }

            int skipFlag = flags & 1;
            Composer composer = composerView;
            if(composer.shouldExecute(changed, skipFlag)) {
                String label;
                // Same network test as variant 1, but producing the name of the code the user must
                // enter.
                if(network == mtn) {
                    label = "Token";
                } else if(network == airtelTigo) {
                    label = "6-digit coupon/code";
                } else {
                    label = "Voucher code";
                }

                TextComponent.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
    }
}
