package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

/**
 * Helpers shared by the application and its activities.
 */
public final class ActivityHelpers {
    /** Gives the context the app's locale, the process default. */
    public static Context wrapContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        return context.createConfigurationContext(configuration);
    }

    /** The activity's lifecycle scope: made on first use, on Main.immediate, cancelled once the activity is destroyed. */
    public static CoroutineScope lifecycleScope(t60 activity) {
        if (activity.lifecycleScope == null) {
            CoroutineContext main = Dispatchers.getMain().getImmediate();
            LifecycleBoundScope scope = new LifecycleBoundScope(activity.lifecycle, SupervisorKt.SupervisorJob(null).plus(main));
            activity.lifecycleScope = scope;
            BuildersKt.launch(scope, main, CoroutineStart.DEFAULT, new MultiStageSuspendLambda(scope, null, 6));
        }
        return activity.lifecycleScope;
    }
}
