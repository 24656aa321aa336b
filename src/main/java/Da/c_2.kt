@file:Suppress("ClassName")

package Da

import de.jensklingenberg.ktorfit.converter.CallConverterFactory
import de.jensklingenberg.ktorfit.converter.Converter
import de.jensklingenberg.ktorfit.converter.FlowConverterFactory

/**
 * Ktorfit's converter factories under the one name the Ktorfit setup makes them by, picked by
 * [kind]: 2 is the Flow converter, 0 the Call converter (the two the setup installs).
 */
class c_2(@JvmField val kind: Int) :
    Converter.Factory by (if (kind == 2) FlowConverterFactory() else CallConverterFactory())
