package locales

import android.os.LocaleList
import java.util.Locale

/** Helpers on android.os.LocaleList. */
object LocaleLists {
    /** The first (preferred) locale of the list. */
    @JvmStatic
    fun first(list: LocaleList): Locale = list.get(0)
}
