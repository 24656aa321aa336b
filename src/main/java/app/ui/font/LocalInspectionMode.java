package app.ui.font;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;

/** Compose UI's LocalInspectionMode (true in a layout preview), under the name the banner container reads. */
public final class LocalInspectionMode {
    private LocalInspectionMode() { }

    public static final ProvidableCompositionLocal<Boolean> INSTANCE = InspectionModeKt.getLocalInspectionMode();
}
