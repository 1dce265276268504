/*
 * Runs one of six actions on an IdItem, chosen by actionIndex, and every branch first sets loading
 * to false. Indices 0 and 1 pass a one-item list to state.c and state.a. Index 2 stores that list
 * in state's c holder, 3 launches a FavoriteToggleTask on the holder's scope, 4 stores the item in
 * d, and any other index stores it in e.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class SelectionActions implements Function0 {
   public final ll2 loading;
   public final int actionIndex;
   public final ph state;
   public final IdItem item;

   public SelectionActions(ph state, IdItem item, ll2 loading, int actionIndex) {
      this.actionIndex = actionIndex;
      this.state = state;
      this.item = item;
      this.loading = loading;
   }

   @Override
   public final Object invoke() {
      int actionIndex = this.actionIndex;
      IdItem item = this.item;
      Unit unit = Unit.INSTANCE;
      ll2 loading = this.loading;
      ph state = this.state;
      if (actionIndex == 0) {
         loading.setValue(Boolean.FALSE);
         state.c(CollectionsKt.listOf(item));
      } else if (actionIndex == 1) {
         loading.setValue(Boolean.FALSE);
         state.a(CollectionsKt.listOf(item));
      } else if (actionIndex == 2) {
         loading.setValue(Boolean.FALSE);
         Collection items = CollectionsKt.listOf(item);
         // getClass throws NullPointerException on a null state before anything is written to it;
         // by then loading has already been set to false.
         state.getClass();
         if (!items.isEmpty()) {
            state.c.setValue(items);
         }
      } else if (actionIndex == 3) {
         loading.setValue(Boolean.FALSE);
         state.getClass();
         IdItem target = this.item;
         target.getClass();
         z30 holder = state.b;
         // Membership is read now and passed to the task as a value, so later changes to the set don't
         // alter this call.
         boolean contains = ((Set)holder.f.j.getValue()).contains(target.id);
         // Launched on iu.v(holder) with the default start, so the task may run after invoke has
         // returned.
         BuildersKt.launch(iu.v(holder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteToggleTask(holder, target, contains, null, 0));
      } else if (actionIndex == 4) {
         loading.setValue(Boolean.FALSE);
         state.getClass();
         item.getClass();
         state.d.setValue(item);
      } else {
         // Reached by any index other than 0 through 4, including negatives.
         loading.setValue(Boolean.FALSE);
         state.getClass();
         item.getClass();
         state.e.setValue(item);
      }

      return unit;
   }
}
