package headers

/** Ktor's headers over a parsed CIO header map (app.http.message.HttpHeaders is a copy of it). */
typealias HeaderView = io.ktor.http.cio.CIOHeaders
