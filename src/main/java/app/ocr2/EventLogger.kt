package app.ocr2

/**
 * The app's event logger as the slip editor's view model and the printer router are given it (the
 * data module's AppSettings); nothing in the tree calls a member of it yet.
 */
interface EventLogger
