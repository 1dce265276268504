/*
 * Walks steps in order; ordinal 0 is skipped, ordinals 1 and 2 pick which handler callback gets
 * the index.
 */
package unnamed

suspend fun runSteps(steps: Array<StepKind>, handler: StepRunner, context: StepSession) {
    for ((index, step) in steps.withIndex()) {
        when (step.ordinal) {
            0 -> {}
            1 -> handler.onStep(context, index)
            2 -> handler.onAlternateStep(context, index)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
