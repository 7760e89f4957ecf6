/*
 * Runs a three-argument callback whose behaviour is fixed by the kind given at construction. Kinds
 * 0, 1 and 3 measure the second argument and report a size through the first. Kind 2 builds a
 * modifier from a value kept in the composer, and kind 20 emits a padded layout holding
 * ButtonComponent. Every other kind, including any number outside 0 to 28, passes one fixed string
 * to gb2.b and returns the shared unit value. Each case casts its arguments to the types it
 * expects, so a caller must pair each kind with matching arguments.
 */
package unnamed;

public final class LambdaSwitch implements bo0 {
   /**
    * Final and set only by the constructor, so one instance always runs the same branch of e.
    */
   public final int kind;

   public LambdaSwitch(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object e(Object first, Object second, Object third) {
      // Read once because cases share them: emptyLines goes to g0 in kinds 0 and 1, baseModifier
      // starts the modifiers of kinds 2, 20 and 25, and unit is returned by kind 20 and every text
      // case.
      xh0 emptyLines = xh0.e;
      x81 baseModifier = x81.a;
      aj2 unit = aj2.a;
      switch (this.kind) {
         case 0: {
            t71 scope = (t71) first;
            m71 measurable = (m71) second;
            p20 constraints = (p20) third;
            // The inset is 10 passed through scope.Q, and doubling it covers both sides. Example:
            // if Q gives 25, doubleInset is 50 and the child is measured with q20.i(50, 0, ...)
            // applied to the incoming constraints. A 300-wide child is then reported as 250 wide,
            // with its height passed through unchanged.
            int inset = scope.Q(10.0F);
            long constraintsValue = constraints.a;
            int doubleInset = inset * 2;
            em1 placeable = measurable.e(q20.i(doubleInset, 0, constraintsValue));
            int height = placeable.f;
            // m1 receives the inset, flag 1 and the placeable, while kind 1 passes flag 0.
            return scope.g0(placeable.e - doubleInset, height, emptyLines, new m1(inset, 1, placeable));
         }
         case 1: {
            t71 scope = (t71) first;
            m71 measurable = (m71) second;
            p20 constraints = (p20) third;
            int inset = scope.Q(10.0F);
            long constraintsValue = constraints.a;
            int doubleInset = inset * 2;
            // Same as kind 0 on the other axis, with doubleInset as the second q20.i argument.
            // With inset 25, a 120-high child is reported as 70 high and its width is kept.
            em1 placeable = measurable.e(q20.i(0, doubleInset, constraintsValue));
            int height = placeable.f - doubleInset;
            return scope.g0(placeable.e, height, emptyLines, new m1(inset, 0, placeable));
         }
         case 2: {
            a91 modifier = (a91) first;
            b10 composer = (b10) second;
            // b0 is matched by p(false) just before the return, so an early return added between
            // them would skip p(false).
            composer.b0(-2126899193);
            long localValue = ((tb2) composer.j(ub2.a)).a;
            boolean changed = composer.e(localValue);
            Object remembered = composer.P();
            // The u7 is rebuilt and stored with m0 when e returned true or when P returned the
            // sentinel u00.a. Otherwise the object from P is reused as is.
            if (changed || remembered == u00.a) {
               remembered = new u7(0, localValue);
               composer.m0(remembered);
            }

            a91 result = modifier.c(pp2.m(baseModifier, (wn0) remembered));
            composer.p(false);
            return result;
         }
         case 3: {
            t71 scope = (t71) first;
            // The incoming constraints are used unchanged, so the reported size is the placeable's
            // own with no inset. The size is reported through scope.P with an l1 of 8 and a tk
            // placement instead of through g0.
            em1 placeable = ((m71) second).e(((p20) third).a);
            int width = placeable.e;
            int height = placeable.f;
            l1 lines = new l1(8);
            tk placement = new tk(placeable, 0);
            return scope.P(width, height, xh0.e, lines, placement);
         }
         case 4: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            // In every text case the flag word decides whether gb2.b runs. S receives bit 0 and
            // whether bits 0 and 4 differ from 16. Example: 16 gives S(0, false), 17 gives S(1,
            // true) and 0 gives S(0, true). When S returns false, only V runs.
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               // Only the string differs between the plain text cases, and the trailing 6, 0 and
               // 262142 are identical in each.
               gb2.b("Add debtor", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 5: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Add creditor", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 6: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("New record", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 7: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 8: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Correct record", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 9: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Earlier records", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 10: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               // Strings recur under several kinds (Cancel in 10, 12, 17 and 19; Close in 7, 13
               // and 23; Save in 16 and 18; New record in 6 and 14), so editing one case changes
               // only that kind.
               gb2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 11: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Reverse record", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 12: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 13: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 14: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("New record", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 15: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Partial", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 16: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 17: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 18: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 19: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 20: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               // The padding, measure policy, key hash, local map and materialized modifier are
               // all computed before f0. After ButtonComponent.a has run, p(true) ends what f0
               // began.
               a91 padded = k71.D(baseModifier, 16.0F);
               ey measurePolicy = cy.a(ta0.d, t4.r, composer, 0);
               int compositeKeyHash = Long.hashCode(composer.T);
               ol1 localMap = composer.l();
               a91 materialized = q02.R(composer, padded);
               r10 factory = q00.b;
               composer.f0();
               // The field S, not the method, chooses k with the q00.b factory when true and p0
               // otherwise. Both paths then reach the same five ib2 calls.
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.p0();
               }

               ib2.t(composer, q00.e, measurePolicy);
               ib2.t(composer, q00.d, localMap);
               ib2.l(composer, compositeKeyHash, q00.f);
               ib2.r(composer, q00.g);
               ib2.t(composer, q00.c, materialized);
               ButtonComponent.a(0, composer);
               composer.p(true);
            } else {
               composer.V();
            }

            return unit;
         }
         case 21: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Review records", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 22: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Remind me in one minute", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 23: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 24: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("Refresh notifications", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         case 25: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               // Unlike the plain cases, this one fills the second and third arguments: padding 18
               // on baseModifier, and the s field of the value read through sx.a. It also passes
               // 54 and 262136 where the others pass 6 and 262142.
               gb2.b("No audit events match these filters.", k71.D(baseModifier, 18.0F), ((qx) composer.j(sx.a)).s, 0L, null, 0L,
                     null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
            } else {
               composer.V();
            }

            return unit;
         }
         case 26: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               // Both paging labels pass ec2.q(11) as the fourth argument, with 24582 and 262126
               // in place of 6 and 262142.
               gb2.b("\u2039 PREVIOUS", null, 0L, ec2.q(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            } else {
               composer.V();
            }

            return unit;
         }
         case 27: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("NEXT \u203a", null, 0L, ec2.q(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            } else {
               composer.V();
            }

            return unit;
         }
         case 28: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("SELECT", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
         // Any kind not matched above, negative or above 28, lands here and passes CANCEL to gb2.b
         // instead of failing.
         default: {
            int changed = (Integer) third;
            b10 composer = (b10) second;
            if (composer.S(changed & 1, (changed & 17) != 16)) {
               gb2.b("CANCEL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.V();
            }

            return unit;
         }
      }
   }
}
