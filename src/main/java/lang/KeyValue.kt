package lang

/** A key and its value, as event properties are built from them (app.base.KeyValue). */
typealias KeyValue = app.base.KeyValue
