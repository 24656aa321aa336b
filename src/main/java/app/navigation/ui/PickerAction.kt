package app.navigation.ui

import app.activity.ActivityResultLauncherStub
import app.barcode.flow.DispatchLambda
import app.barcode.flow.DocumentPicker
import app.parcelable.PickerExtra
import app.picker.ImageMediaType
import app.ui.compose3.CardUi

class PickerAction(private val launcher: ActivityResultLauncherStub, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> DocumentPicker.pickPdf(launcher)

            1 -> DocumentPicker.pickPdf(launcher)

            2 -> {
                // A fresh PickerExtra is built per call, so requests never share one.
                val pickerExtra = PickerExtra()
                pickerExtra.index = ImageMediaType
                CardUi.launchSafely(
                    DispatchLambda(
                        2, launcher, pickerExtra
                    )
                )
            }

            3 -> {
                val pickerExtra = PickerExtra()
                pickerExtra.index = ImageMediaType
                CardUi.launchSafely(
                    DispatchLambda(
                        2, launcher, pickerExtra
                    )
                )
            }

            // This case and the else branch build the same plain MIME-type request.
            4 -> {
                CardUi.launchSafely(
                    DispatchLambda(
                        0, launcher, "image/*"
                    )
                )
            }

            5 -> {
                val pickerExtra = PickerExtra()
                pickerExtra.index = ImageMediaType
                CardUi.launchSafely(
                    DispatchLambda(
                        2, launcher, pickerExtra
                    )
                )
            }

            else -> {
                CardUi.launchSafely(
                    DispatchLambda(
                        0, launcher, "image/*"
                    )
                )
            }
        }
    }

}
