package app.brivinor

import app.nav2.NavigationBuilder
import app.navigation.ScanPrinter
import parcelable.ActivityResult

/** Shared navigation and activity-result callbacks used by the scan printer actions. */
class ScanActionHandler(private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Kind picks the cast: 1 needs a NavigationBuilder, other nonzero kinds an ActivityResult;
        // a mismatch throws ClassCastException.
        when (kind) {
            0 -> { /* pop-up options are left at their defaults */ }
            1 -> (p1 as NavigationBuilder).popUpTo<ScanPrinter>(emptyAction)
            else -> ErrorReporter.report("rememberScanPrinterActions: result code ${(p1 as ActivityResult).resultCode}")
        }
    }

    companion object {
        val emptyAction     = ScanActionHandler(0)
        val navigateAction  = ScanActionHandler(1)
        val resultAction    = ScanActionHandler(2)
    }
}
