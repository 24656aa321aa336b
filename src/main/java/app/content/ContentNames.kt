package app.content

/** Ktor's OutgoingContent under the name the request pipeline's body step uses (OutgoingContent.java is a copy of it, kept out). */
typealias OutgoingContent = io.ktor.http.content.OutgoingContent

/** Ktor's TextContent under the name the request pipeline's body step builds it by (TextContent.java is a copy of it, kept out). */
typealias TextContent = io.ktor.http.content.TextContent
