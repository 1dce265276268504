/*
 * Implements a two-argument Kotlin function whose behavior is picked by the variant number fixed
 * at construction, so one class serves many unrelated callbacks. Each invoke call switches on
 * variant, casts its two untyped arguments to the types that branch expects, and then either
 * forwards them to a helper or computes a value in place. Most branches forward to grid or
 * progress-indicator helpers, or to Counter and node methods. Branch 21 is the largest: it turns
 * saved navigation controller state into a Bundle, or returns null when there is nothing to save.
 * An argument of the wrong type for the chosen variant fails at its cast.
 */
package unnamed;

import android.os.Bundle;

import androidx.glance.appwidget.EmittableLinearProgressIndicator;
import androidx.glance.appwidget.LinearProgressIndicatorKt;
import androidx.glance.appwidget.NormalizeCompositionTreeKt;
import androidx.glance.appwidget.lazy.EmittableLazyVerticalGrid;
import androidx.glance.appwidget.lazy.EmittableLazyVerticalGridListItem;
import androidx.glance.appwidget.lazy.GridCells;
import androidx.glance.appwidget.lazy.LazyVerticalGridKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * Instances hold no state besides variant, so one instance can be reused for any number of calls.
 */
public final class SwitchedFunction2 implements Function2 {
    /**
     * Selects the branch in invoke and cannot change after construction. Values 0 through 28 have
     * their own branches, and any other value, negatives included, takes the default branch.
     */
    public final int variant;

    public SwitchedFunction2(int variant) {
        this.variant = variant;
    }

