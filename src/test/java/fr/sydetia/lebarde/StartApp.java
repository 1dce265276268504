/*
 * Starts the application under Robolectric and prints a short report on each part as it comes up:
 * aj3.E, the database, the library scan, the main screen, the playback service and one home-screen
 * widget. Each step resolves or builds its component, then waits with idleUntil for the
 * asynchronous state it is about to print, so the output follows the start-up order. Nothing is
 * asserted: the printed text is the result.
 */
package fr.sydetia.lebarde;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.glance.appwidget.GlanceAppWidgetManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import fr.sydetia.lebarde.data.db.AppDatabase;
import fr.sydetia.lebarde.playback.PlaybackService;
import fr.sydetia.lebarde.widget.BardeWidgetReceiver;
import unnamed.AppTest;
import unnamed.LibraryIndex;
import unnamed.LibraryRepository;
import unnamed.Node;
import unnamed.aj3;
import kotlin.jvm.internal.Reflection;

/**
 * The start: Android (Robolectric) creates the application from the manifest; this prints what it
 * shows. Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + ", container started: " + (aj3.E != null));
        // Java has to pass the Kotlin class through Reflection because resolve takes a KClass; the
        // two nulls match the Kotlin tests' resolve helper.
        AppDatabase database = (AppDatabase) aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        System.out.println("Database: " + database.name + " version " + database.openHelper.getReadableDatabase().getVersion()
                + ", favourites " + database.favoritesDao().ids().size() + ", saved queue " + database.queueDao().load().size());
        LibraryRepository library = (LibraryRepository) aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null);
        // The index is filled asynchronously, so without this wait the track count below could
        // come from an index that is not yet loaded.
        unnamed.LibraryTestKt.idleUntil(() -> library.state.getValue().isLoaded);
        LibraryIndex index = library.state.getValue();
        System.out.println("Library: " + index.tracks.size() + " tracks from the device's MediaStore");
        // setup() runs the activity through create, start and resume, so its view model exists for
        // the wait below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The screen as it stands once its settings are read (the composer stand-in composes again only when asked).
        unnamed.LibraryTestKt.idleUntil(() -> main.getViewModel().state.getValue() != null);
        main.composition.recompose();
        System.out.print("Main screen (MainActivity):\n" + main.composition);
        // Only create() runs and nothing binds, so the player holds whatever queue the service set
        // up by itself; destroy() at the end releases it.
        ServiceController<PlaybackService> playback = Robolectric.buildService(PlaybackService.class).create();
        System.out.println("Playback service: session started, queue of " + playback.get().player.itemCount() + " tracks");
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Without this, bindAppWidgetIdIfAllowed refuses under Robolectric and id 1 stays unbound.
        Shadows.shadowOf(widgets).setAllowedToBindAppWidgets(true);
        Bundle size = new Bundle();
        // The widget tests show that this minimum size decides which layout gets rendered; 250x280
        // dp is the one printed.
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 280);
        widgets.bindAppWidgetIdIfAllowed(1, new ComponentName(app, BardeWidgetReceiver.class), size);
        // The update is drawn asynchronously, so the wait compares against this earlier tree to
        // detect a fresh render.
        Node before = GlanceAppWidgetManager.trees.get(1);
        new BardeWidgetReceiver().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1}));
        unnamed.LibraryTestKt.idleUntil(() -> GlanceAppWidgetManager.trees.get(1) != before);
        System.out.print("Home-screen widget 1, 250x280dp:\n" + new GlanceAppWidgetManager(app).shown(1));
        playback.destroy();
    }
}
