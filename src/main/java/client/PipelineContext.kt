package client

/** Ktor's PipelineContext (the subject and the call context a pipeline step proceeds with) under the name the request body step casts to. */
typealias PipelineContext = io.ktor.util.pipeline.PipelineContext<Any, Any>
