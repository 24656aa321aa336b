package dispatch

/** Takes the updates a node's flow brings (nothing in the tree implements it yet). */
interface DispatcherSource {
    /** Applies [update] to [node]. */
    fun dispatch(node: device.DeviceNode, update: DispatchUpdate)
}

/** An update a [DispatcherSource] applies (the scan collector's kind 6 passes it on as it is). */
typealias DispatchUpdate = Any
