package fr.sydetia.lebarde;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import fr.sydetia.lebarde.data.db.AppDatabase;
import fr.sydetia.lebarde.playback.PlaybackService;
import unnamed.AppTest;
import unnamed.ContentBlock;
import unnamed.LibraryIndex;
import unnamed.LibraryRepository;
import unnamed.aj3;
import unnamed.hf3;
import unnamed.ka1;

/**
 * The start: Android (Robolectric) creates the application from the manifest; this prints what it
 * shows. Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + ", container started: " + (aj3.E != null));
        AppDatabase database = (AppDatabase) aj3.E.scopes.root.resolve(hf3.a(AppDatabase.class), null, null);
        System.out.println("Database: " + database.name + " version " + database.openHelper.getReadableDatabase().getVersion()
                + ", favourites " + database.favoritesDao().ids().size() + ", saved queue " + database.queueDao().load().size());
        LibraryRepository library = (LibraryRepository) aj3.E.scopes.root.resolve(hf3.a(LibraryRepository.class), null, null);
        unnamed.LibraryTestKt.idleUntil(() -> library.state.getValue().isLoaded);
        LibraryIndex index = library.state.getValue();
        System.out.println("Library: " + index.tracks.size() + " tracks from the device's MediaStore");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ka1 composer = new ka1(activity);
        composer.compose(new ContentBlock(activity, 21));
        System.out.print("Main screen (ContentBlock 21, as composed):\n" + composer.root);
        ServiceController<PlaybackService> playback = Robolectric.buildService(PlaybackService.class).create();
        System.out.println("Playback service: session started, queue of " + playback.get().player.itemCount() + " tracks");
        playback.destroy();
    }
}
