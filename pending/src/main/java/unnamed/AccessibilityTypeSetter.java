/*
 * Int consumer that triggers haptic feedback on a view for a requested feedback constant. Both
 * kinds map the input through the same check: the thirteen listed values pass through unchanged
 * and anything else becomes -1. Kind 0 calls performHapticFeedback with the view itself. Every
 * other kind casts the view to HapticTarget and uses that overload, so in that mode the view must
 * implement HapticTarget or a ClassCastException is thrown.
 */
package unnamed;

import android.view.View;

public final class AccessibilityTypeSetter implements IntSetter {
    /**
     * 0 selects the View overload of performHapticFeedback; any other value selects the
     * HapticTarget overload.
     */
    public final int kind;
    public final View view;

    public AccessibilityTypeSetter(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    /**
     * The chain checks in the order 16, 6, 13, 23, 3, 0, 17, 27, 26, 9, 22, 21, 1; the order does
     * not change the result, because each test compares against a distinct value.
     */
    @Override
    public final void accept(int i) {
        int type;
        View haptics = this.view;
        switch (this.kind) {
            case 0:
                // Example: accept(13) fails the tests for 16 and 6, matches 13 and sends type 13;
                // accept(5) matches nothing and sends -1.
                if (i != 16) {
                    if (i != 6) {
                        if (i != 13) {
                            if (i != 23) {
                                if (i != 3) {
                                    if (i != 0) {
                                        if (i != 17) {
                                            if (i != 27) {
                                                if (i != 26) {
                                                    if (i != 9) {
                                                        if (i != 22) {
                                                            if (i != 21) {
                                                                if (i != 1) {
                                                                    // -1 is passed on rather than dropped, so the helper
                                                                    // receives every call, including inputs outside the
                                                                    // list.
                                                                    type = -1;
                                                                } else {
                                                                    type = 1;
                                                                }
                                                            } else {
                                                                type = 21;
                                                            }
                                                        } else {
                                                            type = 22;
                                                        }
                                                    } else {
                                                        type = 9;
                                                    }
                                                } else {
                                                    type = 26;
                                                }
                                            } else {
                                                type = 27;
                                            }
                                        } else {
                                            type = 17;
                                        }
                                    } else {
                                        type = 0;
                                    }
                                } else {
                                    type = 3;
                                }
                            } else {
                                type = 23;
                            }
                        } else {
                            type = 13;
                        }
                    } else {
                        type = 6;
                    }
                } else {
                    type = 16;
                }
                // Kind 0 hands the plain View to the helper.
                ViewCompatHelper.performHapticFeedback(haptics, type);
                return;
            // This mapping is identical to the kind 0 chain; a change to the accepted values has
            // to be made in both chains to keep the two kinds consistent.
            default:
                if (i != 16) {
                    if (i != 6) {
                        if (i != 13) {
                            if (i != 23) {
                                if (i != 3) {
                                    if (i != 0) {
                                        if (i != 17) {
                                            if (i != 27) {
                                                if (i != 26) {
                                                    if (i != 9) {
                                                        if (i != 22) {
                                                            if (i != 21) {
                                                                if (i != 1) {
                                                                    type = -1;
                                                                } else {
                                                                    type = 1;
                                                                }
                                                            } else {
                                                                type = 21;
                                                            }
                                                        } else {
                                                            type = 22;
                                                        }
                                                    } else {
                                                        type = 9;
                                                    }
                                                } else {
                                                    type = 26;
                                                }
                                            } else {
                                                type = 27;
                                            }
                                        } else {
                                            type = 17;
                                        }
                                    } else {
                                        type = 0;
                                    }
                                } else {
                                    type = 3;
                                }
                            } else {
                                type = 23;
                            }
                        } else {
                            type = 13;
                        }
                    } else {
                        type = 6;
                    }
                } else {
                    type = 16;
                }
                // The cast happens at call time, after the mapping, so an incompatible view fails
                // only when feedback is actually requested.
                ViewCompatHelper.performHapticFeedback((HapticTarget) haptics, type);
                return;
        }
    }
}
