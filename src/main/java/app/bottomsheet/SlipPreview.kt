package app.bottomsheet

import android.graphics.Bitmap
import app.editor.SlipPresenter
import app.print.PrintViewModel

/** The print screen's view model a slip's rendered picture goes to (DispatchLambda kind 8 calls it the preview). */
internal val SlipPresenter.preview: PrintViewModel get() = printExecutor

/** Makes bitmap the picture to print and renders its previews. */
internal fun PrintViewModel.update(bitmap: Bitmap) = updateBitmap(bitmap)
