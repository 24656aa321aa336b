package device

/** The node a [dispatch.DispatcherSource] applies updates to (passed on as it is). */
typealias DeviceNode = Any
