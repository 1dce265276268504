/*
 * Composes the settings screen from the ChartSettings held in state. invoke first decides from the
 * change flags whether to run. When it runs, it opens one column node, emits pickers, a toggle, a
 * slider row, action rows and an optional folder dialog inside it, and then closes it. Each
 * callback follows one caching pattern: its slot is read with K, and a new object is built and
 * stored with i0 only when an input reports a change or the slot holds the empty sentinel.
 * Conditional parts open their own group with X and a distinct key, and p(false) closes that group
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Settings screen body, called with a layout scope, a composer and change flags. It emits one
 * column of sections and returns Unit.INSTANCE whether it draws or skips.
 */
public final class SettingsContent implements Function3 {
    /**
     * Receives every setting change: the hs3 callbacks wrap it with indices 0 to 5, and the
     * slider, dialog and context actions also capture it.
     */
    public final os3 modifier;
    public final Function0 onBack;
    /**
     * Wrapped below in a cached k43 with index 4 rather than passed directly the way onBack is.
     */
    public final b52 onNavigate;
    public final Context context;
    public final b52 onClearCache;
    public final b52 onClearHistory;
    public final Function0 onPageSizeChanged;
    public final Function0 onOpenAbout;
    /**
     * Read with getValue and cast to ChartSettings at each use, so every control shows the value
     * current for this pass; the constructor takes it as an ll2.
     */
    public final qz3 state;

    public SettingsContent(os3 modifier, Function0 onBack, b52 onNavigate, Context context,
                           b52 onClearCache, b52 onClearHistory, Function0 onPageSizeChanged,
                           Function0 onOpenAbout, ll2 state) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.context = context;
        this.onClearCache = onClearCache;
        this.onClearHistory = onClearHistory;
        this.onPageSizeChanged = onPageSizeChanged;
        this.onOpenAbout = onOpenAbout;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ew2 scope = (ew2) p1;
        z80 composerRef = (z80) p2;
        int flags = (Integer) p3;

        // When bits 6 are clear the caller left the scope's status unknown, so f compares it: 4
        // marks it changed and 2 unchanged, so flags 0 with the same scope become 2.
        if ((flags & 6) == 0) {
            flags |= ((ka1) composerRef).f(scope) ? 4 : 2;
        }
        // Only a masked value of exactly 18 allows skipping: flags 18 give false, while 19 (force
        // bit) or 20 (scope changed) give true.
        boolean notSkipped = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        ka1 composer = (ka1) composerRef;

