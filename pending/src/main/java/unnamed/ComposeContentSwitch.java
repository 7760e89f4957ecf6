/*
 * Gathers twelve Compose-style content bodies and one span-styling step in a single TriFunction,
 * and chooses which one runs by the case index passed to the constructor. Each instance captures
 * two objects whose types depend on the case. invoke casts them, together with its three
 * arguments, to what that case expects. Most cases treat arg2 as the composer and arg3 as the
 * changed-flags integer. They either emit layout nodes and text, or skip to the group end. Case 10
 * is not composable and reads its arguments as a font style and span bounds. Cases 9 and 11 hand
 * off to private helpers that return a modifier instead of the shared unit result.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Composable content lambdas sharing one class; {@link #caseIndex} selects which body runs.
 */
public final class ComposeContentSwitch implements TriFunction {
    /**
     * Selects the switch branch in invoke. Any value other than 0 to 11 falls to the default
     * branch, which renders the ID-type label.
     */
    public final int caseIndex;
    /**
     * First captured object. Its meaning changes per case: for example a row id in case 0, an
     * audit entry in case 2, or a spannable in case 10.
     */
    public final Object capturedFirst;
    /**
     * Second captured object, paired with capturedFirst. Each case casts it to a different type,
     * so the constructing call site must pass the pair that matches caseIndex.
     */
    public final Object capturedSecond;

