/*
 * Maps an integer chosen at construction to one of thirty label branches: cases 0 to 28 plus a
 * default. Each branch emits its label through gb2.b when called through the three-argument e
 * callback. Every call reads its third argument as an int flag word and derives a boolean from
 * bits 0 and 4. It hands the low bit and that boolean to S on the second argument, viewed as b10,
 * and the answer of S decides between emitting the label and calling V on that same object.
 * Nothing changes after construction, so one instance picks the same label on every call, and
 * every path returns aj2.a.
 */
package unnamed;

/**
 * The only field is final and set once, so an instance picks the same branch for its whole life.
 */
public final class DialogButtonAction implements bo0 {

    /**
     * Selects the switch branch in e. Values 0 to 28 pick a specific label, and every other value,
     * negative ones included, falls through to the default branch, which emits "Cancel".
     */
    public final int type;

    /**
     * Stores the selector without a range check. A value such as 29 or -1 is accepted here and
     * shows its effect only at call time, as the default "Cancel" label.
     */
    public DialogButtonAction(int type) {
        this.type = type;
    }

    /**
     * The first argument must be null or an av1. The second must be a non-null object that is both
     * v00 and b10: a null passes both casts but fails at the S call. The third must be a non-null
     * Integer. Otherwise a ClassCastException or NullPointerException escapes before anything is
     * emitted. The result is aj2.a whatever the branch or the answer of S.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Each case draws the label text only when the flags say it must run, otherwise skips the group.
        switch (type) {
            // Case 0 emits "CLOSE". Cases 1 to 4, 9 to 28 and the default repeat this exact shape
            // with only the label text changed.
            case 0: {
                av1 Card = (av1) obj;
                v00 Button = (v00) obj2;
                // Unboxing the Integer here is where a null third argument fails with a
                // NullPointerException.
                int flags = (Integer) obj3;
                // Masking with 17 keeps bits 0 and 4 only, and the result is false only when bit 4
                // is set and bit 0 is clear. Flags 16 or 18 give 16, so dirty is false. Flags 17
                // give 17, and flags 0 or 1 give 0 or 1, and all of those make dirty true.
                boolean dirty = (flags & 17) != 16;
                // The low bit of the flags, 0 or 1, goes to S alongside dirty. For flags 17 this
                // is 1 with dirty true; for flags 16 it is 0 with dirty false.
                int i = flags & 1;
                // The v00-typed value is viewed as b10 because S and V are called on it, and the
                // same object is passed into gb2.b.
                b10 impl = (b10) Button;
                // Only the boolean result of S is used. True leads to the gb2.b call and false to
                // V, so exactly one of the two runs per call.
                if (impl.S(i, dirty)) {
                    // Apart from the label, every argument is a literal: null and zero
                    // placeholders plus the trailing 6, 0 and 262142. The b10 object goes in the
                    // fourteenth position, so the call receives the same object that S was asked
                    // about.
                    gb2.b("CLOSE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    // Runs in place of the label call when S returns false. Nothing else happens
                    // on this path before aj2.a is returned.
                    impl.V();
                }
                // Every branch returns this same constant, so a caller cannot tell from the result
                // which path ran or whether the label was emitted.
                return aj2.a;
            }
            // Case 1 emits "‹ Previous". The angle mark is part of the string literal, so the
            // source must stay in an encoding that keeps that character.
            case 1: {
                av1 PremiumButton = (av1) obj;
                v00 Button2 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i2 = flags & 1;
                b10 impl = (b10) Button2;
                if (impl.S(i2, dirty)) {
                    gb2.b("‹ Previous", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 2 is the counterpart of case 1, with the angle mark after the word instead of
            // before it.
            case 2: {
                av1 PremiumButton3 = (av1) obj;
                v00 Button3 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i3 = flags & 1;
                b10 impl = (b10) Button3;
                if (impl.S(i3, dirty)) {
                    gb2.b("Next ›", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 3 emits "OPEN CALENDAR" with the standard argument set.
            case 3: {
                av1 CrushButton = (av1) obj;
                v00 Button4 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i4 = flags & 1;
                b10 impl = (b10) Button4;
                if (impl.S(i4, dirty)) {
                    gb2.b("OPEN CALENDAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 4 has exactly the same label as case 18. The two branches are separate
            // literals, so changing the text in one does not change the other.
            case 4: {
                av1 Arrangement = (av1) obj;
                v00 Divider = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i5 = flags & 1;
                b10 impl = (b10) Divider;
                if (impl.S(i5, dirty)) {
                    gb2.b("Business email sign-in / new device", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Cases 5 to 8 form their own group. They pass ec2.q(10) in the fourth position where
            // other branches pass 0L, and use 24582 and 262126 for the fifteenth and seventeenth
            // arguments instead of 6 and 262142. Keep all three differences together when copying
            // code between the two groups.
            case 5: {
                av1 TextFieldContainer = (av1) obj;
                v00 RefreshButton = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i6 = flags & 1;
                b10 impl = (b10) RefreshButton;
                if (impl.S(i6, dirty)) {
                    // ec2.q(10) is evaluated only when S returned true, just before gb2.b runs.
                    gb2.b("EDIT NAME & USERNAME", null, 0L, ec2.q(10), null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262126);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 6 belongs to the ec2.q(10) group and emits "CHANGE MY PASSWORD".
            case 6: {
                av1 TextFieldContainer2 = (av1) obj;
                v00 WarningBanner = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i7 = flags & 1;
                b10 impl = (b10) WarningBanner;
                if (impl.S(i7, dirty)) {
                    gb2.b("CHANGE MY PASSWORD", null, 0L, ec2.q(10), null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262126);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 7 emits "EDIT PERMISSIONS" and is also in the ec2.q(10) group.
            case 7: {
                av1 PermissionCheckbox = (av1) obj;
                v00 RoleChip = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i8 = flags & 1;
                b10 impl = (b10) RoleChip;
                if (impl.S(i8, dirty)) {
                    gb2.b("EDIT PERMISSIONS", null, 0L, ec2.q(10), null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262126);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 8, "RESET PASSWORD", is the last branch of the ec2.q(10) group. From case 9 on,
            // branches return to the 6 and 262142 form with 0L in the fourth position.
            case 8: {
                av1 PremiumDialog = (av1) obj;
                v00 RefreshButton2 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i9 = flags & 1;
                b10 impl = (b10) RefreshButton2;
                if (impl.S(i9, dirty)) {
                    gb2.b("RESET PASSWORD", null, 0L, ec2.q(10), null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262126);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 9 emits "SAVE" in capitals; case 24 emits "Save" with the same arguments.
            case 9: {
                av1 ExportButton = (av1) obj;
                v00 TextFormatChip = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i10 = flags & 1;
                b10 impl = (b10) TextFormatChip;
                if (impl.S(i10, dirty)) {
                    gb2.b("SAVE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 10: {
                av1 Row = (av1) obj;
                v00 RoleOptionCard = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i11 = flags & 1;
                b10 impl = (b10) RoleOptionCard;
                if (impl.S(i11, dirty)) {
                    gb2.b("ROLE DEFAULTS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 11 emits "CANCEL" in capitals, the same literal as cases 14 and 16. Cases 23,
            // 25 and the default use the mixed-case "Cancel", a different string.
            case 11: {
                av1 AlertDialog = (av1) obj;
                v00 AlertDialog2 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i12 = flags & 1;
                b10 impl = (b10) AlertDialog2;
                if (impl.S(i12, dirty)) {
                    gb2.b("CANCEL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 12: {
                av1 FormField2 = (av1) obj;
                v00 FormField = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i13 = flags & 1;
                b10 impl = (b10) FormField;
                if (impl.S(i13, dirty)) {
                    gb2.b("SIGN IN", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 13: {
                av1 FormField3 = (av1) obj;
                v00 FormField4 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i14 = flags & 1;
                b10 impl = (b10) FormField4;
                if (impl.S(i14, dirty)) {
                    gb2.b("CREATE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 14: {
                av1 TextField = (av1) obj;
                v00 TextField2 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i15 = flags & 1;
                b10 impl = (b10) TextField2;
                if (impl.S(i15, dirty)) {
                    gb2.b("CANCEL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 15 emits "RESET", which differs from case 8's "RESET PASSWORD" both in text and
            // in argument group.
            case 15: {
                av1 FormField5 = (av1) obj;
                v00 DialogButton = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i16 = flags & 1;
                b10 impl = (b10) DialogButton;
                if (impl.S(i16, dirty)) {
                    gb2.b("RESET", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 16: {
                av1 AlertDialog3 = (av1) obj;
                v00 AlertDialog4 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i17 = flags & 1;
                b10 impl = (b10) AlertDialog4;
                if (impl.S(i17, dirty)) {
                    gb2.b("CANCEL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Cases 17 and 21 emit the owner and user account-creation labels, both with the
            // standard arguments.
            case 17: {
                av1 FormField6 = (av1) obj;
                v00 BackupModal = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i18 = flags & 1;
                b10 impl = (b10) BackupModal;
                if (impl.S(i18, dirty)) {
                    gb2.b("CREATE OWNER ACCOUNT", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 18 repeats case 4's label and code path, so for the same flags the two cases
            // behave the same.
            case 18: {
                av1 ButtonGroup = (av1) obj;
                v00 ButtonGroup2 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i19 = flags & 1;
                b10 impl = (b10) ButtonGroup2;
                if (impl.S(i19, dirty)) {
                    gb2.b("Business email sign-in / new device", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 19: {
                av1 AlertDialog5 = (av1) obj;
                v00 AlertDialog6 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i20 = flags & 1;
                b10 impl = (b10) AlertDialog6;
                if (impl.S(i20, dirty)) {
                    gb2.b("SET NEW PASSWORD", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 20: {
                av1 Button5 = (av1) obj;
                v00 RefreshButton3 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i21 = flags & 1;
                b10 impl = (b10) RefreshButton3;
                if (impl.S(i21, dirty)) {
                    gb2.b("SIGN OUT", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 21: {
                av1 FormField7 = (av1) obj;
                v00 BackupModal2 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i22 = flags & 1;
                b10 impl = (b10) BackupModal2;
                if (impl.S(i22, dirty)) {
                    gb2.b("CREATE USER ACCOUNT", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // From case 22 through the default, labels are in sentence case ("Save changes",
            // "Cancel", "Save", "Later" and others), while the argument list stays the standard
            // one.
            case 22: {
                av1 ConfirmationDialog = (av1) obj;
                v00 ConfirmationDialog2 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i23 = flags & 1;
                b10 impl = (b10) ConfirmationDialog2;
                if (impl.S(i23, dirty)) {
                    gb2.b("Save changes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 23: {
                av1 dialog2 = (av1) obj;
                v00 dialog3 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i24 = flags & 1;
                b10 impl = (b10) dialog3;
                if (impl.S(i24, dirty)) {
                    gb2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 24 "Save" differs from case 9 "SAVE" only in letter case.
            case 24: {
                av1 dialog4 = (av1) obj;
                v00 dialog5 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i25 = flags & 1;
                b10 impl = (b10) dialog5;
                if (impl.S(i25, dirty)) {
                    gb2.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 25: {
                av1 ConnectionDialog = (av1) obj;
                v00 ConnectionDialog2 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i26 = flags & 1;
                b10 impl = (b10) ConnectionDialog2;
                if (impl.S(i26, dirty)) {
                    gb2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 26: {
                av1 AlertDialog7 = (av1) obj;
                v00 AlertDialog8 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i27 = flags & 1;
                b10 impl = (b10) AlertDialog8;
                if (impl.S(i27, dirty)) {
                    gb2.b("Later", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            case 27: {
                av1 Card2 = (av1) obj;
                v00 Card3 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i28 = flags & 1;
                b10 impl = (b10) Card3;
                if (impl.S(i28, dirty)) {
                    gb2.b("Set up automatic backups", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Case 28 is the last explicit selector; 29 and above reach the default branch below.
            case 28: {
                av1 Card4 = (av1) obj;
                v00 Card5 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i29 = flags & 1;
                b10 impl = (b10) Card5;
                if (impl.S(i29, dirty)) {
                    gb2.b("Restore backup", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                return aj2.a;
            }
            // Catches every selector outside 0 to 28. It casts and tests exactly as the numbered
            // cases do, so an out-of-range selector still emits a label instead of failing.
            default: {
                av1 DeleteConfirmationDialog = (av1) obj;
                v00 DeleteConfirmationDialog2 = (v00) obj2;
                int flags = (Integer) obj3;
                boolean dirty = (flags & 17) != 16;
                int i30 = flags & 1;
                b10 impl = (b10) DeleteConfirmationDialog2;
                if (impl.S(i30, dirty)) {
                    gb2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.V();
                }
                // Every branch ends with its own return of aj2.a, so no case falls through into
                // the next.
                return aj2.a;
            }
        }
    }
}
