package unnamed;

import android.content.Context;
import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * Makes a service on first use; index 1 is the image loader's disk cache (50 MB in the cache folder).
 */
public final class ProviderFactory implements Function0 {
    public final Context context;
    public final int index;

    public ProviderFactory(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return new fp0(new File(context.getCacheDir(), "image_cache"), 50L * 1024 * 1024);
    }
}
