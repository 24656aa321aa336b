package app.print

import android.graphics.Bitmap
import android.net.Uri

/**
 * A copy of the state with the named values changed (PrintState.copyState in Kotlin's form), under
 * the names the screen's handlers use: printerQuality is the thickness, selectedModeId the selected
 * mode's code and printProgress the progress.
 */
fun PrintState.copy(
    uri: Uri? = this.uri,
    originalBitmap: Bitmap? = this.originalBitmap,
    trimMode: Boolean = this.trimMode,
    isScanning: Boolean = this.isScanning,
    printerQuality: Int = thickness,
    paperNum: Int = this.paperNum,
    threshold: Int = this.threshold,
    selectedModeId: Int = selectedModeCode,
    printProgress: Int? = progress,
): PrintState = PrintState(
    uri, originalBitmap, printModeCodes, printModes, selectedModeId, trimMode, isScanning,
    printProgress, connectedDevice, eventFlow, printerQuality, paperNum, threshold,
)

/** True while a print runs (it has a progress). */
val PrintState.isPrinting: Boolean
    get() = progress != null

/** A preview's mode code, under the name the screen's handlers read it by. */
val PrintModeItem.id: Int
    get() = code
