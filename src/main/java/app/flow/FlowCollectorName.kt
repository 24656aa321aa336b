package app.flow

/** kotlinx.coroutines' FlowCollector under the name the paging steps collect into. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
