package unnamed;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric with the app started from its manifest; after each test, stops its
 * container and forgets the artwork misses (both outlive a test in the same process).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void stopContainer() {
        aj3.E = null;
        AlbumArtLoader.failedIds.clear();
    }
}
