package app.data

/** The meme faces' source factory (kind 0: every face) under the name the faces loader builds it by. */
typealias ScreenCallbacks = app.ocr2.SwitchLambda
