package app

import android.database.ContentObserver
import android.os.Handler

/**
 * Observer the main activity registers on the shared images (MediaStore.Images.Media
 * EXTERNAL_CONTENT_URI, with descendants) between onCreate and onDestroy; changes are delivered
 * on [handler]'s thread.
 */
class UriChangeObserver(handler: Handler) : ContentObserver(handler)
