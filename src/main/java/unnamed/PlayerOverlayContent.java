/*
 * Compose content lambda that emits one layout node, centred and taking the remaining weight, and
 * fills it with the player controls and body. Its fields capture arguments that each composition
 * forwards unchanged to renderControls and renderBody. When the changed flags show no new input
 * and skipping is allowed, the whole group is skipped instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerOverlayContent implements Function2 {
    public final long timeoutMillis;
    public final Function0 colors;
    public final PlayerUiState uiState;
    public final OverlayModifier modifier;
    public final OverlayShape shape;
    public final OverlayTypography typography;
    public final Function1 insets;
    public final Modifier scaffoldState;
    public final float elevation;
    public final boolean enabled;
    public final DismissBehavior dismissBehavior;
    public final long animationDuration;
    public final long extraDuration;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final ContentPadding contentPadding;

    public PlayerOverlayContent(long timeoutMillis, Function0 colors, PlayerUiState uiState,
            OverlayModifier modifier, OverlayShape shape, OverlayTypography typography, Function1 insets,
            Modifier scaffoldState, float elevation, boolean enabled,
            DismissBehavior dismissBehavior, long animationDuration, long extraDuration,
            Function2 leadingContent, Function2 trailingContent, ContentPadding contentPadding) {
        this.timeoutMillis = timeoutMillis;
        this.colors = colors;
        this.uiState = uiState;
        this.modifier = modifier;
        this.shape = shape;
        this.typography = typography;
        this.insets = insets;
        this.scaffoldState = scaffoldState;
        this.elevation = elevation;
        this.enabled = enabled;
        this.dismissBehavior = dismissBehavior;
        this.animationDuration = animationDuration;
        this.extraDuration = extraDuration;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.contentPadding = contentPadding;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // Only the low two bits of $changed are read: any pattern other than 2 counts as changed
        // input, and bit 0 goes to shouldExecute together with that result.
        boolean parametersChanged = ($changed & 3) != 2;
        int skipFlag = $changed & 1;
        ComposerRuntime composerImpl = (ComposerRuntime) $composer;
        if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
            Modifier weight = Alignments.align(ModifierFactory.weight(WeightDefaults.FILL, 1.0f), Alignments.CENTER);
            // The ObjectHolder is created once, on the first pass while the slot is still empty,
            // and stored so later recompositions read the same instance back; slot reads before it
            // must keep their order for that to hold.
            Object it = composerImpl.nextSlot();
            if (it == SlotMarkers.Empty) {
                it = new ObjectHolder(10);
                composerImpl.updateValue(it);
            }
            Modifier finalModifier = BoxModifiers.boxWithModifier(weight, false, (Function1) it);
            MeasureRule contentAlignment = Columns.remember(DispatcherKeys.defaultAlignment, false);
            int compositeKeyHash = PrefKeys.currentCompositeKeyHash(composerImpl);
            LocalValueMap density = composerImpl.getDensity();
            Modifier modifier = CloseUtils.materialize(composerImpl, finalModifier);
            ComposerSupport.Companion.getClass();
            // A node is created while the composer is inserting and reused otherwise; the setters
            // below update it, and endNode closes it after the controls and body have been emitted
            // inside it.
            composerImpl.startReplaceableGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.Constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.SetAlignment, contentAlignment);
            NodeUpdater.set(composerImpl, UiNodeSetters.SetDensity, density);
            LayoutBlock block = UiNodeSetters.SetCompositeKeyHash;
            // The composite key hash is written only on insert or when the stored value differs,
            // so an unchanged hash costs no update.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), compositeKeyHash)) {
                Helpers.updateCompositeKey(compositeKeyHash, composerImpl, compositeKeyHash, block);
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.SetModifier, modifier);
            PlayerUiState uiState = this.uiState;
            // Any visibility other than Hidden counts as visible for the controls.
            boolean isVisible = (PlayerVisibility) uiState.state.visibility.getValue() != PlayerVisibility.Hidden;
            this.modifier.getClass();
            long j = this.timeoutMillis;
            Function0 containerColor = this.colors;
            // Controls are emitted before the body, so they come first among the node's children.
            PlayerOverlayKt.renderControls(j, containerColor, isVisible, composerImpl, 0);
            PlayerOverlayKt.renderBody(this.shape, this.typography, containerColor, this.insets, this.scaffoldState, uiState, this.elevation, this.enabled, this.dismissBehavior, this.animationDuration, this.extraDuration, 0.0f, this.leadingContent, this.trailingContent, this.contentPadding, composerImpl, 70);
            composerImpl.endNode(true);
        } else {
            // Skipping moves the composer past this whole group and keeps its earlier output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
