package paging

/**
 * Where the viewer of paged data stands: [presentedItemsBefore] and [presentedItemsAfter] items
 * of the loaded pages lie before and after the viewport ([originalPageOffsetFirst] and
 * [originalPageOffsetLast] name the first and last page it shows).
 */
open class ViewportHint(
    @JvmField val presentedItemsBefore: Int,
    @JvmField val presentedItemsAfter: Int,
    @JvmField val originalPageOffsetFirst: Int,
    @JvmField val originalPageOffsetLast: Int,
)
