// Stand-in for WindowInsetsControllerCompat from API 30: light bars through the window's insets controller.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class vp4 extends ww2 {
    private final Window window;

    public vp4(Window window) {
        this.window = window;
    }

    @Override
    public void A(boolean light) {
        appearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void z(boolean light) {
        appearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    private void appearance(int mask, boolean on) {
        window.getInsetsController().setSystemBarsAppearance(on ? mask : 0, mask);
    }
}
