package unnamed;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs under Robolectric with the app started from its manifest; stops its container after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void stopContainer() {
        aj3.E = null;
    }
}
