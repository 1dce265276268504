/*
 * Turns an in-memory source into a result tagged with origin MEMORY, chosen by the int given at
 * construction. With 0 it wraps a Bitmap in a BitmapDrawable using the context's resources, with 1
 * it copies a ByteBuffer into a zv for a dy3, and with any other value it takes a Drawable. The
 * source is cast to the kind that int expects, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ImageSourceFetcher implements q11 {
    public final int type;
    public final Object source;
    public final ou2 options;

    public ImageSourceFetcher(Object type, ou2 options, int id) {
        super();
        this.type = id;
        this.source = type;
        this.options = options;
    }

    @Override
    public final Object a(Continuation continuation) {
        pg0 origin = pg0.MEMORY;
        Object source = this.source;
        ou2 options = this.options;
        switch (this.type) {
            case 0: {
                Bitmap drawable = (Bitmap) source;
                Resources resources = options.a.getResources();

                return new et0(new BitmapDrawable(resources, drawable), false, origin);
            }
            case 1: {
                ByteBuffer buffer = (ByteBuffer) source;
                zv buffer2;
                // The finally rewinds the buffer to position 0 even if the copy throws, which
                // leaves it readable again.
                try {
                    buffer2 = new zv();
                    buffer2.write(buffer);
                } finally {
                    ((Buffer) buffer).position(0);
                }
                Context context = options.a;

                return new dy3(new by3(buffer2, null), null, origin);
            }
            default: {
                Drawable drawable = (Drawable) source;
                Bitmap.Config field = i.a;

                boolean flag = drawable instanceof VectorDrawable;
                // Only a VectorDrawable is converted, through nc2.j with options b, d, e and f,
                // and the true flag passed to et0 records that conversion.
                if (flag) {
                    Drawable bitmap = new BitmapDrawable(options.a.getResources(),
                            nc2.j(drawable, options.b, options.d, options.e, options.f));
                    return new et0(bitmap, flag, origin);
                }

                return new et0(drawable, flag, origin);
            }
        }
    }
}
