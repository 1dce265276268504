/*
 * Drives each variant of SwitchedFunction2 through run, which builds the function with a variant
 * number and invokes it on two arguments. Variants that set Glance emittable fields are checked by
 * reading the public field back by reflection. The rest are checked by what they return or change
 * on small fakes, and variant 21 by the Bundle it builds from a NavState, keyed with the NAV and E
 * prefixes.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Bundle;
import androidx.glance.action.ActionModifier;
import androidx.glance.appwidget.EmittableLinearProgressIndicator;
import androidx.glance.appwidget.lazy.*;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchedFunction2Test {
    /**
     * Key prefixes of the saved navigation bundle: NAV for controller-level keys and E for keys
     * inside each entry bundle.
     */
    private static final String NAV = "android-support-nav:controller:", E = "nav-entry-state:";

    /**
     * Extends GridCells and implements the four interfaces, so one instance fits any setter
     * variant below.
     */
    static class V extends GridCells implements ElementModifier, ItemAlignment, Padding, ColorSource { }

    static Object run(int variant, Object first, Object second) {
        return new SwitchedFunction2(variant).invoke(first, second);
    }

    static Object[] all(Object... values) {
        return values;
    }

    @Test
    public void glanceSettersFillTheirEmittables() throws Exception {
        Object grid = new EmittableLazyVerticalGrid(), item = new EmittableLazyVerticalGridListItem(), bar = new EmittableLinearProgressIndicator();
        // Each row holds the variant, the target emittable, the public field it should set and the
        // value; variants not listed here are covered in the other two tests.
        Object[][] cases = {{2, item, "itemId", 42L}, {3, grid, "modifier", new V()}, {4, grid, "horizontalAlignment", new V()},
            {5, grid, "activityOptions", new Bundle()}, {6, item, "alignment", new V()}, {7, grid, "gridCells", new V()},
            {8, grid, "modifier", new V()}, {9, grid, "horizontalAlignment", new V()}, {10, grid, "gridCells", new V()},
            {12, bar, "modifier", new V()}, {13, bar, "indeterminate", true}, {14, bar, "color", new V()}, {15, bar, "backgroundColor", new V()},
            {16, bar, "modifier", new V()}, {17, bar, "progress", 0.5f}, {18, bar, "color", new V()}, {19, bar, "backgroundColor", new V()}};
        for (Object[] c : cases) {
            run((Integer) c[0], c[1], c[3]);
            // Reads the field back by reflection and compares it with equals; the case number in
            // the message names the failing row.
            assertEquals("case " + c[0], c[3], c[1].getClass().getField((String) c[2]).get(c[1]));
        }
    }

    @Test
    public void otherVariantsHandOn() {
        // Variant 0 returns a list of the task's two int values.
        assertEquals(List.of(4, 120), run(0, null, new CoroutineTask() {
            public int firstValue() { return 4; }
            public int secondValue() { return 120; }
        }));
        // Variant 1 returns the holder's map, and null when that map is empty.
        assertEquals(Map.of("q", 1), run(1, null, (MapHolder) () -> Map.of("q", 1)));
        assertNull(run(1, null, (MapHolder) Map::of));
        var composer = new Node();
        // Variants 11 and 20 each add one child to the Node.
        run(11, composer, 0); run(20, composer, 6);
        assertEquals(2, composer.children.size());
        assertArrayEquals(all(1, 3), all(run(22, 0, new ActionModifier()), run(22, 3, new TreeCallback() { })));
        // The proxy answers each Counter call with the method name plus its first argument, so
        // variants 23 to 26 each show which method they call and with which index.
        Object counter = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Counter.class}, (p, m, args) -> m.getName() + args[0]);
        assertArrayEquals(all("mapIndex1", "resolveIndex2", "selectIndex3", "updateIndex4"), all(run(23, counter, 1), run(24, counter, 2), run(25, counter, 3), run(26, counter, 4)));
        var builder = new Builder();
        (builder.target = new Builder.Target()).result = "built";
        var holder = new Holder(0);
        holder.state = () -> 0.25f;
        var record = new ValueRecord();
        record.value = "v";
        // Variants 27 to 29 each pull one value out of their second argument: the builder target's
        // result, the holder state's float and the record's value.
        assertArrayEquals(all("built", 0.25f, "v"), all(run(27, 0, builder), run(28, 0, holder), run(29, 0, record)));
    }

    @Test
    public void navigationSavesItsState() {
        var nav = new NavState();
        var state = nav.controllerState;
        // With nothing saved, variant 21 returns null rather than an empty bundle.
        assertNull(run(21, null, nav));
        Bundle navigators = new Bundle(), fragment = new Bundle(), args = new Bundle(), kept = new Bundle();
        state.backStackBundles = new Bundle[] {kept};
        // A back-stack bundle alone is enough for output, which keeps it under the NAV backStack
        // key.
        assertEquals(List.of(kept), ((Bundle) run(21, null, nav)).getParcelableArrayList(NAV + "backStack"));
        // fragment and dialog are both named, but only fragment has a bundle, so the output names
        // only fragment.
        navigators.putStringArrayList(NAV + "navigatorState:names", new ArrayList<>(List.of("fragment", "dialog")));
        navigators.putBundle("fragment", fragment);
        state.navigatorStateBundle = navigators;
        args.putString("album", "Abba");
        // e1 has null args, which come out as an empty args bundle.
        state.backStack.addAll(List.of(new NavEntry("e1", 7, null), new NavEntry("e2", 9, args)));
        // e2's saved state holds the scroll provider's bundle, so it is not empty although that
        // bundle is.
        state.backStack.get(1).savedStateController.providers.put("scroll", Bundle::new);
        // Ids 3 and 7 point to saved and to null; the null id is written as an empty string, and
        // only saved has states to store.
        state.backStackIds.put(3, "saved");
        state.backStackIds.put(7, null);
        state.backStackStates.put("saved", new EntryList<>());
        state.backStackStates.get("saved").add(new StateEntry(new EntryRecord("e3", 3, null, kept)));
        nav.deepLinkHandled = true;
        var out = (Bundle) run(21, null, nav);
        var navigatorState = out.getBundle(NAV + "navigatorState");
        assertEquals(List.of("fragment"), navigatorState.getStringArrayList(NAV + "navigatorState:names"));
        assertSame(fragment, navigatorState.getBundle("fragment"));
        List<Bundle> entries = out.getParcelableArrayList(NAV + "backStack");
        Bundle e1 = entries.get(0), e2 = entries.get(1);
        assertArrayEquals(all("e1", 7, true, "Abba", false), all(e1.getString(E + "id"), e1.getInt(E + "destination-id"),
                e1.getBundle(E + "args").isEmpty(), e2.getBundle(E + "args").getString("album"), e2.getBundle(E + "saved-state").isEmpty()));
        assertArrayEquals(new int[] {3, 7}, out.getIntArray(NAV + "backStackDestIds"));
        assertEquals(List.of("saved", ""), out.getStringArrayList(NAV + "backStackIds"));
        assertEquals(List.of("saved"), out.getStringArrayList(NAV + "backStackStates"));
        Bundle e3 = out.<Bundle>getParcelableArrayList(NAV + "backStackStates:saved").get(0);
        assertArrayEquals(all("e3", kept, true), all(e3.getString(E + "id"), e3.getBundle(E + "saved-state"), out.getBoolean(NAV + "deepLinkHandled")));

        // The fragment key is now present but null, unlike dialog, which has no key at all, and
        // that makes variant 21 throw.
        navigators.putBundle("fragment", null);
        assertThrows(IllegalArgumentException.class, () -> run(21, null, nav));
    }
}
