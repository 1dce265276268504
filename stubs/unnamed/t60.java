// Stand-in for AndroidX's ComponentActivity: an activity whose Compose content (set by u60.a) is kept in composition.
package unnamed;

import android.app.Activity;

public class t60 extends Activity {
    public ComposerRuntime composition;
}
