// Stand-in for AndroidX's ComponentActivity: an activity whose Compose content (set by u60.a) is kept in composition,
// with its lifecycle (created, destroyed) and the coroutine scope bound to it (ActivityHelpers.lifecycleScope).
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class t60 extends Activity {
    public ComposerRuntime composition;
    public final ObservedLifecycle lifecycle = new ObservedLifecycle(LifecycleState.INITIALIZED);
    public LifecycleBoundScope lifecycleScope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setCurrentState(LifecycleState.CREATED);
    }

    @Override
    protected void onDestroy() {
        lifecycle.setCurrentState(LifecycleState.DESTROYED);
        super.onDestroy();
    }
}
