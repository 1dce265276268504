// Stand-in for Compose's ComponentActivity.setContent (a): composes the content through a recording composer kept on the activity.
package unnamed;

public final class u60 {
    public static void a(t60 activity, i70 content) {
        ComposerRuntime composer = new ComposerRuntime("Content");
        activity.composition = composer;
        composer.setContent(content);
    }
}
