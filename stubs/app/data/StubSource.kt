// Stand-in: the app's analytics event logger (registered as OcrClient, asked for as AppSettings).
// Analytics can't run offline; EventLogger has no members any caller uses, so it records nothing.
package app.data

/** The event logger the data module registers: a plain stand-in for the analytics service. */
class StubSource : app.ocr2.EventLogger
