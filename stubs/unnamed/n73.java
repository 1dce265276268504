// Stand-in for Compose's PopupLayout: v its anchor view, L the anchor's last position on screen, p() places the popup again.
package unnamed;

import android.view.View;

public abstract class n73 extends View {
    public final int[] L = new int[2];
    public final View v;

    public n73(View anchor) {
        super(anchor.getContext());
        this.v = anchor;
    }

    public abstract void p();
}
