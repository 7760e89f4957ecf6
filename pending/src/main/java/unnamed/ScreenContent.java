/*
 * Draws one of two forms through the composer, chosen by mode. Mode 0 shows a notice, a row with
 * an "Enable alerts" label and a q62.a control bound to a Boolean, and two o20.g inputs. Any other
 * mode shows a notice, two option dropdowns and four o20.g inputs for recording a completed
 * transaction. The six fc1 states give each widget its current value and are wrapped in setter
 * callbacks that the widgets call on change. Each layout node opened with f0 is closed later by
 * p(true).
 */
package unnamed;

import java.util.List;

/**
 * g takes a composer scope and an Integer, and returns aj2.a from both modes.
 */
public final class ScreenContent implements ao0 {
    /**
     * What each state holds depends on mode. In mode 0, titleState, subtitleState and detailState
     * hold Booleans, while hintState, valueState and actionState hold Strings. In any other mode
     * all six hold Strings.
     */
    public final fc1 actionState;
    public final fc1 detailState;
    public final fc1 hintState;
    public final int mode;
    public final fc1 subtitleState;
    public final fc1 titleState;
    public final fc1 valueState;

    /**
     * The states arrive in the order title, subtitle, detail, hint, value, action, followed by
     * mode.
     */
    public ScreenContent(fc1 mutableState, fc1 mutableState2, fc1 mutableState3, fc1 mutableState4, fc1 mutableState5, fc1 mutableState6, int i) {
        this.mode = i;
        this.titleState = mutableState;
        this.subtitleState = mutableState2;
        this.detailState = mutableState3;
        this.hintState = mutableState4;
        this.valueState = mutableState5;
        this.actionState = mutableState6;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.mode;
        aj2 unit = aj2.a;
        oj1 empty = u00.a;
        x81 modifierCompanion = x81.a;
        // The locals alias the fields in reverse order: mutableState is actionState and
        // mutableState6 is titleState.
        fc1 mutableState = this.actionState;
        fc1 mutableState2 = this.valueState;
        fc1 mutableState3 = this.hintState;
        fc1 mutableState4 = this.detailState;
        fc1 mutableState5 = this.subtitleState;
        fc1 mutableState6 = this.titleState;
        switch (i) {
            case 0:
                v00 composeScope = (v00) obj;
                int intValue = ((Integer) obj2).intValue();
                b10 composer = (b10) composeScope;
                // S decides from the low bits of intValue whether to emit. When it returns false,
                // the else branch calls V and nothing is drawn. For example, with intValue 2, bit
                // 0 is 0 and (2 & 3) != 2 is false.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The outer node's policy v is built from bf(10.0f) and t4.r. That node stays
                    // open until the p(true) just before the else.
                    ey v = cy.a(new bf(10.0f, new xe(0)), t4.r, composer, 6);
                    int d = Long.hashCode(composer.T);
                    ol1 o = composer.l();
                    a91 R = q02.R(composer, modifierCompanion);
                    r00.c.getClass();
                    r10 nodeFactory = q00.b;
                    // After f0, the node is made with k from q00.b when the composer's S flag is
                    // set, and p0 is called otherwise. The ib2 calls that follow pass v, o, d and
                    // R with the q00 keys e, d, f and c, in the same order for every node in this
                    // file.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ib2.t(composer, q00.e, v);
                    ib2.t(composer, q00.d, o);
                    ib2.l(composer, Integer.valueOf(d), q00.f);
                    ib2.r(composer, q00.g);
                    ib2.t(composer, q00.c, R);
                    gb2.b("Notify the Owner when a completed transaction in this branch is within this range. Alerts arrive after the phone syncs.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The inner node holds the label and the Boolean control. It is closed by the
                    // p(true) right after q62.a, so the two text inputs belong to the outer node.
                    zu1 a = yu1.a(ComposeHelpers2.b, t4.o, composer, 0);
                    int d2 = Long.hashCode(composer.T);
                    ol1 o2 = composer.l();
                    a91 R2 = q02.R(composer, modifierCompanion);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ib2.t(composer, q00.e, a);
                    ib2.t(composer, q00.d, o2);
                    IdUtils.applyKeyHash(d2, composer, q00.f, composer, q00.g);
                    ib2.t(composer, q00.c, R2);
                    gb2.b("Enable alerts", new vy0(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
                    boolean booleanValue = ((Boolean) mutableState6.getValue()).booleanValue();
                    // P returns the slot's remembered value, and u00.a marks an empty slot. The
                    // setter is built and stored by m0 only on the first pass, and later passes
                    // reuse the same callback object.
                    Object P = composer.P();
                    if (P == empty) {
                        P = new StateSetter(mutableState6, 6);
                        composer.m0(P);
                    }
                    // The control is enabled only while subtitleState is false and detailState is
                    // true. For example, subtitle false with detail true enables it, while
                    // subtitle true disables it whatever detail holds.
                    boolean switchEnabled = !((Boolean) mutableState5.getValue()).booleanValue() && ((Boolean) mutableState4.getValue()).booleanValue();
                    q62.a(booleanValue, (wn0) P, null, switchEnabled, null, composer, 48, 108);
                    composer.p(true);
                    String str = (String) mutableState3.getValue();
                    // Both inputs follow the same rule: they are enabled only while titleState is
                    // true and subtitleState is false, so setting titleState false locks both.
                    boolean minEnabled = ((Boolean) mutableState6.getValue()).booleanValue() && !((Boolean) mutableState5.getValue()).booleanValue();
                    cx0 cx0Var = new cx0(9, 0, 123);
                    Object P2 = composer.P();
                    if (P2 == empty) {
                        P2 = new StateSetter(mutableState3, 7);
                        composer.m0(P2);
                    }
                    o20.g(str, (wn0) P2, null, minEnabled, null, CounterScreens.TweenEaseOut, null, null, null, null, false, null, cx0Var, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224692);
                    String str2 = (String) mutableState2.getValue();
                    boolean maxEnabled = ((Boolean) mutableState6.getValue()).booleanValue() && !((Boolean) mutableState5.getValue()).booleanValue();
                    cx0 cx0Var2 = new cx0(9, 0, 123);
                    Object P3 = composer.P();
                    if (P3 == empty) {
                        P3 = new StateSetter(mutableState2, 8);
                        composer.m0(P3);
                    }
                    o20.g(str2, (wn0) P3, null, maxEnabled, null, CounterScreens.TweenLinear, null, null, null, null, false, null, cx0Var2, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224692);
                    // actionState's text is drawn only when o42.l0 returns false for it. Both
                    // branches open a group with b0 under distinct keys, so the p(false) below
                    // closes whichever was opened.
                    if (!o42.l0((String) mutableState.getValue())) {
                        composer.b0(726481209);
                        gb2.b((String) mutableState.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.b0(1043917077);
                    }
                    composer.p(false);
                    // Closes the outer node, leaving this branch's opens and closes balanced.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            default:
                v00 composeScope2 = (v00) obj;
                int intValue2 = ((Integer) obj2).intValue();
                b10 composer2 = (b10) composeScope2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Only this mode gives its outer node a modifier other than x81.a. It is built
                    // from q12.i with 0.0f and 480.0f, combined with fx.M over fx.L(composer2).
                    a91 a2 = fx.M(q12.i(modifierCompanion, 0.0f, 480.0f, 1), fx.L(composer2), true);
                    ey v2 = cy.a(ComposeHelpers2.d, t4.r, composer2, 0);
                    int d3 = Long.hashCode(composer2.T);
                    ol1 o3 = composer2.l();
                    a91 R3 = q02.R(composer2, a2);
                    r00.c.getClass();
                    r10 nodeFactory2 = q00.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.p0();
                    }
                    ib2.t(composer2, q00.e, v2);
                    ib2.t(composer2, q00.d, o3);
                    ib2.l(composer2, Integer.valueOf(d3), q00.f);
                    ib2.r(composer2, q00.g);
                    ib2.t(composer2, q00.c, R3);
                    gb2.b("Record an already completed transaction. No USSD is launched and no balance is changed.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    TransactionTypes transactionTypes = TransactionTypes.INSTANCE;
                    // Options come from TransactionTypes.TRANSACTION_TYPES, the current choice
                    // from titleState, and the text shown for each option from
                    // TransactionTypes.label.
                    List list = TransactionTypes.TRANSACTION_TYPES;
                    String str3 = (String) mutableState6.getValue();
                    Object P4 = composer2.P();
                    if (P4 == empty) {
                        P4 = new TextStateSetter(mutableState6, 26);
                        composer2.m0(P4);
                    }
                    wn0 function1 = (wn0) P4;
                    // The label callback is also rebuilt when composer2.h returns true for
                    // TransactionTypes.INSTANCE, whereas the setter above is rebuilt only for an
                    // empty slot.
                    boolean h = composer2.h(transactionTypes);
                    Object P5 = composer2.P();
                    if (h || P5 == empty) {
                        P5 = new ActionDispatcher(1, transactionTypes, TransactionTypes.class, "label", "label(Ljava/lang/String;)Ljava/lang/String;", 0, 21);
                        composer2.m0(P5);
                    }
                    LedgerMath.optionDropdown(list, str3, function1, (wn0) ((lo0) P5), composer2, 384);
                    // The three network codes keep this list order. subtitleState holds the chosen
                    // code, and NetworkLabels.label gives the text shown for it.
                    List x = fx.x(new String[]{"MTN_MOMO", "TELECEL_CASH", "AT_MONEY"});
                    String str4 = (String) mutableState5.getValue();
                    Object P6 = composer2.P();
                    if (P6 == empty) {
                        P6 = new TextStateSetter(mutableState5, 27);
                        composer2.m0(P6);
                    }
                    wn0 function12 = (wn0) P6;
                    NetworkLabels networkLabels = NetworkLabels.INSTANCE;
                    boolean h2 = composer2.h(networkLabels);
                    Object P7 = composer2.P();
                    if (h2 || P7 == empty) {
                        P7 = new ActionDispatcher(1, networkLabels, NetworkLabels.class, "label", "label(Ljava/lang/String;)Ljava/lang/String;", 0, 22);
                        composer2.m0(P7);
                    }
                    LedgerMath.optionDropdown(x, str4, function12, (wn0) ((lo0) P7), composer2, 390);
                    String str5 = (String) mutableState4.getValue();
                    Object P8 = composer2.P();
                    if (P8 == empty) {
                        P8 = new TextStateSetter(mutableState4, 28);
                        composer2.m0(P8);
                    }
                    // This amount input is bound to detailState. It shares t4.N and cx0(9, 0, 123)
                    // with the extra-amount input, while the details and note inputs pass null in
                    // both places.
                    o20.g(str5, (wn0) P8, null, false, null, EntryFieldLabels.amountLabel, null, null, null, null, false, t4.N, new cx0(9, 0, 123), null, true, 0, 0, null, null, composer2, 1572912, 12804096, 8208316);
                    String str6 = (String) mutableState3.getValue();
                    Object P9 = composer2.P();
                    if (P9 == empty) {
                        P9 = new TextStateSetter(mutableState3, 29);
                        composer2.m0(P9);
                    }
                    o20.g(str6, (wn0) P9, null, false, null, EntryFieldLabels.detailsLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer2, 1572912, 12582912, 8257468);
                    String str7 = (String) mutableState2.getValue();
                    Object P10 = composer2.P();
                    if (P10 == empty) {
                        P10 = new InputStateSetter(mutableState2, 0);
                        composer2.m0(P10);
                    }
                    // Bound to valueState, this is the only input here given a placeholder.
                    o20.g(str7, (wn0) P10, null, false, null, EntryFieldLabels.extraAmountLabel, EntryFieldLabels.extraAmountPlaceholder, null, null, null, false, t4.N, new cx0(9, 0, 123), null, true, 0, 0, null, null, composer2, 14155824, 12804096, 8208188);
                    String str8 = (String) mutableState.getValue();
                    Object P11 = composer2.P();
                    if (P11 == empty) {
                        P11 = new TextStateSetter(mutableState, 25);
                        composer2.m0(P11);
                    }
                    // Bound to actionState, the note input passes false where the other three pass
                    // true.
                    o20.g(str8, (wn0) P11, null, false, null, EntryFieldLabels.noteLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer2, 1572912, 0, 8388540);
                    // Closes the single node opened for this mode.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
        }
    }
}
