// Stand-in for Coil's ImageLoader: keys the request's data, serves a repeated key from the memory
// cache, else fetches it with the fetcher registered for its class (or the built-in ones for a
// Bitmap, a ByteBuffer or a Drawable) and decodes a fetched source.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ge3(
    @JvmField val context: Context,
    @JvmField val defaults: yk0,
    @JvmField val diskCache: Lazy<*>?,
    @JvmField val components: x60,
) {
    /** Coil's Keyer: a stable key for a request's data, or null for none. */
    fun interface Keyer {
        fun key(data: Any, options: ou2): String?
    }

    /** Coil's Fetcher.Factory: a fetcher for the data, or null when it does not serve it. */
    fun interface FetcherFactory {
        fun create(data: Any, options: ou2, loader: ge3): q11?
    }

    suspend fun execute(request: cj1): dj1 {
        val data = request.data
        val options = ou2(context, i.a, request.size, null, true)
        val key = (x60.find(components.c, data) as Keyer?)?.key(data, options)
        val memoryCache = defaults.values[4] as jf0?
        if (key != null) {
            (memoryCache?.get(key) as Drawable?)?.let { return e24(it, request) }
        }
        return try {
            val fetcher = (x60.find(components.d, data) as FetcherFactory?)?.create(data, options, this)
                ?: when (data) {
                    is Bitmap -> ImageSourceFetcher(data, options, 0)
                    is ByteBuffer -> ImageSourceFetcher(data, options, 1)
                    is Drawable -> ImageSourceFetcher(data, options, 2)
                    else -> throw IllegalStateException("Unable to create a fetcher that supports: $data")
                }
            val fetched = suspendCoroutineUninterceptedOrReturn<Any?> { fetcher.a(it) }
            val drawable = when (fetched) {
                is et0 -> fetched.a
                is dy3 -> BitmapDrawable(context.resources, decode(fetched.a.a.readByteArray()))
                else -> throw IllegalStateException("Unknown fetch result: $fetched")
            }
            if (key != null) memoryCache?.set(key, drawable)
            e24(drawable, request)
        } catch (e: Exception) {
            vx0(null, request, e)
        }
    }

    private fun decode(bytes: ByteArray): Bitmap =
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IllegalStateException("Unable to decode the image")
}