        // When N returns false the else branch calls Q and nothing inside the column is emitted.
        if (composer.N(forceFlag, notSkipped)) {
            sh2 base = sh2.j;
            // The modifier, measure policy, composite key and locals are gathered first, because
            // they are written into the node only after b0 opens it.
            vh2 columnModifier = vo1.S(ru3.d(uo1.K(base, scope), 1.0F), vo1.M(composer), true);
            y40 columnPolicy = w40.a(sg4.c_2, jc1.x, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            d03 locals = composer.l();
            vh2 materialized = m9.z(composer, columnModifier);
            composer.b0();
            boolean inserting = composer.S;
            Function0 nodeFactory = et1.Y;
            // On an inserting pass a new node is made from et1.Y; on other passes l0 is called
            // instead.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            // These four setters are kept in locals and are reused by the slider row below for its
            // own node.
            x70 setPolicy = aj3.s;
            tw2.q(composer, setPolicy, columnPolicy);
            x70 setLocals = aj3.r;
            tw2.q(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            x70 setKey = aj3.t;
            tw2.q(composer, setKey, keyValue);
            tw2.p(composer);
            x70 setModifier = aj3.q;
            tw2.q(composer, setModifier, materialized);

            // The sections follow in a fixed order: shuffle mode, color, refresh toggle, line
            // style, corner style, fade slider, scale, navigation rows, folders, clearing actions,
            // then about.
            bu2.e(2131689816, composer, 0);
            xw4.a(composer, 0);
            bu2.c(2131689835, composer, 0);
            qz3 uiState = this.state;
            ShuffleMode themeValue = ((ChartSettings) uiState.getValue()).getShuffleMode();
            v70 themeLabel = new v70(15);
            os3 viewModel = this.modifier;
            boolean themeChanged = composer.h(viewModel);
            // This cached-callback pattern is used throughout: K reads the slot, and a new hs3 is
            // built and stored with i0 only if h reports that viewModel changed or the slot still
            // holds y80.a.
            Object themeCallback = composer.K();
            jq4 empty = y80.a;
            if (themeChanged || themeCallback == empty) {
                themeCallback = new hs3(viewModel, 0);
                composer.i0(themeCallback);
            }
            Function1 onThemeSelected = (Function1) themeCallback;
            // The options are ShuffleMode.values(), every constant in declaration order, labelled
            // by v70(15); choosing one runs hs3 index 0.
            bu2.a(Arrays.asList(ShuffleMode.values()), themeValue, themeLabel, onThemeSelected, composer, 0);

            bu2.c(2131689815, composer, 0);
            List colorList = CollectionsKt.createListBuilder();
            List baseColors = la4.a;
            // Option 0 is only offered on API 31 and above
            if (Build.VERSION.SDK_INT >= 31) {
                colorList.add(Integer.valueOf(0));
            }
            colorList.addAll(la4.a);
            // With la4.a holding [a, b], API 31 or above gives [0, a, b] and API 30 gives [a, b];
            // build returns a read-only list.
            List colorOptions = CollectionsKt.build(colorList);
            int selectedColor = ((ChartSettings) uiState.getValue()).getColor();
            boolean colorChanged = composer.h(viewModel);
            Object colorCallback = composer.K();
            if (colorChanged || colorCallback == empty) {
                colorCallback = new hs3(viewModel, 1);
                composer.i0(colorCallback);
            }
            // The stored color is passed as it is, whether or not it appears in colorOptions.
            bu2.h(colorOptions, selectedColor, (Function1) colorCallback, composer, 0);

            Integer toggleLabel = 2131689819;
            boolean toggleValue = ((ChartSettings) uiState.getValue()).getRefreshAtStart();
            boolean toggleChanged = composer.h(viewModel);
            Object toggleCallback = composer.K();
            if (toggleChanged || toggleCallback == empty) {
                toggleCallback = new hs3(viewModel, 2);
                composer.i0(toggleCallback);
            }
            // The refresh toggle takes its label as a boxed resource id and writes changes through
            // hs3 index 2.
            bu2.i(toggleLabel, toggleValue, (Function1) toggleCallback, composer, 0);

            bu2.c(2131689832, composer, 0);
            LineStyle secondValue = ((ChartSettings) uiState.getValue()).getLineStyle();
            v70 secondLabel = new v70(16);
            boolean secondChanged = composer.h(viewModel);
            Object secondCallback = composer.K();
            if (secondChanged || secondCallback == empty) {
                secondCallback = new hs3(viewModel, 3);
                composer.i0(secondCallback);
            }
            Function1 onSecondSelected = (Function1) secondCallback;
            // Line style picker with the same shape as the shuffle picker, over every LineStyle
            // constant, writing through hs3 index 3.
            bu2.a(Arrays.asList(LineStyle.values()), secondValue, secondLabel, onSecondSelected, composer, 0);

            bu2.c(2131689820, composer, 0);
            CornerStyle thirdValue = ((ChartSettings) uiState.getValue()).getCornerStyle();
            v70 thirdLabel = new v70(17);
            boolean thirdChanged = composer.h(viewModel);
            Object thirdCallback = composer.K();
            if (thirdChanged || thirdCallback == empty) {
                thirdCallback = new hs3(viewModel, 4);
                composer.i0(thirdCallback);
            }
            Function1 onThirdSelected = (Function1) thirdCallback;
            // Corner style picker over every CornerStyle constant, writing through hs3 index 4.
            bu2.a(Arrays.asList(CornerStyle.values()), thirdValue, thirdLabel, onThirdSelected, composer, 0);

            bu2.e(2131689831, composer, 0);
            // The slider state is keyed on the stored value. An outside change to it replaces it,
            // while dragging only changes this local copy.
            boolean sliderChanged = composer.d(((ChartSettings) uiState.getValue()).getFadeSeconds());
            Object sliderHolder = composer.K();
            if (sliderChanged || sliderHolder == empty) {
                // Reads the stored value again so the new ey2 starts from the setting that d just
                // reported as changed.
                float initialValue = ((ChartSettings) uiState.getValue()).getFadeSeconds();
                sliderHolder = new ey2(initialValue);
                composer.i0(sliderHolder);
            }
            ey2 sliderState = (ey2) sliderHolder;
            bu2.c(2131689821, composer, 0);
            // This row holds the slider and its value text. It is opened with the same node steps
            // as the column and closed by p(true) after the text.
            vh2 rowModifier = uo1.N(base, 16.0F, 0.0F, 2);
            os rowAlignment = jc1.v;
            mj3 rowPolicy = lj3.a(sg4.a, rowAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            d03 rowLocals = composer.l();
            vh2 rowMaterialized = m9.z(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            tw2.q(composer, setPolicy, rowPolicy);
            tw2.q(composer, setLocals, rowLocals);
            // t83.m writes the row's composite key, doing the job that the separate setKey call
            // did for the column.
            t83.m(rowKey, composer, setKey, composer);
            tw2.q(composer, setModifier, rowMaterialized);
            // The slider reads its position from the local ey2 and is bounded to 0 through 12.
            float sliderValue = sliderState.g();
            ClosedFloatingPointRange sliderRange = RangesKt.rangeTo(0.0F, 12.0F);
            tt1 sliderWeight = new tt1(1.0F, true);
            boolean stateChanged = composer.f(sliderState);
            Object changeCallback = composer.K();
            if (stateChanged || changeCallback == empty) {
                // Dragging goes only to sliderState through f43; the g43 callback, keyed on both
                // viewModel and sliderState, is the one that holds viewModel.
                changeCallback = new f43(sliderState, 1);
                composer.i0(changeCallback);
            }
            Function1 onValueChange = (Function1) changeCallback;
            boolean finishChanged = composer.h(viewModel) | composer.f(sliderState);
            Object finishCallback = composer.K();
            if (finishChanged || finishCallback == empty) {
                finishCallback = new g43(5, viewModel, sliderState);
                composer.i0(finishCallback);
            }
            pv3.a(sliderValue, onValueChange, sliderWeight, false, sliderRange, 11, (Function0) finishCallback, null, null,
                    composer, 196608, 392);
            String valueText;
            // The value is truncated before the test, so 0.9 shows string 2131689767, while 1.0 to
            // 1.99 show 2131689810 formatted with 1.
            if ((int) sliderState.g() == 0) {
                // Each arm opens its own X group with a distinct key, and p(false) after the
                // branch closes whichever arm ran.
                composer.X(1253488874);
                valueText = cx2.s(composer, 2131689767);
            } else {
                composer.X(1253489991);
                valueText = cx2.r(2131689810, new Object[]{(int) sliderState.g()}, composer);
            }
            composer.p(false);
            m94.b(valueText, ru3.p(base, 56.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0,
                    262140);
            // Closes the row; the column stays open until the final p(true).
            composer.p(true);
            bu2.b(2131689822, composer, 0);

            bu2.c(2131689779, composer, 0);
            // Fixed choices. The stored scale is matched against these four values.
            List scales = CollectionsKt.listOf(new Float[]{0.75F, 1.0F, 1.25F, 1.5F});
            Float selectedScale = ((ChartSettings) uiState.getValue()).getScale();
            v70 scaleLabel = new v70(18);
            boolean scaleChanged = composer.h(viewModel);
            Object scaleCallback = composer.K();
            if (scaleChanged || scaleCallback == empty) {
                scaleCallback = new hs3(viewModel, 5);
                composer.i0(scaleCallback);
            }
            // Scale picker over the four fixed values, labelled by v70(18) and writing through hs3
            // index 5.
            bu2.a(scales, selectedScale, scaleLabel, (Function1) scaleCallback, composer, 6);

            // onBack goes straight to k62.q, while each b52 field is first wrapped in a cached
            // k43.
            vh2 backItem = k62.q(base, false, null, onBack, 15);
            mp.j(nc2.d, backItem, null, nc2.e, null, null, composer, 24582, 492);
            b52 navigate = onNavigate;
            boolean navigateChanged = composer.h(navigate);
            Object navigateCallback = composer.K();
            if (navigateChanged || navigateCallback == empty) {
                navigateCallback = new k43(navigate, 4);
                composer.i0(navigateCallback);
            }
            vh2 navigateItem = k62.q(base, false, null, (Function0) navigateCallback, 15);
            // This row also gets two lambdas from dy2.O, each capturing uiState, where the other
            // rows pass nc2 values or null.
            mp.j(nc2.f, navigateItem, dy2.O(-686003230, new i53(uiState, 1), composer), nc2.g,
                    dy2.O(114928484, new pm3(1, viewModel, uiState), composer), null, composer, 224262, 452);

            bu2.e(2131689828, composer, 0);
            // The folder entries are taken from viewModel.e through nw.q here, but they are read
            // only when the dialog shows.
            qz3 entries = nw.q(viewModel.e, composer);
            Object visibleHolder = composer.K();
            // Dialog visibility starts false and is cached with no change check, so it is created
            // on the first pass only.
            if (visibleHolder == empty) {
                visibleHolder = nr2.F(Boolean.FALSE);
                composer.i0(visibleHolder);
            }
            ll2 dialogVisible = (ll2) visibleHolder;
            Object showCallback = composer.K();
            if (showCallback == empty) {
                // Also cached with no check, because its only input, dialogVisible, is itself
                // created once.
                showCallback = new f63(dialogVisible, 9);
                composer.i0(showCallback);
            }
            vh2 showItem = k62.q(base, false, null, (Function0) showCallback, 15);
            mp.j(nc2.i_2, showItem, dy2.O(1569500579, new i53(uiState, 2), composer), nc2.j, null, null, composer,
                    27654, 484);
            boolean viewModelChanged = composer.h(viewModel);
            Context context = this.context;
            // The non-short-circuit | makes h run for context even when viewModel has already
            // changed.
            boolean contextActionChanged = viewModelChanged | composer.h(context);
            Object contextAction = composer.K();
            if (contextActionChanged || contextAction == empty) {
                contextAction = new g43(8, viewModel, context);
                composer.i0(contextAction);
            }
            vh2 contextItem = k62.q(base, false, null, (Function0) contextAction, 15);
            mp.j(nc2.k, contextItem, nc2.l, nc2.m, null, null, composer, 27654, 484);
            boolean contextChanged = composer.h(context);
            Object linkAction = composer.K();
            if (contextChanged || linkAction == empty) {
                // The link row depends only on context, so only h(context) is checked.
                linkAction = new l(context, 5);
                composer.i0(linkAction);
            }
            vh2 linkItem = k62.q(base, false, null, (Function0) linkAction, 15);
            mp.j(nc2.n, linkItem, nc2.o, nc2.p, null, null, composer, 27654, 484);
            // The dialog is emitted only while dialogVisible is true; either arm opens its own X
            // group, which p(false) closes afterwards.
            if ((Boolean) dialogVisible.getValue()) {
                composer.X(1729079543);
                Iterable entryList = (List) entries.getValue();
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entryList, 10));
                // Each entry becomes a Pair of its name and count, in the same order. An empty list
                // gives an empty dialog.
                for (m61 entry : (Iterable<m61>) entryList) {
                    String name = entry.a;
                    Integer count = entry.b;
                    items.add(new Pair(name, count));
                }
                // The hidden-folder set is handed over as the current selection.
                Set selected = ((ChartSettings) uiState.getValue()).getHiddenFolders();
                boolean confirmChanged = composer.h(viewModel);
                Object confirmCallback = composer.K();
                if (confirmChanged || confirmCallback == empty) {
                    // on2 index 16 captures both viewModel and dialogVisible, but only viewModel
                    // is checked, since dialogVisible is created once.
                    confirmCallback = new on2(16, viewModel, dialogVisible);
                    composer.i0(confirmCallback);
                }
                Function1 onConfirm = (Function1) confirmCallback;
                Object dismissCallback = composer.K();
                if (dismissCallback == empty) {
                    // Cached with no check, like the show callback.
                    dismissCallback = new f63(dialogVisible, 6);
                    composer.i0(dismissCallback);
                }
                bu2.d(items, selected, onConfirm, (Function0) dismissCallback, composer, 3072);
            } else {
                composer.X(2050288184);
            }
            composer.p(false);
            bu2.e(2131689836, composer, 0);
            bu2.b(2131689837, composer, 0);

            bu2.e(2131689823, composer, 0);
            b52 clearCache = this.onClearCache;
            boolean clearCacheChanged = composer.h(clearCache);
            Object clearCacheCallback = composer.K();
            if (clearCacheChanged || clearCacheCallback == empty) {
                // The clearing actions use k43 indices 2 and 3, the same wrapping that onNavigate
                // gets with index 4.
                clearCacheCallback = new k43(clearCache, 2);
                composer.i0(clearCacheCallback);
            }
            vh2 clearCacheItem = k62.q(base, false, null, (Function0) clearCacheCallback, 15);
            mp.j(nc2.q, clearCacheItem, nc2.r, nc2.s, null, null, composer, 27654, 484);
            b52 clearHistory = this.onClearHistory;
            boolean clearHistoryChanged = composer.h(clearHistory);
            Object clearHistoryCallback = composer.K();
            if (clearHistoryChanged || clearHistoryCallback == empty) {
                clearHistoryCallback = new k43(clearHistory, 3);
                composer.i0(clearHistoryCallback);
            }
            vh2 clearHistoryItem = k62.q(base, false, null, (Function0) clearHistoryCallback, 15);
            mp.j(nc2.t, clearHistoryItem, nc2.u, nc2.v, null, null, composer, 27654, 484);

            bu2.e(2131689817, composer, 0);
            // onPageSizeChanged and onOpenAbout are passed straight through, like onBack.
            vh2 pageSizeItem = k62.q(base, false, null, onPageSizeChanged, 15);
            mp.j(nc2.w, pageSizeItem, nc2.x, nc2.y, null, null, composer, 27654, 484);
            mp.h(uo1.N(base, 0.0F, 8.0F, 1), 0.0F, 0L, composer, 6, 6);
            ml.c(uo1.M(base, 16.0F, 8.0F), composer, 6, 2);
            vh2 aboutItem = k62.q(base, false, null, this.onOpenAbout, 15);
            mp.j(nc2.z, aboutItem, null, nc2.A, null, null, composer, 24582, 492);
            iu4.f(composer, ru3.f(base, 24.0F));
            // Closes the column; the row and both X groups were closed earlier.
            composer.p(true);
        } else {
            // Skip path: Q runs and no node is emitted.
            composer.Q();
        }

        return Unit.INSTANCE;
    }
}
