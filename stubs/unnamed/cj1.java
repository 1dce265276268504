// Stand-in for Coil's ImageRequest: the data to load and the size asked for (0 for the original).
package unnamed;

import android.content.Context;

public class cj1 {
    public final Context context;
    public final Object data;
    public final int size;

    public cj1(Context context, Object data, int size) {
        this.context = context;
        this.data = data;
        this.size = size;
    }
}
