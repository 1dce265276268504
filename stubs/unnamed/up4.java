// Stand-in for WindowInsetsControllerCompat below API 30: light bars through the decor view's system UI flags.
package unnamed;

import android.view.View;
import android.view.Window;

public class up4 extends ww2 {
    private final Window window;

    public up4(Window window) {
        this.window = window;
    }

    @Override
    public void A(boolean light) {
        flag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void z(boolean light) {
        flag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private void flag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
