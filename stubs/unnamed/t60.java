// Stand-in for AndroidX's ComponentActivity: an activity whose Compose content (set by u60.a) is kept in composition,
// with its lifecycle (created, destroyed), the coroutine scope bound to it (ActivityHelpers.lifecycleScope) and its
// activity result registry (registerForActivityResult).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class t60 extends Activity {
    public ComposerRuntime composition;
    public final ObservedLifecycle lifecycle = new ObservedLifecycle(LifecycleState.INITIALIZED);
    public LifecycleBoundScope lifecycleScope;
    private final List<Function1> resultCallbacks = new ArrayList<>();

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

    /** A launcher that starts the intent for a result; the result's uri, or null when none came back, goes to the callback. */
    public final b52 registerForActivityResult(Intent intent, Function1 callback) {
        int requestCode = resultCallbacks.size();
        resultCallbacks.add(callback);
        return input -> startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).invoke(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }
}
