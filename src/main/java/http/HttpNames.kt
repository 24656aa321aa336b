package http

/** Ktor's HttpRequestBuilder under the name the API client's request blocks use. */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder

/** Ktor's HeadersBuilder under the name the header blocks collect into. */
typealias HeaderCollector = io.ktor.http.HeadersBuilder

/** Ktor's StringValues (a set of headers) as the header blocks append them. */
typealias HeaderValues = io.ktor.util.StringValues
