// Stand-in for WindowInsetsControllerCompat from API 35: the same calls as from API 30.
package unnamed;

import android.view.Window;

public class wp4 extends vp4 {
    public wp4(Window window) {
        super(window);
    }
}
