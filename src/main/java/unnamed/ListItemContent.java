/*
 * Stored call that forwards its captured arguments, plus the composer given at invocation, to one
 * of two functions chosen by variant. The masks for that call come from the minWidth and minHeight
 * fields, not from the incoming int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ListItemContent implements Function2 {
   public final vh2 modifier;
   public final Function2 leading;
   public final Function2 trailing;
   public final Function2 supporting;
   /**
    * Despite its name, used only as the changed mask: bit 0 is forced on and the result goes
    * through nr2.N.
    */
   public final int minWidth;
   /**
    * Also used only as a mask: converted by nr2.N for variant 0 and passed as is for any other
    * variant.
    */
   public final int minHeight;
   /**
    * 0 routes to l6.c; every other value, including negatives, routes to ip2.a.
    */
   public final int variant;
   public final Function0 action;
   public final i70 content;
   public final us3 shape;
   public final long paddingStart;
   public final long paddingTop;
   public final long paddingEnd;
   public final long paddingBottom;
   public final io0 textStyle;

   public ListItemContent(Function0 action, i70 content, vh2 modifier, Function2 leading, Function2 trailing, Function2 supporting, us3 shape, long paddingStart, long paddingTop, long paddingEnd, long paddingBottom, io0 textStyle, int minWidth, int minHeight, int variant) {
      this.variant = variant;
      this.action = action;
      this.content = content;
      this.modifier = modifier;
      this.leading = leading;
      this.trailing = trailing;
      this.supporting = supporting;
      this.shape = shape;
      this.paddingStart = paddingStart;
      this.paddingTop = paddingTop;
      this.paddingEnd = paddingEnd;
      this.paddingBottom = paddingBottom;
      this.textStyle = textStyle;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int minWidth = this.minWidth;
      switch(variant) {
      case 0: {
         z80 composer = (z80)composerArg;
         ((Integer)changedArg).getClass();
         // The incoming int is only null- and type-checked by the line above, which throws on null
         // or a non-Integer, and is then ignored. For example, minWidth 6 becomes 7 before nr2.N.
         int changed = nr2.N(minWidth | 1);
         int changedDefault = nr2.N(this.minHeight);
         l6.c(this.action, this.content, this.modifier, this.leading, this.trailing, this.supporting, this.shape, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.textStyle, composer, changed, changedDefault);
         return unit;
      }
      default: {
         z80 composer = (z80)composerArg;
         ((Integer)changedArg).getClass();
         int changed = nr2.N(minWidth | 1);
         // Same forwarding as variant 0, except that minHeight is passed without nr2.N.
         ip2.a(this.action, this.content, this.modifier, this.leading, this.trailing, this.supporting, this.shape, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.textStyle, composer, changed, this.minHeight);
         return unit;
      }
      }
   }
}
