package buffers

/**
 * The DI modules' name for the flow wrapper the vendors catalog is built over (kind 10 turns each
 * emitted row list into an immutable list): app.dispatch.IndexedFlowCollector.
 */
typealias BufferedStream = app.dispatch.IndexedFlowCollector
