/*
 * The main screen resolves five services lazily through ServiceInitializer indices 0 to 4, sets
 * edge-to-edge drawing and system-bar appearance, and passes the launch intent and every new
 * intent to handleIntent. handleIntent opens the player on a boolean extra and starts a
 * BackgroundMediaTask for a VIEW intent that carries a data URI. onStart binds the playback
 * controller and launches SuspendBranchLambda case 29. onDestroy releases the controller only when
 * the activity is finishing.
 */
package fr.sydetia.lebarde;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import unnamed.ActivityHelpers;
import unnamed.BackgroundMediaTask;
import unnamed.ContentBlock;
import unnamed.LibraryRepository;
import unnamed.PlaybackController;
import unnamed.PlayerStateHolder;
import unnamed.ServiceInitializer;
import unnamed.SuspendBranchLambda;
import unnamed.WindowHelper;
import unnamed.i70;
import unnamed.os3;
import unnamed.sw2;
import unnamed.t60;
import unnamed.u60;
import unnamed.up4;
import unnamed.vp4;
import unnamed.wp4;
import unnamed.ww2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class MainActivity extends t60 {
    public static final int $stable;
    public final Lazy settingsStore$delegate;
    public final Lazy playbackController$delegate;
    public final Lazy playerState$delegate;
    public final Lazy libraryRepository$delegate;
    public final Lazy queueRepository$delegate;

    static {
        $stable = 0;
    }

    public MainActivity() {
        super();
        // Each index selects one service. With SYNCHRONIZED mode, each lazy creates its value once
        // even if several threads read it, and nothing is created until the first getValue.
        ServiceInitializer initializer = new ServiceInitializer(this, 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.settingsStore$delegate = LazyKt.lazy(mode, initializer);
        this.playbackController$delegate = LazyKt.lazy(mode, new ServiceInitializer(this, 1));
        this.playerState$delegate = LazyKt.lazy(mode, new ServiceInitializer(this, 2));
        this.libraryRepository$delegate = LazyKt.lazy(mode, new ServiceInitializer(this, 3));
        this.queueRepository$delegate = LazyKt.lazy(mode, new ServiceInitializer(this, 4));
    }

    /** The settings (SuspendBranchLambda case 29 reads whether the library refreshes at start). */
    public final os3 getViewModel() {
        return (os3) this.settingsStore$delegate.getValue();
    }

    /** The library (case 29 refreshes it). */
    public final LibraryRepository getRefresher() {
        return (LibraryRepository) this.libraryRepository$delegate.getValue();
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(ActivityHelpers.wrapContext(context));
    }

    public final void handleIntent(Intent intent) {
        // The extra is removed after use, and the action is cleared below. This keeps a later
        // handleIntent(getIntent()), such as onCreate after the activity is recreated, from acting
        // on the same intent twice.
        if (intent != null && intent.getBooleanExtra("fr.sydetia.lebarde.OPEN_PLAYER", false)) {
            ((PlayerStateHolder) this.playerState$delegate.getValue()).playerOpen.l(null, Boolean.TRUE);
            intent.removeExtra("fr.sydetia.lebarde.OPEN_PLAYER");
        }
        // For a null intent the ternary compares a null action, so the block is skipped and intent
        // is never dereferenced.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, Intent.ACTION_VIEW)) {
            final Uri data = intent.getData();
            if (data != null) {
                intent.setAction(null);
                // The task is launched without waiting, so handleIntent returns at once. The URI
                // is captured before the action is cleared.
                BuildersKt.launch(ActivityHelpers.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundMediaTask(this, data, null, 21));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final Window window = this.getWindow();
        sw2.l(window, false);
        if (Build.VERSION.SDK_INT >= 29) {
            WindowHelper.enableEdgeToEdge(window);
        }
        // Light system bars are used only outside night mode.
        final boolean lightBars = (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
        window.getDecorView();
        ww2 insetsController;
        // The controller class is chosen by API level: one for 35 and up, one for 30 to 34, and
        // one below 30.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new wp4(window);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new vp4(window);
        }
        else {
            insetsController = new up4(window);
        }
        // Both calls receive the same flag. In night mode it is false for both.
        insetsController.A(lightBars);
        insetsController.z(lightBars);
        // Intent handling runs before the content is set.
        this.handleIntent(this.getIntent());
        ContentBlock content = new ContentBlock(this, 21);
        u60.a(this, new i70(content, true, -385036698));
    }

    @Override
    public final void onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change, so a
        // rotation keeps the controller alive.
        if (this.isFinishing()) {
            ((PlaybackController) this.playbackController$delegate.getValue()).release();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((PlaybackController) this.playbackController$delegate.getValue()).bind();
        // This runs on every start, not only the first, after the controller is bound.
        BuildersKt.launch(ActivityHelpers.lifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBranchLambda(this, null, 29));
    }
}
