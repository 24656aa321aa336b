/*
 * Function object returning a new Handler bound to the main Looper.
 */
package painter

import android.os.Handler
import android.os.Looper

public object MainHandlerFactory : () -> Handler {

    public override fun invoke(): Handler = Looper.getMainLooper().run(::Handler)
}
