/*
 * The application class wraps its base context through ActivityHelpers.wrapContext and starts one
 * Koin application in onCreate. buildImageLoader configures an image-loader builder with a keyer
 * and a fetcher factory for ImageModel, plus a lazily created component.
 */
package fr.sydetia.lebarde;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import unnamed.ActivityHelpers;
import unnamed.ImageModel;
import unnamed.ImageModelFetcherFactory;
import unnamed.ImageModelKeyer;
import unnamed.KoinDeclaration;
import unnamed.ProviderFactory;
import unnamed.aj3;
import unnamed.c40;
import unnamed.dy2;
import unnamed.ge3;
import unnamed.jf0;
import unnamed.og;
import unnamed.x60;
import unnamed.xr1;
import unnamed.yk0;
import kotlin.LazyKt;
import kotlin.Pair;

public final class LeBardeApp extends Application {
    public static final int $stable;

    static {
        $stable = 0;
    }

    public final ge3 buildImageLoader() {
        c40 builder = new c40(this);
        ArrayList interceptors = new ArrayList();
        ArrayList mappers = new ArrayList();
        ArrayList keyers = new ArrayList();
        ArrayList fetcherFactories = new ArrayList();
        ArrayList decoders = new ArrayList();
        // Only ImageModel gets a keyer and a fetcher factory. The interceptor, mapper and decoder
        // lists stay empty.
        keyers.add(new Pair(new ImageModelKeyer(0), ImageModel.class));
        fetcherFactories.add(new Pair(new ImageModelFetcherFactory(this), ImageModel.class));
        builder.n = new x60(dy2.R(interceptors),
                dy2.R(mappers), dy2.R(keyers),
                dy2.R(fetcherFactories), dy2.R(decoders));
        // Because this is a lazy, ProviderFactory(this, 1) runs only when the value is first read,
        // not while the loader is built.
        builder.m = LazyKt.lazy(new ProviderFactory(this, 1));
        builder.l = yk0.a((yk0) builder.l, null, 32511);
        builder.l = yk0.a((yk0) builder.l, new jf0(100), 32751);
        return builder.j();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(ActivityHelpers.wrapContext(context));
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            KoinDeclaration declaration = new KoinDeclaration(this, 10);
            // Holding the lock on aj3.D makes the null check of aj3.E and its assignment one step,
            // so two concurrent starts cannot both pass the check.
            synchronized (aj3.D) {
                xr1 koinApplication = new xr1();
                if (aj3.E != null) {
                    throw new og("A Koin Application has already been started");
                }
                // The global is set before the declaration is applied and before
                // koinApplication.a.m() runs.
                aj3.E = koinApplication.a;
                declaration.invoke(koinApplication);
                koinApplication.a.m();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw only satisfies the compiler. Any Throwable,
            // including og from a second start, leaves onCreate as itself and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown with its own type.
        throw (T) thrown;
    }
}