    /**
     * The first argument is ignored and only variant is stored, so this behaves the same as the
     * one-argument constructor.
     */
    public SwitchedFunction2(int i, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared result for branches 11 and 20, which run only for their side effects.
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                CoroutineTask coroutineTask = (CoroutineTask) obj2;
                // Returns a two-element list holding the first value and then the second, both
                // boxed as Integer; obj is not used in this branch.
                return CollectionsKt.listOf(Integer.valueOf(coroutineTask.firstValue()), Integer.valueOf(coroutineTask.secondValue()));
            case 1:
                Map map = ((MapHolder) obj2).asMap();
                // An empty map is reported as null, so callers get either null or a map with at
                // least one entry.
                return !map.isEmpty() ? map : null;
            case 2:
                // Branches 2 to 10 only cast both arguments to the types the helper takes and
                // return its result unchanged, keeping the obj and obj2 order.
                return LazyVerticalGridKt.a((EmittableLazyVerticalGridListItem) obj, (Long) obj2);
            case 3:
                return LazyVerticalGridKt.j((EmittableLazyVerticalGrid) obj, (ElementModifier) obj2);
            case 4:
                return LazyVerticalGridKt.m((EmittableLazyVerticalGrid) obj, (ItemAlignment) obj2);
            case 5:
                return LazyVerticalGridKt.d((EmittableLazyVerticalGrid) obj, (Bundle) obj2);
            case 6:
                return LazyVerticalGridKt.k((EmittableLazyVerticalGridListItem) obj, (Padding) obj2);
            case 7:
                return LazyVerticalGridKt.n((EmittableLazyVerticalGrid) obj, (GridCells) obj2);
            case 8:
                return LazyVerticalGridKt.b((EmittableLazyVerticalGrid) obj, (ElementModifier) obj2);
            case 9:
                return LazyVerticalGridKt.i((EmittableLazyVerticalGrid) obj, (ItemAlignment) obj2);
            case 10:
                return LazyVerticalGridKt.f((EmittableLazyVerticalGrid) obj, (GridCells) obj2);
            case 11:
                Node node = (Node) obj;
                ((Integer) obj2).intValue();
                // obj2 is unboxed above only so that a null or non-Integer argument fails there.
                // Its value is not passed on, because this call always gets
                // ChangedFlags.update(1).
                NodeUtils.emit(node, ChangedFlags.update(1));
                return unitValue;
            case 12:
                // Branches 12 to 19 forward to the progress-indicator helpers in the same way as
                // the grid branches.
                return LinearProgressIndicatorKt.f((EmittableLinearProgressIndicator) obj, (ElementModifier) obj2);
            case 13:
                return LinearProgressIndicatorKt.h((EmittableLinearProgressIndicator) obj, (Boolean) obj2);
            case 14:
                return LinearProgressIndicatorKt.e((EmittableLinearProgressIndicator) obj, (ColorSource) obj2);
            case 15:
                return LinearProgressIndicatorKt.d((EmittableLinearProgressIndicator) obj, (ColorSource) obj2);
            case 16:
                return LinearProgressIndicatorKt.c((EmittableLinearProgressIndicator) obj, (ElementModifier) obj2);
            case 17:
                return LinearProgressIndicatorKt.a((EmittableLinearProgressIndicator) obj, (Float) obj2);
            case 18:
                return LinearProgressIndicatorKt.i((EmittableLinearProgressIndicator) obj, (ColorSource) obj2);
            case 19:
                return LinearProgressIndicatorKt.b((EmittableLinearProgressIndicator) obj, (ColorSource) obj2);
            case 20:
                Node contentNode = (Node) obj;
                ((Integer) obj2).intValue();
                // Same shape as branch 11: the Integer argument is only checked, and the render
                // call gets the fixed flag value.
                NodeContent.render(contentNode, ChangedFlags.update(1));
                return unitValue;
            case 21:
                // Stays null until some part of the state needs writing. Each section below
                // creates it on first use, so when nothing needs saving the method returns null.
                Bundle bundle = null;
                NavState savedState = (NavState) obj2;
                NavControllerState stateHolder = savedState.controllerState;
                Map backStackEntryState = stateHolder.backStackStates;
                EntryList backStack = stateHolder.backStack;
                Map backStackIds = stateHolder.backStackIds;
                ArrayList navigatorNames = new ArrayList();
                // Collects the per-navigator bundles, which are copied into the result only if at
                // least one navigator name is found.
                Bundle navigatorStateBundle = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                Bundle savedNavigatorState = stateHolder.navigatorStateBundle;
                // Only names that are in the saved names list and also present as keys in the
                // saved bundle are carried over; listed names with no entry are skipped.
                if (savedNavigatorState != null && savedNavigatorState.containsKey("android-support-nav:controller:navigatorState:names")) {
                    ArrayList<String> savedNames = savedNavigatorState.getStringArrayList("android-support-nav:controller:navigatorState:names");
                    if (savedNames == null) {
                        // throwMissing is expected to throw; if it returned, throw null would
                        // still stop here with a NullPointerException.
                        StateErrors.throwMissing("android-support-nav:controller:navigatorState:names");
                        throw null;
                    }
                    for (final String name : savedNames) {
                        if (savedNavigatorState.containsKey(name)) {
                            Bundle navigatorBundle = savedNavigatorState.getBundle(name);
                            if (navigatorBundle == null) {
                                StateErrors.throwMissing(name);
                                throw null;
                            }
                            navigatorNames.add(name);
                            navigatorStateBundle.putBundle(name, navigatorBundle);
                        }
                    }
                }
                for (Map.Entry entry : MapsKt.toMap(stateHolder.navigatorProvider.navigators).entrySet()) {
                    String key = (String) entry.getKey();
                    ((NavigatorState) entry.getValue()).getClass();
                }
                if (!navigatorNames.isEmpty()) {
                    bundle = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                    // The names list is written into the navigator bundle itself, next to the
                    // bundles it names, and that bundle is nested under a single key of the
                    // result.
                    BundleUtils.putStringList(navigatorStateBundle, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorStateBundle);
                }
                // The live back stack takes priority; the previously saved bundle array is used
                // only when the live stack is empty.
                if (!backStack.isEmpty()) {
                    if (bundle == null) {
                        bundle = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                    }
                    ArrayList backStackBundles = new ArrayList();
                    Iterator<NavEntry> entryIterator = backStack.iterator();
                    while (entryIterator.hasNext()) {
                        NavEntry backStackEntry = entryIterator.next();
                        backStackEntry.getClass();
                        int destinationId = backStackEntry.destination.core.id;
                        String entryId = backStackEntry.id;
                        Bundle args = backStackEntry.arguments();
                        Bundle savedStateBundle = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                        // Asks the entry's saved-state controller to write into a fresh bundle,
                        // which is then stored as the entry's saved state.
                        backStackEntry.savedStateController.performSave(savedStateBundle);
                        Bundle entryBundle = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                        entryBundle.putString("nav-entry-state:id", entryId);
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                        // Null arguments are stored as an empty bundle, so a reader always finds a
                        // bundle under the args key.
                        entryBundle.putBundle("nav-entry-state:args", args == null ? CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0)) : args);
                        entryBundle.putBundle("nav-entry-state:saved-state", savedStateBundle);
                        backStackBundles.add(entryBundle);
                    }
                    // Entry bundles are stored in the back stack's iteration order.
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStackBundles);
                } else if (stateHolder.backStackBundles != null) {
                    if (bundle == null) {
                        bundle = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                    }
                    Bundle[] savedBackStack = stateHolder.backStackBundles;
                    savedBackStack.getClass();
                    List backStackList = ArraysKt.toList(savedBackStack);
                    // putParcelableArrayList needs an ArrayList, so the list is copied only when
                    // toList did not already return one.
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStackList instanceof ArrayList ? (ArrayList) backStackList : new ArrayList(backStackList));
                }
                if (!backStackIds.isEmpty()) {
                    if (bundle == null) {
                        bundle = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                    }
                    // Writes two parallel arrays that share one index: destination ids as ints and
                    // saved ids as strings. For a map {5=a, 7=null}, this gives [5, 7] and [a, ""]
                    // in the map's iteration order.
                    int[] destIds = new int[backStackIds.size()];
                    ArrayList idList = new ArrayList();
                    Iterator idIterator = backStackIds.entrySet().iterator();
                    int index = 0;
                    while (idIterator.hasNext()) {
                        Map.Entry idEntry = (Map.Entry) idIterator.next();
                        destIds[index] = ((Number) idEntry.getKey()).intValue();
                        Object value = idEntry.getValue();
                        if (value == null) {
                            // Null values become empty strings, so the string list stays the same
                            // length as the int array.
                            value = "";
                        }
                        idList.add((String) value);
                        index++;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                    BundleUtils.putStringList(bundle, "android-support-nav:controller:backStackIds", idList);
                }
                // Each saved state group goes under its own key, built from the prefix plus the
                // group's key; for example, key home ends in backStackStates:home. The list of
                // keys goes under the bare prefix so a reader can find every group.
                if (!backStackEntryState.isEmpty()) {
                    if (bundle == null) {
                        bundle = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                    }
                    ArrayList stateKeys = new ArrayList();
                    for (Map.Entry statesEntry : (Set<Map.Entry>) backStackEntryState.entrySet()) {
                        String stateKey = (String) statesEntry.getKey();
                        EntryList states = (EntryList) statesEntry.getValue();
                        stateKeys.add(stateKey);
                        ArrayList stateBundles = new ArrayList();
                        Iterator<StateEntry> stateIterator = states.iterator();
                        while (stateIterator.hasNext()) {
                            // Each state entry's record supplies the id, destination id, args and
                            // saved state directly; unlike the live stack, no save call is made.
                            EntryRecord entryRecord = stateIterator.next().state;
                            Bundle stateBundle = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                            stateBundle.putString("nav-entry-state:id", (String) entryRecord.id);
                            stateBundle.putInt("nav-entry-state:destination-id", entryRecord.destinationId);
                            Bundle stateArgs = (Bundle) entryRecord.args;
                            if (stateArgs == null) {
                                // Missing args again become an empty bundle, matching the live
                                // back stack format.
                                stateArgs = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                            }
                            stateBundle.putBundle("nav-entry-state:args", stateArgs);
                            stateBundle.putBundle("nav-entry-state:saved-state", (Bundle) entryRecord.savedState);
                            stateBundles.add(stateBundle);
                        }
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + stateKey, stateBundles);
                    }
                    BundleUtils.putStringList(bundle, "android-support-nav:controller:backStackStates", stateKeys);
                }
                // The flag is written only when it is true, so an absent key stands for false.
                if (savedState.deepLinkHandled) {
                    if (bundle == null) {
                        bundle = CoroutineUtils.bundleOf((ValuePair[]) Arrays.copyOf(new ValuePair[0], 0));
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", savedState.deepLinkHandled);
                }
                return bundle;
            case 22:
                // Forwarded unchanged, with the Integer coming first as obj.
                return NormalizeCompositionTreeKt.b((Integer) obj, (TreeCallback) obj2);
            case 23:
                // Branches 23 to 26 each call one Counter method, passing obj2 as the Integer
                // index.
                return ((Counter) obj).mapIndex((Integer) obj2);
            case 24:
                return ((Counter) obj).resolveIndex((Integer) obj2);
            case 25:
                return ((Counter) obj).selectIndex((Integer) obj2);
            case 26:
                return ((Counter) obj).updateIndex((Integer) obj2);
            case 27:
                ((Integer) obj).getClass();
                // obj is only checked for null through getClass above; the result comes solely
                // from the builder's target.
                Builder builder = (Builder) obj2;
                builder.getClass();
                return builder.target.result;
            case 28:
                // Reads the current state value and casts it to Float, so a value of any other
                // type fails here.
                return (Float) ((Holder) obj2).state.getValue();
            default:
                ((Integer) obj).intValue();
                // Covers every variant outside 0 to 28. obj is unboxed above only as a check, and
                // the record's stored value is returned after a null check on the record.
                ValueRecord record = (ValueRecord) obj2;
                record.getClass();
                return record.value;
        }
    }
}
