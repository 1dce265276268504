package unnamed

/** A step's kind: runSteps skips NONE and hands STEP and ALTERNATE to their handler. */
enum class StepKind { NONE, STEP, ALTERNATE }

/** Runs the steps runSteps hands on, with their index in the step array. */
interface StepRunner {
    suspend fun onStep(context: StepSession, index: Int)

    suspend fun onAlternateStep(context: StepSession, index: Int)
}

/** What the steps run in. */
interface StepSession
