package config

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/** Ktorfit's converter helper, under the name the material url builder reads its settings by. */
typealias AppConfig = KtorfitConverterHelper

/** The Ktorfit instance the helper serves (its private ktorfit), whose baseUrl requests start with. */
fun KtorfitConverterHelper.settings(): Ktorfit =
    KtorfitConverterHelper::class.java.getDeclaredField("ktorfit")
        .apply { isAccessible = true }.get(this) as Ktorfit
