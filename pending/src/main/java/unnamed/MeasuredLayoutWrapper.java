/*
 * Acts as the inner layout wrapper of a g21 node. It measures by running the node's measure policy
 * over the children, draws each placed child, and hit tests the children from topmost to lowest.
 * Intrinsic size queries go to the same policy through s.t(). Alignment-line lookups either go to
 * the deferred measure or first force a layout pass on the node's delegate. The DeferredMeasure
 * exists only when the node had m set at construction or Q0 has since run.
 */
package unnamed;

public final class MeasuredLayoutWrapper extends di1 {

    /**
     * Shared by all instances and configured once in the static block with lz.d, 1.0f and l(1); it
     * is used only for the layout-bounds outline in k1.
     */
    public static final g9 SHARED_PAINT = bv2.p();

    public DeferredMeasure deferredMeasure;
    public final WrapperHandler wrapperHandler;

    public MeasuredLayoutWrapper(g21 node) {
        super(node);

        // The handler keeps a back-reference to this wrapper in l and starts with h at 0.
        WrapperHandler woc = new WrapperHandler();
        woc.h = 0;
        this.wrapperHandler = woc;
        woc.l = this;
        this.deferredMeasure = node.m != null ? new DeferredMeasure(this) : null;
    }

    static {
        SHARED_PAINT.e(lz.d);
        SHARED_PAINT.k(1.0f);
        SHARED_PAINT.l(1);
    }

    @Override
    public final void Q0() {
        // Creates the deferred measure lazily; repeated calls keep the first instance.
        if (deferredMeasure == null) {
            deferredMeasure = new DeferredMeasure(this);
        }
    }

    @Override
    public final i91 T0() {
        // Returns null when neither the constructor nor Q0 created the deferred measure.
        return deferredMeasure;
    }

    @Override
    public final ModifierNode V0() {
        return wrapperHandler;
    }

    @Override
    public final GregorianDate e(long j) {
        r0(j);
        g21 layoutNode = s;

        // Every child from z() has its p field reset to NotUsed before the policy runs, covering
        // all of z(), not only the m() children passed to the policy.
        lg1 children = layoutNode.z();
        Object[] elementData = children.e;
        int size = children.g;
        for (int i = 0; i < size; i++) {
            ((g21) elementData[i]).K.p.p = e21.NotUsed;
        }
        // The policy receives this wrapper, the m() children and the constraints j. o1 stores its
        // result, f1 runs next, and the wrapper itself is returned as the measured result.
        o1(layoutNode.A.f(this, layoutNode.m(), j));
        f1();
        return this;
    }

