package app.http.message

/** Ktor CIO's request writer (request line, header lines) under the name the code gives it. */
typealias RequestWriter = io.ktor.http.cio.RequestResponseBuilder

/** Writes the header line "name: value" (RequestResponseBuilder.headerLine), as the header merge calls it. */
fun RequestWriter.append(name: String, value: String) = headerLine(name, value)
