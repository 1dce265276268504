package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows a short toast with the app's context, on the main thread. */
object Toaster {
    @JvmStatic
    fun show(text: String) {
        val context = get<Context>()
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }
}
