// Stand-in for a shrunk Kotlin helper: j throws once a call typed Nothing returned.
package unnamed;

public final class tj0 {
    public static void j() {
        throw new h60();
    }
}