    @Override
    public final void b1(g30 hitTestSource, long pointerPositionRelativeToScreen, ku0 hitTestResult, int hitTestSize, boolean hitTestIsTransparent) {
        g21 layoutNode = s;
        boolean testChildren;
        // Source kind 23 always tests the children; other kinds skip them when the node's w()
        // value is present with h set.
        switch (hitTestSource.e) {
            case 23:
                testChildren = true;
                break;
            default: {
                n42 touchBoundsExpansion = layoutNode.w();
                testChildren = !(touchBoundsExpansion != null && touchBoundsExpansion.h);
                break;
            }
        }

        boolean hit;
        if (testChildren) {
            // Outside the bounds, a size-1 test still counts when N0's distance is finite. Masking
            // the sign bit and comparing below 2139095040, the bit pattern of positive infinity,
            // rejects both infinities and NaN.
            if (v1(pointerPositionRelativeToScreen)) {
                hit = true;
            } else if (hitTestSize == 1 && (Float.floatToRawIntBits(N0(pointerPositionRelativeToScreen, U0())) & 0x7fffffff) < 2139095040) {
                // Outside the bounds but at a finite distance: counts as a non-transparent hit
                hit = true;
                hitTestIsTransparent = false;
            } else {
                hit = false;
            }
        } else {
            hit = false;
        }

        if (!hit) {
            return;
        }

        // The result's g is saved here and written back at the end, on every path after this
        // point.
        int oldSize = hitTestResult.g;
        lg1 layoutNodes = layoutNode.x();
        Object[] elementData = layoutNodes.e;
        // Children are tested from the topmost one downwards
        children: for (int i = layoutNodes.g - 1; i >= 0; i--) {
            g21 child = (g21) elementData[i];
            if (!child.I()) {
                continue;
            }

            // Kind 23 delegates to the child's own A; other kinds map the point into the child's
            // outer wrapper with S0 and test it there with size 1.
            switch (hitTestSource.e) {
                case 23: {
                    child.A(pointerPositionRelativeToScreen, hitTestResult, hitTestSize, hitTestIsTransparent);
                    break;
                }

                default: {
                    bi1 oc = child.J;
                    long childHitTestPointerPosition = ((di1) oc.e).S0(pointerPositionRelativeToScreen);
                    ((di1) oc.e).a1(di1.U, childHitTestPointerPosition, hitTestResult, 1, hitTestIsTransparent);
                    break;
                }
            }

            // Moves on to the next child when E of the latest distance is non-negative, when O
            // fails or when N holds; otherwise this child decides whether testing goes on.
            long distance = hitTestResult.a();
            if (CoroutinesKt.E(distance) >= 0.0f || !CoroutinesKt.O(distance) || CoroutinesKt.N(distance)) {
                continue;
            }

            // Finds the child's first node matching mask 16; a missing or unattached node stops
            // testing of the remaining children.
            ModifierNode node = ((di1) child.J.e).X0(ei1.g(16));
            if (node == null || !node.r) {
                break;
            }
            if (!node.e.r) {
                Log2.b("visitLocalDescendants called on an unattached node");
            }

            ModifierNode nextNode = node.e;
            // The chain is walked only when its aggregate flags h contain 0x10, and only nodes
            // whose own flags g contain 0x10 are visited.
            if ((nextNode.h & 0x10) != 0) {
                for (; nextNode != null; nextNode = nextNode.j) {
                    if ((nextNode.g & 0x10) != 0) {
                        ModifierNode current = nextNode;
                        lg1 pendingNodes = null;
                        while (current != null) {
                            if (current instanceof wr1) {
                                // A node that shares the hit lets the remaining children be tested too
                                if (((wr1) current).Y()) {
                                    // Any cursor set here is overwritten by the final restore once
                                    // all children have been tried.
                                    hitTestResult.g = hitTestResult.e.b - 1;
                                    continue children;
                                }
                            } else if ((current.g & 0x10) != 0 && current instanceof se0) {
                                ModifierNode delegate = ((se0) current).t;
                                // Expands an se0 node's delegates. The first matching delegate
                                // replaces current, and from the second match on, both current and
                                // each further match go onto pendingNodes, created with room for
                                // 16. With exactly one match, the loop continues on that delegate.
                                int matchCount = 0;
                                for (; delegate != null; delegate = delegate.j) {
                                    if ((delegate.g & 0x10) != 0) {
                                        if (++matchCount == 1) {
                                            current = delegate;
                                        } else {
                                            if (pendingNodes == null) {
                                                pendingNodes = new lg1(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pendingNodes.b(current);
                                                current = null;
                                            }
                                            pendingNodes.b(delegate);
                                        }
                                    }
                                }
                                if (matchCount == 1) {
                                    continue;
                                }
                            }
                            // The next node comes from pendingNodes via v00.M, and the while loop
                            // ends once this yields null.
                            current = v00.M(pendingNodes);
                        }
                    }
                }
            }
            // Reached when no visited node shares the hit, so lower children are not tested.
            break;
        }

        hitTestResult.g = oldSize;
    }

    @Override
    public final void k1(xr canvas, dt0 graphicsLayer) {
        g21 layoutNode = s;

        lm1 owner = j21.a(layoutNode);
        lg1 layoutNodes = layoutNode.x();
        Object[] elementData = layoutNodes.e;
        int size = layoutNodes.g;
        for (int i = 0; i < size; i++) {
            g21 child = (g21) elementData[i];
            if (child.I()) {
                child.i(canvas, graphicsLayer);
            }
        }

        // When the owner's showLayoutBounds is on, outlines the node inset by half a unit. For
        // example, a 100 by 40 size gives a rectangle from (0.5, 0.5) to (99.5, 39.5).
        if (((o6) owner).getShowLayoutBounds()) {
            long bounds = this.g;
            // width in the high 32 bits, height in the low 32 bits
            int w = (int) (bounds >> 32);
            int h = (int) (bounds & 0xFFFFFFFFL);
            canvas.p(0.5f, 0.5f, w - 0.5f, h - 0.5f, SHARED_PAINT);
        }
    }

    @Override
    public final void o0(long position, float zIndex, ComposeContent layerBlock) {
        l1(position, zIndex, layerBlock);
        // When n is set, the delegate's A0 is not called after placement.
        if (n) {
            return;
        }

        s.K.p.A0();
    }

    @Override
    public final int V(int i) {
        // Each intrinsic query hands the node's outer wrapper, its m() children and the given size
        // to one of the policy's i, a, b or g methods.
        AppStateHolder measureIntrinsicHeight = s.t();
        lb1 measurePolicy = measureIntrinsicHeight.s();
        g21 layoutNode = (g21) measureIntrinsicHeight.e;
        return measurePolicy.i((di1) layoutNode.J.e, layoutNode.m(), i);
    }

    @Override
    public final int f(int i) {
        AppStateHolder measureIntrinsicHeight = s.t();
        lb1 measurePolicy = measureIntrinsicHeight.s();
        g21 layoutNode = (g21) measureIntrinsicHeight.e;
        return measurePolicy.a((di1) layoutNode.J.e, layoutNode.m(), i);
    }

    @Override
    public final int c0(int i) {
        AppStateHolder measureIntrinsicHeight = s.t();
        lb1 measurePolicy = measureIntrinsicHeight.s();
        g21 layoutNode = (g21) measureIntrinsicHeight.e;
        return measurePolicy.b((di1) layoutNode.J.e, layoutNode.m(), i);
    }

    @Override
    public final int g0(int i) {
        AppStateHolder measureIntrinsicHeight = s.t();
        lb1 measurePolicy = measureIntrinsicHeight.s();
        g21 layoutNode = (g21) measureIntrinsicHeight.e;
        return measurePolicy.g((di1) layoutNode.J.e, layoutNode.m(), i);
    }

    @Override
    public final int w0(LocaleBundle linePosition) {
        // A deferred measure, when present, answers alignment lines on its own.
        DeferredMeasure deferredMeasure = this.deferredMeasure;
        if (deferredMeasure != null) {
            return deferredMeasure.w0(linePosition);
        }

        kb1 layoutNodeLayoutDelegate = s.K.p;
        h21 alignmentLinesOwner = layoutNodeLayoutDelegate.B;

        // Records the request on the alignment-lines owner, but only while the delegate's q is
        // false. During Measuring it sets f, and if b is set it also flags z and A on the
        // delegate; otherwise it sets g.
        if (!layoutNodeLayoutDelegate.q) {
            if (layoutNodeLayoutDelegate.j.d == c21.Measuring) {
                alignmentLinesOwner.f = true;
                if (alignmentLinesOwner.b) {
                    layoutNodeLayoutDelegate.z = true;
                    layoutNodeLayoutDelegate.A = true;
                }
            } else {
                alignmentLinesOwner.g = true;
            }
        }

        g91 measureScope = layoutNodeLayoutDelegate.o();
        boolean previousLookaheadReady = measureScope.o;
        // o is forced true only around q() and then restored, so callers further out still see
        // their earlier value.
        measureScope.o = true;
        layoutNodeLayoutDelegate.q();
        measureScope.o = previousLookaheadReady;

        Integer alignmentLinePosition = (Integer) alignmentLinesOwner.i.get(linePosition);
        // A line missing from the map i yields Integer.MIN_VALUE.
        return alignmentLinePosition != null ? alignmentLinePosition : Integer.MIN_VALUE;
    }
}
