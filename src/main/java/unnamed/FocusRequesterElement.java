/*
 * Element holding a b61 requester. b creates e61 nodes that point at the requester, and e moves an
 * existing node from its old requester to this one. Equality and hash depend only on the
 * requester, so elements built from equal requesters compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends ai2 {
   public final b61 focusRequester;

   public FocusRequesterElement(b61 focusRequester) {
      this.focusRequester = focusRequester;
   }

   @Override
   public final uh2 b() {
      e61 node = new e61();
      node.x = this.focusRequester;
      return node;
   }

   @Override
   public final void e(uh2 modifierNode) {
      // Calls k on the old requester's a before switching node.x, then calls c on the new
      // requester's a. Both calls run even when the requester is unchanged.
      e61 node = (e61)modifierNode;
      b61 requester = node.x;
      requester.a.k(node);
      requester = this.focusRequester;
      node.x = requester;
      requester.a.c(node);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FocusRequesterElement)) {
         return false;
      } else {
         FocusRequesterElement element = (FocusRequesterElement)other;
         return Intrinsics.areEqual(this.focusRequester, element.focusRequester);
      }
   }

   @Override
   public final int hashCode() {
      return this.focusRequester.hashCode();
   }

   @Override
   public final String toString() {
      return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
   }
}
