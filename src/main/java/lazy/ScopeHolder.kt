package lazy

import measure.MeasureScope

/** A lazy layout's measure scope: the item content [factory] and the subcompose [scope] it measures in. */
class ScopeHolder(@JvmField val factory: ItemContentFactory, @JvmField val scope: MeasureScope)
