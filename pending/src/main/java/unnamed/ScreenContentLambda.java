/*
 * Dispatches on kind to one of many two-argument bodies, so one class serves as many small
 * callbacks. Most kinds take a UiComposer and an Integer change mask, then either render one fixed
 * TextLabel or skip the group. A few kinds call the banner or button helpers. The rest compute a
 * value: a direction-dependent offset, a check id or a comma-joined string. Each branch casts its
 * arguments to the types its kind expects, so a caller passing other types gets a
 * ClassCastException.
 */
package unnamed;

public final class ScreenContentLambda implements BiValueFunction {
	/**
	 * Set at construction and never changed; every invoke call switches on it. Values 0 to 28 have
	 * their own branch, and any other value takes the default.
	 */
	public final int kind;
	public ScreenContentLambda(final int kind) {
		this.kind = kind;
	}

	/**
	 * Returns UnitValue.INSTANCE from the UI branches and a computed object from the others, so
	 * the result type depends entirely on kind.
	 */
	@Override
	public final Object invoke(final Object p0, final Object p1) {
		int i=kind;
		UnitValue result;
		switch(i){
			case 24: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				// Bit 0 and the test "bits 0 and 1 are not exactly 2" go to shouldRender. For
				// example, changed 2 passes (0, false) and changed 3 passes (1, true).
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				// Renders only when the composer asks for it, otherwise skips the group
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					// Every label branch passes the same arguments to TextLabel.render apart from
					// the string.
					TextLabel.render("Display name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				// The same UnitValue is returned whether the label was drawn or skipped.
				return result;
			}

			case 0: {
				int size = (Integer)p0;
				// The factor is 1 + (-1) = 0 for Ltr and 1 + 1 = 2 otherwise, so the result is 0
				// for Ltr and the whole size for any other direction. For size 101 and Rtl, 2 ×
				// 50.5 rounds to 101, and Math.round gives an int that is boxed as an Integer.
				return Math.round((1.0F + ((LayoutDirection2)p1 == LayoutDirection2.Ltr ? -1.0F : 1.0F)) * (size / 2.0F));
			}

			// Kinds 1, 2 and 3 are identical. The Integer is only unboxed, so a null still fails,
			// and then the banner is drawn with Modifiers.sized(1).
			case 1: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				((Integer)p1).intValue();
				ComposeHelpers2.UpdateBanner(Modifiers.sized(1), composer);

				return result;
			}

			case 2: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				((Integer)p1).intValue();
				ComposeHelpers2.UpdateBanner(Modifiers.sized(1), composer);

				return result;
			}

			case 3: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				((Integer)p1).intValue();
				ComposeHelpers2.UpdateBanner(Modifiers.sized(1), composer);

				return result;
			}

			// Like kinds 1 to 3, but it draws ButtonComponent instead of the banner.
			case 4: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				((Integer)p1).intValue();
				ButtonComponent.render(Modifiers.sized(1), composer);

				return result;
			}

			// Only casts both arguments to String and touches them. A non-String fails with
			// ClassCastException and a null with NullPointerException; nothing else is done.
			case 5: {
				((String)p0).getClass();
				((String)p1).getClass();
				return UnitValue.INSTANCE;
			}

			// p0 must unbox as an Integer but is otherwise ignored; the result is the snapshot's
			// checkId.
			case 6: {
				((Integer)p0).intValue();
				CheckSnapshot snapshot = (CheckSnapshot)p1;
				return snapshot.checkId;
			}

			// Joins prefix and item with ", ", or returns the item alone when prefix is empty. For
			// example, prefix "Cash" with item X gives "Cash, X", and prefix "" gives "X".
			case 7: {
				String prefix = (String)p0;
				Detail item = (Detail)p1;
				String detail =
						prefix.length()==0?item.toString():new StringBuilder(prefix).append(", ").append(item).toString();
				return detail;
			}

			// Same render-or-skip pattern as kind 24, here with the label "GHS "; the trailing
			// space is part of the drawn text.
			case 8: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("GHS ", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}

			case 9: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Note (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}

			// Kinds 9 to 22 and 25 to 28 repeat this pattern and differ only in the label string.
			case 10: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Debtors", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 11: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Creditors", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 12: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Search names", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 13: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Reason", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 14: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Correct this record", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 15: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Earlier records", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 16: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 17: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Amount", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 18: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Transaction amount alerts", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
							null, composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 19: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Minimum amount (GHS)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
							null, composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 20: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Maximum amount (GHS)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
							null, composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 21: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Review transaction results", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
							null, composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			case 22: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Search event, reason, actor, device or ID", null, 0L, 0L, null, 0L, null, 0L,
							0, false, 0, 0, null, composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
			// Draws nothing when shouldRender is true; the composer is called only on the skip
			// path.
			case 23: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (!composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					composerImpl.skipGroup();
				}
				return result;
			}


			case 25: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Username", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}

			case 26: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Your name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}

			case 27: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Create user account", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}

			// Draws the same "Name" label as kind 16.
			case 28: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}

			// Any kind outside 0 to 28 lands here and draws "Username", the same label as kind 25.
			default: {
				result = UnitValue.INSTANCE;
				final UiComposer composer = (UiComposer)p0;
				int changed = (Integer)p1;
				UiComposerImpl composerImpl = (UiComposerImpl)composer;
				if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
					TextLabel.render("Username", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
							composerImpl, 6, 0, 262142);
				} else {
					composerImpl.skipGroup();
				}
				return result;
			}
		}
	}

	/**
	 * tag is accepted but not stored, so only kind affects behaviour and two instances with the
	 * same kind act alike.
	 */
	public ScreenContentLambda(final int tag, final int kind) {
		this.kind = kind;
	}
}