    /**
     * Builds a pointer-input modifier bound to the captured target. It keeps a coroutine scope, a
     * nullable state holder and the latest handler factory across passes. The remembered slots are
     * read in a fixed order, so reordering these blocks would pair each read with a different
     * stored value.
     */
    private Object buildPointerInputContent(Object arg1, Object arg2, Object arg3) {
        // The factory is not used directly. It is wrapped by rememberLatest below, so the handler
        // sees the newest factory without being rebuilt only because the factory reference
        // changed.
        final Callback1 handlerFactory = (Callback1) this.capturedFirst;
        final InteractionTarget target = (InteractionTarget) this.capturedSecond;
        ((Integer) arg3).intValue();
        final Composer2 composer = (Composer2) arg2;
        composer.startGroup(-102778667);
        // The scope is created only on the first pass, when the slot still holds the empty marker.
        // Every later pass reuses the same scope instance.
        Object rememberedValue = composer.rememberedValue();
        final EmptyMarker empty = ComposerEmpty.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = EffectHelpers.rememberCoroutineScope(composer);
            composer.updateRememberedValue(rememberedValue);
        }
        final AsyncScope coroutineScope = (AsyncScope) rememberedValue;
        Object stateValue = composer.rememberedValue();
        if (stateValue == empty) {
            // The state starts out holding null and is created once. StateBlock and
            // StatePointerHandler both receive this same holder, which is how they share data.
            stateValue = AsyncLauncher.stateOf(null);
            composer.updateRememberedValue(stateValue);
        }
        final MutableValue state = (MutableValue) stateValue;
        final MutableValue latestFactory = AsyncLauncher.rememberLatest(handlerFactory, composer);
        final boolean targetChanged = composer.changed(target);
        Object stateBlock = composer.rememberedValue();
        // StateBlock is rebuilt when the target changes, so the disposable effect, keyed on
        // target, always works with a block that captures the current target.
        if (targetChanged || stateBlock == empty) {
            stateBlock = new StateBlock(state, 17, target);
            composer.updateRememberedValue(stateBlock);
        }
        EffectHelpers.disposableEffect(target, (Callback1) stateBlock, composer);
        // Uses | rather than || so all three changed checks run on every pass. The number of
        // changed calls therefore stays the same each time, whichever value differs.
        final boolean changed = composer.changedInstance(coroutineScope) | composer.changed(target) | composer.changed(latestFactory);
        Object handlerValue = composer.rememberedValue();
        // The handler is rebuilt if any of scope, target or latestFactory changed. Otherwise the
        // same handler object is passed to pointerInput, keyed by target.
        if (changed || handlerValue == empty) {
            handlerValue = new StatePointerHandler(coroutineScope, state, target, latestFactory);
            composer.updateRememberedValue(handlerValue);
        }
        final PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
        final UiModifier modifier = PointerInputModifiers.pointerInput(BaseModifier.INSTANCE, target, handler);
        // Closes the group opened with startGroup above before the modifier is returned. Without
        // this the composer's groups would be unbalanced for the caller.
        composer.endGroup(false);
        return modifier;
    }

    /**
     * Builds a modifier whose value is read through a callback over an animated holder. The holder
     * is seeded once from valueSource, and a launched effect keeps it fed from the state.
     */
    private Object buildStatefulContent(Object arg1, Object arg2, Object arg3) {
        final Callback0 valueSource = (Callback0) this.capturedFirst;
        final Callback1 modifierFactory = (Callback1) this.capturedSecond;
        ((Integer) arg3).intValue();
        final Composer2 composer = (Composer2) arg2;
        composer.startGroup(759876635);
        Object rememberedValue = composer.rememberedValue();
        final EmptyMarker empty = ComposerEmpty.EMPTY;
        if (rememberedValue == empty) {
            // The state derived from valueSource is created only once. Later passes reuse it even
            // if a different valueSource is captured.
            rememberedValue = StateFactory.createState(valueSource);
            composer.updateRememberedValue(rememberedValue);
        }
        final ValueReader valueReader = (ValueReader) rememberedValue;
        Object holderValue = composer.rememberedValue();
        if (holderValue == empty) {
            // The holder's initial value is read from the state only when the holder is first
            // created. Later changes reach it only through the launched effect.
            holderValue = new AnimatedValueHolder((LongBox) valueReader.getValue(), ColorDefaults.defaultPair, new LongBox(ColorDefaults.defaultLong), 8);
            composer.updateRememberedValue(holderValue);
        }
        final AnimatedValueHolder holder = (AnimatedValueHolder) holderValue;
        final boolean holderChanged = composer.changedInstance(holder);
        Object effectBlock = composer.rememberedValue();
        if (holderChanged || effectBlock == empty) {
            // The effect block is recreated only when the holder instance differs. In practice the
            // holder is remembered once, so this normally happens on the first pass.
            effectBlock = new ValueEffectBlock(valueReader, holder, null, 24);
            composer.updateRememberedValue(effectBlock);
        }
        // Keyed on the constant UnitResult.INSTANCE, so the key itself never changes between
        // passes and the effect is not restarted because of its key.
        EffectHelpers.launchedEffect(composer, (Callback2) effectBlock, UnitResult.INSTANCE);
        final AnimationStateHolder animatable = holder.animatable;
        final boolean animatableChanged = composer.changed(animatable);
        Object readCallback = composer.rememberedValue();
        if (animatableChanged || readCallback == empty) {
            // The read callback wraps the holder's animatable and is rebuilt only when that
            // animatable changes. modifierFactory therefore receives a stable callback between
            // passes.
            readCallback = new StateReadCallback(animatable, 2);
            composer.updateRememberedValue(readCallback);
        }
        final UiModifier modifier = (UiModifier) modifierFactory.invoke((Callback0) readCallback);
        composer.endGroup(false);
        return modifier;
    }

    /**
     * Argument order is first object, case index, second object, which is not the order of the
     * fields. Callers must pass the case index in the middle.
     */
    public ComposeContentSwitch(final Object capturedFirst, final int caseIndex, final Object capturedSecond) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Dispatches on caseIndex. Composable cases use arg2 as the composer and arg3 as the changed
     * flags. Case 4 also reads arg1 as layout constraints. Case 10 reads arg1 as a span style and
     * arg2 and arg3 as start and end offsets.
     */
    @Override
    public final Object invoke(final Object arg1, final Object arg2, final Object arg3) {
        final int caseIndex = this.caseIndex;
        // These shared constants are read once before the switch, so every branch uses the same
        // empty marker, base modifier and unit result.
        final EmptyMarker empty = ComposerEmpty.EMPTY;
        final BaseModifier base = BaseModifier.INSTANCE;
        final UnitResult unit = UnitResult.INSTANCE;
        final Object second = this.capturedSecond;
        final Object first = this.capturedFirst;
        final int zero = 0;
        switch (caseIndex) {
            case 0: {
                String rowId = (String) first;
                SavingState savingState = (SavingState) second;
                int flags = (Integer) arg3;
                // Masks bits 0 and 4 of the flags. Only a masked value of 16 (bit 4 set, bit 0
                // clear) gives false. For example, flags 16 gives false and flags 17 gives true.
                boolean shouldRender = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                Composer2 composer = (Composer2) arg2;
                // When shouldExecute returns false the body is skipped through skipToGroupEnd, and
                // the unit result is still returned.
                if (composer.shouldExecute(skipFlag, shouldRender)) {
                    // Shows the saving label only for the row whose id equals the saving state's
                    // id. Every other row shows the plain action label.
                    TextViews.text(UiUtils.areEqual(rowId, savingState.savingId) ? "Saving\u2026" : "Mark read", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Callback0 firstAction = (Callback0) first;
                Callback0 secondAction = (Callback0) second;
                int flags = (Integer) arg3;
                boolean shouldRender = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                Composer2 composer = (Composer2) arg2;
                if (composer.shouldExecute(skipFlag, shouldRender)) {
                    // Both buttons use the same trailing arguments and differ only in their action
                    // and label. The first captured callback pairs with the first label and the
                    // second with the second.
                    Buttons.textButton(firstAction, null, false, null, null, null, EffectHelpers.firstButtonLabel, composer, 805306368, 510);
                    Buttons.textButton(secondAction, null, false, null, null, null, EffectHelpers.secondButtonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AuditEntry entry = (AuditEntry) first;
                Map names = (Map) second;
                int flags = (Integer) arg3;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer2 composer = (Composer2) arg2;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    // Emits a padded column for one audit entry. It holds a title, a time and
                    // action line, the actor, an optional summary, an optional reason and the
                    // device name.
                    UiModifier padded = UiUtils.padding(base, 12.0F);
                    ArrangementAlignment alignment = new ArrangementAlignment(0);
                    ColumnPolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, alignment), Alignments.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = UiSupport.materialize(composer, padded);
                    NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                    // Opens a layout node. It creates a new node while the composer is inserting
                    // and reuses the existing one otherwise. The property setters below then apply
                    // the policy, locals, key hash and modifier to that node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
                    NodeSetters.set(composer, UiNodeOps.SET_LOCAL_MAP, localMap);
                    NodeSetters.setInt(composer, keyHash, UiNodeOps.SET_KEY_HASH);
                    NodeSetters.setNodeFlag(composer, UiNodeOps.NODE_FLAG);
                    NodeSetters.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    String title = AuditFormat.titleFor(entry);
                    String details = entry.details;
                    String reason = entry.reason;
                    TextStyleHolder titleStyle = Theme.typography(composer).titleSmall;
                    TextViews.text(title, null, 0L, 0L, FontWeightSpec.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    long timestamp = entry.timestamp;
                    Locale locale = Locale.getDefault();
                    // The hh:mm a pattern with the default locale gives 12-hour times. For
                    // example, an entry at 14:05 with action value X yields "02:05 PM · " followed
                    // by the prettified X.
                    String meta = ComposeHelpers.concat3(ComposeHelpers.formatTime(timestamp, new SimpleDateFormat("hh:mm a", locale)), " \u00b7 ", AuditFormat.prettify(entry.action));
                    TextStyleHolder metaStyle = Theme.typography(composer).labelMedium;
                    TextViews.text(meta, null, Theme.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131066);
                    // The actor id is resolved through the captured names map under the actor
                    // category, and the result is prefixed with "By ".
                    TextViews.text("By ".concat(AuditFormat.lookupName(names, "actor", entry.actorId)), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, Theme.typography(composer).bodyMedium, composer, 0, 0, 131070);
                    // Each branch opens its own group with a distinct key, so the single endGroup
                    // after the if/else always closes exactly one group whichever branch ran.
                    if (!TextChecks.isBlank(details)) {
                        composer.startGroup(-616962255);
                        String summary;
                        // Reasons starting with this prefix are summarised from the reason text
                        // itself, and the details are not parsed.
                        if (TextMatch.startsWith(reason, "Profit earned changed")) {
                            summary = AuditFormat.describeReason(reason);
                        } else {
                            Map detailMap = UiSupport.toMap(AuditFormat.parseDetails(details));
                            Object fromValue = detailMap.get("from");
                            String from;
                            if (fromValue != null) {
                                from = fromValue.toString();
                            } else {
                                from = null;
                            }
                            Object toValue = detailMap.get("to");
                            String to;
                            if (toValue != null) {
                                to = toValue.toString();
                            } else {
                                to = null;
                            }
                            // A from/to summary is shown only when both values are present, not
                            // blank and different. For example, from pending to done gives
                            // "Pending → Done", assuming prettify capitalises the values. If from
                            // equals to, the fallback is used instead.
                            if (from != null && !TextChecks.isBlank(from) && to != null && !TextChecks.isBlank(to) && !from.equals(to)) {
                                summary = ComposeHelpers.concat3(AuditFormat.prettify(from), " \u2192 ", AuditFormat.prettify(to));
                            } else {
                                // Fall back to the first two detail lines.
                                String flattened = AuditFormat.flattenDetails(details);
                                SplitSource source = new SplitSource(3, flattened);
                                DetailFilter filter = DetailFilter.INSTANCE;
                                // The take step keeps at most two filtered items, which are joined
                                // with a middle dot. A single surviving item is shown alone, and
                                // none gives an empty string.
                                summary = SequenceOps.joinToString(SequenceOps.take(new FilterSequence(source, true, filter), 2), " \u00b7 ");
                            }
                        }
                        TextViews.text(summary, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, Theme.typography(composer).bodySmall, composer, 0, 24960,
                                110590);
                    } else {
                        composer.startGroup(-630703873);
                    }
                    composer.endGroup(false);
                    // Reasons with the profit prefix are already described in the summary branch,
                    // so they are not repeated here. When details is blank, such a reason is not
                    // shown at all.
                    if (!TextChecks.isBlank(reason) && !reason.startsWith("Profit earned changed")) {
                        composer.startGroup(-616730437);
                        TextViews.text("Reason: ".concat(AuditFormat.describeReason(reason)), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                                Theme.typography(composer).bodySmall, composer, 0, 24960, 110590);
                    } else {
                        composer.startGroup(-630703873);
                    }
                    composer.endGroup(false);
                    // The device id is looked up under the device category in the same names map
                    // used for the actor.
                    String device = AuditFormat.lookupName(names, "device", entry.deviceId);
                    TextStyleHolder deviceStyle = Theme.typography(composer).labelSmall;
                    TextViews.text(device, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, deviceStyle, composer, 0, 0, 131066);
                    // Closes the column node opened by startNode. The true argument is used only
                    // at these node closes, while plain groups close with false.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                SessionUser user = (SessionUser) first;
                Set permissions = (Set) second;
                int flags = (Integer) arg3;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer2 composer = (Composer2) arg2;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    // Emits a padded column describing the signed-in user: a small caption, the
                    // display name, the handle and role, a spacer and a permission count.
                    UiModifier padded = UiUtils.padding(base, 14.0F);
                    ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = UiSupport.materialize(composer, padded);
                    NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
                    NodeSetters.set(composer, UiNodeOps.SET_LOCAL_MAP, localMap);
                    NodeSetters.setInt(composer, keyHash, UiNodeOps.SET_KEY_HASH);
                    NodeSetters.setNodeFlag(composer, UiNodeOps.NODE_FLAG);
                    NodeSetters.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    long labelSize = Units.sp(11);
                    LocalKey paletteKey = ColorPaletteLocal.LOCAL;
                    // The palette is read from the composition local here and again for the count
                    // line below, so both small lines share the same container color.
                    TextViews.text("Signed in", null, ((ColorPalette) composer.consume(paletteKey)).onPrimaryContainer, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24582, 0, 262122);
                    TextViews.text(user.displayName, null, 0L, Units.sp(17), FontWeightSpec.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                            0, 262062);
                    String username = user.username;
                    // Builds the handle line from the username and role label. For example,
                    // username ana with role label Admin gives "@ana • Admin".
                    TextViews.text(ComposeHelpers.concat4("@", username, " \u2022 ", Roles.label(user.role)), null, 0L, Units.sp(12), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262126);
                    Spacers.spacer(composer, Sizes.height(base, 4.0F));
                    // Counts only the size of the captured set. A set of 5 gives "5 permissions
                    // active", and an empty set gives "0 permissions active".
                    String permissionCount = permissions.size() + " permissions active";
                    long countSize = Units.sp(11);
                    TextViews.text(permissionCount, null, ((ColorPalette) composer.consume(paletteKey)).onPrimaryContainer, countSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                            0, 262122);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String selectedKey = (String) first;
                Callback1 onSelect = (Callback1) second;
                ConstraintsScope constraints = (ConstraintsScope) arg1;
                int flags = (Integer) arg3;
                // When neither bit 1 nor bit 2 is set, the flags do not yet say whether the
                // constraints changed. The code asks the composer and sets 4 if they changed or 2
                // if they did not.
                if ((flags & 6) == 0) {
                    flags |= ((Composer2) arg2).changed(constraints) ? 4 : 2;
                }
                // Masks bits 0, 1 and 4. Incoming flags 16 with unchanged constraints become 18
                // and can skip. With changed constraints they become 20, which masks to 16, so the
                // body runs.
                boolean shouldRender = (flags & 0x13) != 18;
                Composer2 composer = (Composer2) arg2;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    // Narrow widths stack the options in a column, wider ones share a row.
                    int isNarrow = DpMath.compare(constraints.maxWidth(), ((DensityInfo) composer.consume(UiLocals.DENSITY)).fontScale() * 320.0F) < 0 ? 1 : 0;
                    // The three option pairs are rebuilt on each pass. Each pair holds the key
                    // compared against the selected key and the label shown on the chip.
                    Iterable options = ListUtils.listOf(new KeyValuePair[]{new KeyValuePair("OPENING", "Opening"), new KeyValuePair("CHECK", "Check"),
                            new KeyValuePair("CLOSING", "Closing")});
                    if (isNarrow != 0) {
                        composer.startGroup(1309441271);
                        UiModifier fullWidth = Sizes.fillMaxWidth(base, 1.0F);
                        ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = UiSupport.materialize(composer, fullWidth);
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
                        NodeSetters.set(composer, UiNodeOps.SET_LOCAL_MAP, localMap);
                        NodeSetters.setInt(composer, keyHash, UiNodeOps.SET_KEY_HASH);
                        NodeSetters.setNodeFlag(composer, UiNodeOps.NODE_FLAG);
                        NodeSetters.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                        // This inner group wraps the option loop, and the three endGroup calls
                        // after the loop close it, then the column node, then the branch group, in
                        // that order.
                        composer.startGroup(1833853474);
                        for (KeyValuePair option : (Iterable<KeyValuePair>) options) {
                            String key = (String) option.first;
                            String label = (String) option.second;
                            boolean selected = UiUtils.areEqual(selectedKey, key);
                            boolean changed = composer.changed(onSelect) | composer.changed(key);
                            Object callback = composer.rememberedValue();
                            // One remembered callback per option, read in loop order. It is
                            // rebuilt when onSelect or that option's key changes, so each chip
                            // reports its own key.
                            if (changed || callback == empty) {
                                callback = new SelectCallback(2, onSelect, key);
                                composer.updateRememberedValue(callback);
                            }
                            // In the stacked layout every chip fills the full width of the column.
                            Chips.selectableChip(selected, (Callback0) callback, AsyncLauncher.composableLambda(441158228, new LabelContent(label, 3), composer), Sizes.fillMaxWidth(base, 1.0F), false, null,
                                    null, null, null, composer, 3456, 4080);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // The wide layout uses a distinct branch key and a spaced row instead of a
                        // column, but otherwise repeats the same per-option callback logic.
                        composer.startGroup(1309452580);
                        UiModifier fullWidth = Sizes.fillMaxWidth(base, 1.0F);
                        ArrangementAlignment alignment = new ArrangementAlignment(0);
                        RowPolicy policy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, alignment), Alignments.TOP, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = UiSupport.materialize(composer, fullWidth);
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
                        NodeSetters.set(composer, UiNodeOps.SET_LOCAL_MAP, localMap);
                        NodeSetters.setInt(composer, keyHash, UiNodeOps.SET_KEY_HASH);
                        NodeSetters.setNodeFlag(composer, UiNodeOps.NODE_FLAG);
                        NodeSetters.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                        composer.startGroup(-964770219);
                        for (KeyValuePair option : (Iterable<KeyValuePair>) options) {
                            String key = (String) option.first;
                            String label = (String) option.second;
                            boolean selected = UiUtils.areEqual(selectedKey, key);
                            boolean changed = composer.changed(onSelect) | composer.changed(key);
                            Object callback = composer.rememberedValue();
                            if (changed || callback == empty) {
                                callback = new SelectCallback(3, onSelect, key);
                                composer.updateRememberedValue(callback);
                            }
                            // Each chip gets the same weight of 1, so the three chips split the
                            // row width between them.
                            Chips.selectableChip(selected, (Callback0) callback, AsyncLauncher.composableLambda(1165866571, new LabelContent(label, 4), composer), new WeightModifier(1.0F, true), false,
                                    null, null, null, null, composer, 384, 4080);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String title = (String) first;
                ContentLambda content = (ContentLambda) second;
                int flags = (Integer) arg3;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer2 composer = (Composer2) arg2;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    // Emits a full-width padded column with the title first and then the captured
                    // content lambda. The content lambda receives the column scope, so its
                    // children are placed in this column.
                    UiModifier padded = UiUtils.padding(Sizes.fillMaxWidth(base, 1.0F), 14.0F);
                    ArrangementAlignment alignment = new ArrangementAlignment(0);
                    ColumnPolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, alignment), Alignments.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = UiSupport.materialize(composer, padded);
                    NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
                    NodeSetters.set(composer, UiNodeOps.SET_LOCAL_MAP, localMap);
                    NodeSetters.setInt(composer, keyHash, UiNodeOps.SET_KEY_HASH);
                    NodeSetters.setNodeFlag(composer, UiNodeOps.NODE_FLAG);
                    NodeSetters.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    TextStyleHolder titleStyle = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).titleMedium;
                    TextViews.text(title, null, 0L, 0L, FontWeightSpec.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    // These flags are passed unchanged to the content lambda for every call. The
                    // lambda's own changed tracking therefore always starts from the same value.
                    Integer groupFlags = 6;
                    content.invoke(ColumnContentScope.INSTANCE, composer, groupFlags);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Callback1 builder = (Callback1) first;
                RenderParams params = (RenderParams) second;
                int flags = (Integer) arg3;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer2 composer = (Composer2) arg2;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    Object collectorValue = composer.rememberedValue();
                    if (collectorValue == empty) {
                        // The collector is created once and kept across passes. Its item list is
                        // reset below rather than the collector being replaced.
                        collectorValue = new ItemCollector();
                        composer.updateRememberedValue(collectorValue);
                    }
                    ItemCollector collector = (ItemCollector) collectorValue;
                    // Rebuild the item list on every pass before rendering it.
                    collector.items.clear();
                    builder.invoke(collector);
                    collector.render(params, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Callback2 leading = (Callback2) first;
                ContentLambda content = (ContentLambda) second;
                int flags = (Integer) arg3;
                Integer noFlags = 0;
                boolean shouldRender = (flags & 0x11) != 16;
                Composer2 composer = (Composer2) arg2;
                if (composer.shouldExecute(flags & 1, shouldRender)) {
                    // A null leading slot still opens its own empty group, so the group count
                    // stays the same whether or not leading content is present.
                    if (leading == null) {
                        composer.startGroup(1408809114);
                    } else {
                        composer.startGroup(-231649209);
                        leading.invoke(composer, noFlags);
                    }
                    composer.endGroup(false);
                    // The main content always runs after the leading slot. Both are called with
                    // zero flags.
                    content.invoke(composer, noFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                String recordedBy = (String) first;
                TransactionRecord record = (TransactionRecord) second;
                int flags = (Integer) arg3;
                boolean shouldRender = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                Composer2 composer = (Composer2) arg2;
                if (composer.shouldExecute(skipFlag, shouldRender)) {
                    // Emits a transaction card. It has a header row holding a weighted details
                    // column and a fixed-width amount column, then a footer row, then an optional
                    // "Recorded by" line.
                    UiModifier padded = UiUtils.padding(base, 12.0F);
                    ArrangementAlignment alignment = new ArrangementAlignment(0);
                    SpacedArrangement spacing = new SpacedArrangement(6.0F, alignment);
                    HorizontalAlign start = Alignments.START;
                    ColumnPolicy policy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = UiSupport.materialize(composer, padded);
                    NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeProperty setPolicy = UiNodeOps.SET_MEASURE_POLICY;
                    NodeSetters.set(composer, setPolicy, policy);
                    NodeProperty setLocals = UiNodeOps.SET_LOCAL_MAP;
                    NodeSetters.set(composer, setLocals, localMap);
                    Integer boxedHash = keyHash;
                    NodeProperty setHash = UiNodeOps.SET_KEY_HASH;
                    NodeSetters.setInt(composer, boxedHash, setHash);
                    NodeFlag nodeFlag = UiNodeOps.NODE_FLAG;
                    NodeSetters.setNodeFlag(composer, nodeFlag);
                    NodeProperty setModifier = UiNodeOps.SET_MODIFIER;
                    NodeSetters.set(composer, setModifier, materialized);
                    // The header row is vertically aligned to the top with 10 of spacing. Its
                    // children are the details column and the amount column built below.
                    UiModifier headerModifier = Sizes.fillMaxWidth(base, 1.0F);
                    ArrangementAlignment headerAlignment = new ArrangementAlignment(0);
                    RowPolicy headerPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, headerAlignment), Alignments.TOP, composer, 54);
                    int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap headerLocalMap = composer.currentLocalMap();
                    UiModifier headerMaterialized = UiSupport.materialize(composer, headerModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(composer, setPolicy, headerPolicy);
                    NodeSetters.set(composer, setLocals, headerLocalMap);
                    ComposeHelpers.setIntAndFlag(headerKeyHash, composer, setHash, composer, nodeFlag);
                    NodeSetters.set(composer, setModifier, headerMaterialized);
                    if (!(1.0F > 0.0)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    float detailsWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    // The details column takes weight 1, so it fills whatever width remains after
                    // the 160-wide amount column.
                    WeightModifier detailsModifier = new WeightModifier(detailsWeight, true);
                    ArrangementAlignment detailsAlignment = new ArrangementAlignment(0);
                    ColumnPolicy detailsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(2.0F, detailsAlignment), start, composer, 6);
                    int detailsKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap detailsLocalMap = composer.currentLocalMap();
                    UiModifier detailsMaterialized = UiSupport.materialize(composer, detailsModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(composer, setPolicy, detailsPolicy);
                    NodeSetters.set(composer, setLocals, detailsLocalMap);
                    ComposeHelpers.setIntAndFlag(detailsKeyHash, composer, setHash, composer, nodeFlag);
                    NodeSetters.set(composer, setModifier, detailsMaterialized);
                    String type = record.type;
                    long profit = record.profitCents;
                    String status = record.status;
                    String channel = record.channel;
                    String customLabel = record.customLabel;
                    // The custom label is used only for USSD_CUSTOM records whose label is not
                    // blank and is not OTHER. All other records show the type's standard label.
                    TextViews.text(!UiUtils.areEqual(type, "USSD_CUSTOM") || TextChecks.isBlank(customLabel) || customLabel.equals("OTHER") ? UiSupport.typeLabel(record.type) : customLabel, null, 0L,
                            0L, FontWeightSpec.MEDIUM, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 1572864, 24960, 241598);
                    // Channel and note each open a keyed group in both branches, so the endGroup
                    // after each if/else always closes one group.
                    if (!TextChecks.isBlank(channel)) {
                        composer.startGroup(-879591750);
                        String channelLabel = ChannelLabels.label(channel);
                        TextStyleHolder channelStyle = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).labelMedium;
                        TextViews.text(channelLabel, null, ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, channelStyle, composer, 0,
                                0, 131066);
                    } else {
                        composer.startGroup(-905827608);
                    }
                    composer.endGroup(false);
                    if (!TextChecks.isBlank(record.note)) {
                        composer.startGroup(-582557129);
                        TextViews.text(record.note, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).bodySmall,
                                composer, 0, 0, 131070);
                    } else {
                        composer.startGroup(-905827608);
                    }
                    composer.endGroup(false);
                    // Closes the details column node. Everything up to the amount column below
                    // belongs to the header row.
                    composer.endGroup(true);
                    UiModifier amountModifier = Sizes.width(base, 160.0F);
                    HorizontalAlign end = Alignments.END;
                    // The amount column has a fixed width of 160 and aligns its text to the end,
                    // so amounts line up on the right edge across cards.
                    ColumnPolicy amountPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, end, composer, 48);
                    int amountKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap amountLocalMap = composer.currentLocalMap();
                    UiModifier amountMaterialized = UiSupport.materialize(composer, amountModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(composer, setPolicy, amountPolicy);
                    NodeSetters.set(composer, setLocals, amountLocalMap);
                    ComposeHelpers.setIntAndFlag(amountKeyHash, composer, setHash, composer, nodeFlag);
                    NodeSetters.set(composer, setModifier, amountMaterialized);
                    String amount = Money.format(record.amountCents);
                    TextStyleHolder amountStyle = Theme.typography(composer).titleMedium;
                    TextViews.text(amount, null, 0L, 0L, FontWeightSpec.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 1572864, 0, 131006);
                    // A record that needs profit review shows the review label and never the
                    // profit line, whatever its status or profit.
                    if (record.needsProfitReview()) {
                        composer.startGroup(1162263907);
                        TextStyleHolder reviewStyle = Theme.typography(composer).labelSmall;
                        TextViews.text("Profit needs review", null, Theme.colors(composer).tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, reviewStyle, composer, 6, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        // The profit line is hidden only when the status is not CONFIRMED and the
                        // profit is zero or negative. For example, PENDING with profit 0 shows
                        // nothing, while CONFIRMED with profit 0 shows the formatted zero.
                        if (!UiUtils.areEqual(status, "CONFIRMED") && profit <= 0L) {
                            composer.startGroup(1135501297);
                        } else {
                            composer.startGroup(1162463113);
                            String profitText = "Profit ".concat(Money.format(profit));
                            TextStyleHolder profitStyle = Theme.typography(composer).bodySmall;
                            TextViews.text(profitText, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, profitStyle, composer, 0, 0,
                                    131066);
                        }
                        composer.endGroup(false);
                    }
                    // Closes the amount column, and the next call closes the header row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    UiModifier footerModifier = Sizes.fillMaxWidth(base, 1.0F);
                    ArrangementAlignment footerAlignment = new ArrangementAlignment(0);
                    RowPolicy footerPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, footerAlignment), Alignments.CENTER_VERTICALLY, composer, 54);
                    int footerKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap footerLocalMap = composer.currentLocalMap();
                    UiModifier footerMaterialized = UiSupport.materialize(composer, footerModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(composer, setPolicy, footerPolicy);
                    NodeSetters.set(composer, setLocals, footerLocalMap);
                    ComposeHelpers.setIntAndFlag(footerKeyHash, composer, setHash, composer, nodeFlag);
                    NodeSetters.set(composer, setModifier, footerMaterialized);
                    // The footer row starts with the status badge, and then the time and source
                    // line takes the remaining width.
                    UiSupport.statusBadge(status, composer, 0);
                    long createdAt = record.createdAt;
                    Locale locale = Locale.getDefault();
                    String time = ComposeHelpers.formatTime(createdAt, new SimpleDateFormat("hh:mm a", locale));
                    String source = record.source;
                    // Maps the source for display: USSD stays USSD, IMPORT becomes Imported, and
                    // any other value becomes Manual. A card created at 09:30 from an import reads
                    // "09:30 AM · Imported".
                    String footer = ComposeHelpers.concat3(time, " \u00b7 ",
                            !source.equals("USSD") ? source.equals("IMPORT") ? "Imported" : "Manual" : "USSD");
                    TextStyleHolder footerStyle = Theme.typography(composer).labelSmall;
                    if (!(1.0F > 0.0)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    float footerWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                    TextViews.text(footer, new WeightModifier(footerWeight, true), Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer,
                            0, 0, 131064);
                    composer.endGroup(true);
                    // A null recorder still opens an empty keyed group, so the trailing endGroup
                    // always has one group to close.
                    if (recordedBy == null) {
                        composer.startGroup(-425717015);
                    } else {
                        composer.startGroup(-425717014);
                        String recordedText = "Recorded by ".concat(recordedBy);
                        TextStyleHolder recordedStyle = Theme.typography(composer).labelSmall;
                        TextViews.text(recordedText, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, recordedStyle, composer, 0, 0,
                                131066);
                    }
                    composer.endGroup(false);
                    // Closes the outer card column opened first in this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9:
                return buildStatefulContent(arg1, arg2, arg3);
            case 10: {
                // This case is not composable. It resolves a typeface for the style's font family,
                // weight, style and synthesis, then sets a typeface span over the given range of
                // the spannable.
                Spannable spannable = (Spannable) first;
                TypefaceHost host = (TypefaceHost) second;
                SpanFontStyle style = (SpanFontStyle) arg1;
                int spanStart = (Integer) arg2;
                int spanEnd = (Integer) arg3;
                FontFamilySpec family = style.fontFamily;
                FontWeightSpec weight = style.fontWeight;
                // A missing weight resolves as NORMAL, a missing font style as 0 and missing
                // synthesis as 65535 before the resolver is called.
                FontWeightSpec resolvedWeight = weight == null ? FontWeightSpec.NORMAL : weight;
                FontStyleSpec fontStyle = style.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : zero;
                FontSynthesisSpec synthesis = style.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                TypefaceState state = (TypefaceState) host.state;
                ResolvedTypeface resolved = ((FontResolver) state.fontResolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
                Typeface typeface;
                if (!(resolved instanceof ResolvedTypeface)) {
                    // Track results that may still change so the span can be refreshed.
                    TypefaceTracker previous = state.tracker;
                    // The new tracker links to the previous one, so earlier trackers stay
                    // reachable from the state's newest entry.
                    Object tracked = (state.tracker = new TypefaceTracker(resolved, previous)).typeface;
                    typeface = (Typeface) tracked;
                } else {
                    Object value = resolved.value;
                    typeface = (Typeface) value;
                }
                // The span covers offsets spanStart to spanEnd, taken from arg2 and arg3. The same
                // unit result is returned as in the composable cases.
                spannable.setSpan(new TypefaceSpanCompat(1, typeface), spanStart, spanEnd, 33);
                return unit;
            }
            case 11:
                return buildPointerInputContent(arg1, arg2, arg3);
            default: {
                Iterable options = (List) first;
                ValueReader selection = (MutableValue) second;
                int flags = (Integer) arg3;
                int shouldRender = (flags & 0x11) != 16 ? 1 : zero;
                int skipFlag = flags & 1;
                Composer2 composer = (Composer2) arg2;
                if (composer.shouldExecute(skipFlag, shouldRender != 0)) {
                    // Scans the options in order for the first pair whose key equals the current
                    // selection value. If the loop runs out, match is null.
                    Iterator iterator = options.iterator();
                    Object candidate;
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = candidate = iterator.next();
                    } while (!UiUtils.areEqual(((KeyValuePair) candidate).first, (String) selection.getValue()));
                    KeyValuePair selected = (KeyValuePair) match;
                    String label;
                    // Falls back to the prompt when no option matches or the matched pair has a
                    // null label. For example, selection OTHER with only NATIONAL_ID and PASSPORT
                    // listed shows "Select ID type".
                    if (selected == null || (label = (String) selected.second) == null) {
                        label = "Select ID type";
                    }
                    TextViews.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
