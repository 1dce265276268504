// Stand-in for Kotlin's KotlinNothingValueException: a call typed Nothing returned.
package unnamed;

public final class h60 extends RuntimeException {
}
