/*
 * Composes an outer node that runs content, then an inner node that lays out the header and an
 * indicator lambda built from layout, using an a54 measure policy. A coroutine scope, an ln3 built
 * from the scroll state, a b54 indicator state, the a54 policy and its rj2 wrapper are kept in
 * composer slots. Each is rebuilt only when its inputs report a change. Both nodes follow the same
 * sequence: start with b0, create or l0, then set the measure policy, locals, hash and modifier,
 * invoke the children, and close with p(true).
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ScrollableHeaderContent implements Function2 {
   public final ym3 scrollState;
   public final Function2 content;
   public final i70 header;
   public final float startPadding;
   public final float endPadding;
   public final int maxLines;
   public final Function3 layout;

   public ScrollableHeaderContent(ym3 scrollState, Function2 content, i70 header, float startPadding, float endPadding, int maxLines, Function3 layout) {
      this.scrollState = scrollState;
      this.content = content;
      this.header = header;
      this.startPadding = startPadding;
      this.endPadding = endPadding;
      this.maxLines = maxLines;
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      z80 composerInterface = (z80)composerArg;
      int changed = ((Number)changedArg).intValue();
      Integer zero = 0;
      // N decides from bit 0 and from whether the low two bits differ from 2. For example, changed
      // 2 gives shouldCompose false, while 3 gives true.
      boolean shouldCompose = (changed & 3) != 2;
      int changedBit = changed & 1;
      ka1 composer = (ka1)composerInterface;
      if (composer.N(changedBit, shouldCompose)) {
         // Remembered slots are created once and reused on recomposition
         Object scopeSlot = composer.K();
         jq4 empty = y80.a;
         if (scopeSlot == empty) {
            scopeSlot = vs2.E(composer);
            composer.i0(scopeSlot);
         }

         CoroutineScope scope = (CoroutineScope)scopeSlot;
         si2 spatial = si2.DefaultSpatial;
         // Called twice, once for the ln3 and once for the b54.
         vy3 scrollAnimationSpec = sg4.V(spatial, composer);
         vy3 indicatorAnimationSpec = sg4.V(spatial, composer);
         ym3 scrollState = this.scrollState;
         // Non-short-circuit |, so both f calls run on every pass, not just until one reports a
         // change.
         boolean scrollDataChanged = composer.f(scrollState) | composer.f(scope);
         Object scrollDataSlot = composer.K();
         if (scrollDataChanged || scrollDataSlot == empty) {
            scrollDataSlot = new ln3(scrollState, scope, scrollAnimationSpec);
            composer.i0(scrollDataSlot);
         }

         ln3 scrollData = (ln3)scrollDataSlot;
         Object indicatorSlot = composer.K();
         // Created once with the spec from the first pass; specs from later passes are not applied
         // to the stored b54.
         if (indicatorSlot == empty) {
            indicatorSlot = new b54(indicatorAnimationSpec);
            composer.i0(indicatorSlot);
         }

         b54 indicatorState = (b54)indicatorSlot;
         w62 boxPolicy = uu.c(jc1.r, false);
         int hash = ti3.u(composer);
         d03 locals = composer.l();
         sh2 modifierCompanion = sh2.j;
         vh2 materialized = m9.z(composer, modifierCompanion);
         composer.b0();
         boolean inserting = composer.S;
         Function0 nodeFactory = et1.Y;
         // While S is set, a node is created with nodeFactory; otherwise l0 is called.
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.l0();
         }

         x70 setMeasurePolicy = aj3.s;
         tw2.q(composer, setMeasurePolicy, boxPolicy);
         x70 setLocals = aj3.r;
         tw2.q(composer, setLocals, locals);
         x70 setHash = aj3.t;
         // The hash is written only when inserting or when the stored slot value differs from it.
         if (composer.S || !Intrinsics.areEqual(composer.K(), hash)) {
            t83.l(hash, composer, hash, setHash);
         }

         x70 setModifier = aj3.q;
         tw2.q(composer, setModifier, materialized);
         // Children receive 0 as their changed mask, so none of this call's change bits are passed
         // down.
         content.invoke(composer, zero);
         // The lambda captures layout and the stored indicatorState, so it sees the same b54 on
         // every pass.
         i70 indicator = dy2.O(509386037, new sr(4, layout, indicatorState), composer);
         // The order of this list fixes the order of the children given to f0: header first, then
         // the indicator.
         List list = CollectionsKt.listOf(new Function2[]{header, indicator});
         vh2 rowModifier = sg4.p(zp3.a(vo1.S(ru3.s(ru3.e(modifierCompanion, 1.0F), jc1.o), scrollState, false), false, new il3(11)));
         float startPadding = this.startPadding;
         boolean startChanged = composer.c(startPadding);
         float endPadding = this.endPadding;
         boolean paddingChanged = startChanged | composer.c(endPadding);
         int maxLines = this.maxLines;
         // c, d and h all run because of |. The policy is rebuilt if the paddings, maxLines or
         // scrollData change; for example, a new startPadding alone still rebuilds it.
         boolean policyChanged = paddingChanged | composer.d(maxLines) | composer.h(scrollData);
         Object policySlot = composer.K();
         if (policyChanged || policySlot == empty) {
            policySlot = new a54(startPadding, endPadding, indicatorState, maxLines, scrollData);
            composer.i0(policySlot);
         }

         qj2 measurePolicy = (qj2)policySlot;
         f0 contents = new f0(list, 17);
         i70 combinedContent = new i70(contents, true, 1271844412);
         boolean measurePolicyChanged = composer.f(measurePolicy);
         Object layoutSlot = composer.K();
         // The rj2 wrapper is rebuilt only when the policy object itself changes, so it follows
         // the policy slot above.
         if (measurePolicyChanged || layoutSlot == empty) {
            layoutSlot = new rj2(measurePolicy);
            composer.i0(layoutSlot);
         }

         w62 layoutPolicy = (w62)layoutSlot;
         int rowHash = ti3.u(composer);
         d03 rowLocals = composer.l();
         vh2 rowMaterialized = m9.z(composer, rowModifier);
         // The inner node repeats the outer sequence with its own hash, locals, modifier and the
         // wrapped policy.
         composer.b0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.l0();
         }

         tw2.q(composer, setMeasurePolicy, layoutPolicy);
         tw2.q(composer, setLocals, rowLocals);
         if (composer.S || !Intrinsics.areEqual(composer.K(), rowHash)) {
            t83.l(rowHash, composer, rowHash, setHash);
         }

         tw2.q(composer, setModifier, rowMaterialized);
         combinedContent.invoke(composer, zero);
         // The two p(true) calls pair with the two b0 calls, closing the inner node before the
         // outer one.
         composer.p(true);
         composer.p(true);
      } else {
         // Skipped pass: none of the slot reads or node emits above happen.
         composer.Q();
      }

      return Unit.INSTANCE;
   }
}
