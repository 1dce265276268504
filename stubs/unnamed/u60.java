// Stand-in for Compose's ComponentActivity.setContent (a): composes the content through a recording composer (a ka1,
// with the activity as its context) kept on the activity.
package unnamed;

public final class u60 {
    public static void a(t60 activity, i70 content) {
        ComposerRuntime composer = new ka1(activity);
        activity.composition = composer;
        composer.setContent(content);
    }
}
