package app.navigation

/**
 * The splash screen's route under the name the graph registers it by: the first destination
 * registered, and the only one whose content reads the graph's flag (whether the delayed dismiss
 * goes on to Intro or to Home).
 */
typealias SheetStyle = Splash

/** The home screen's route under the name the graph registers it by (the one after Intro). */
typealias ResourceTexts = Home


/** Navigation's back-stack entry under the name the composable entries' filter gives it. */
typealias NavEntry = androidx.navigation.NavBackStackEntry

/** Navigation's controller under the name the navigation scaffold's restart gives it. */
typealias NavController = androidx.navigation.NavController

/**
 * The OCR screen's route under the name the graph registers it by (after Authentication; the home
 * screen's `onClickOcrText` leads there). A reading: nothing else ties the name to a route.
 */
typealias TransitionData = OcrText

/**
 * The QR code screen's route under the name the graph registers it by: registered after Receipt,
 * as the home screen's `onClickQrCode` follows `onClickReceipt`.
 */
typealias ExtraRoute = QrCode

/** The rich text screen's route under the name the graph registers it by. */
typealias RichTextState = RichText

/** The printer scan screen's route under the name the graph registers it by (a reading). */
typealias SpecHolder2 = ScanPrinter

/** The print modes screen's route under the name the graph registers it by (a reading). */
typealias LastRoute = PrintModes

/**
 * The start of the print graph ([Print]): the screen that picks what to print (a reading; the
 * graph keeps the printer setup that the printer scan leads to beside it).
 */
typealias PrintStart = SelectType

/**
 * The start of the notes graph ([SheetValue]): the new slip screen, whose templates lead to the
 * to-do list in the same graph (a reading).
 */
typealias SheetValueStart = NewSlip
