/*
 * Checks that the application starts its dependency container exactly once at launch. The app must
 * differ from its base context, and ServiceLocator's instance must be the shared aj3.E. The root
 * scope must resolve the app as Context and build a LibraryRepository. A second onCreate must
 * throw og with the container's "already started" message.
 */
package fr.sydetia.lebarde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import fr.sydetia.lebarde.data.db.AppDatabase;
import unnamed.AppTest;
import unnamed.LibraryRepository;
import unnamed.ServiceLocator;
import unnamed.aj3;
import unnamed.og;
import kotlin.jvm.internal.Reflection;

public class LeBardeAppTest extends AppTest {
    @Test
    public void startsTheContainerOnceWithTheAppsDeclarations() {
        LeBardeApp app = (LeBardeApp) RuntimeEnvironment.getApplication();
        assertNotEquals(app, app.getBaseContext());
        assertSame(aj3.E, ServiceLocator.getInstance());
        assertSame(app, aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        Object database = aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        // Two resolutions of AppDatabase return the same object, so the database is registered as
        // a single shared instance.
        assertSame(database, aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
        assertTrue(aj3.E.scopes.root.resolve(Reflection.getOrCreateKotlinClass(LibraryRepository.class), null, null) instanceof LibraryRepository);
        try {
            app.onCreate();
            fail();
        } catch (og e) {
            assertEquals("A Koin Application has already been started", e.getMessage());
        }
    }
}
