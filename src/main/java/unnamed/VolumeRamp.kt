package unnamed

import kotlin.jvm.internal.Ref

/** What rampVolume works on: applies each volume step and tells when a new target is pending. */
interface VolumeRamp {
    /** Applies a volume change of delta. */
    fun applyStep(scope: RampScope, delta: Float)

    /** Whether a new target arrived while animating. */
    fun hasPendingTarget(state: Ref.ObjectRef<VolumeState>, initial: Ref.FloatRef, finishers: RampCollector): Boolean

    /** Waits up to budgetMs; true when another step is due. */
    suspend fun waitFrame(
        state: Ref.ObjectRef<VolumeState>,
        initial: Ref.FloatRef,
        finishers: RampCollector,
        target: Ref.ObjectRef<rf>,
        budgetMs: Long
    ): Boolean
}

/** The ramp's settings: enabled applies every change at once. */
class VolumeState(@JvmField val enabled: Boolean)

/** Collects whatever waits for the ramp to finish. */
interface RampCollector

/** Where volume steps are applied. */
interface RampScope
