/*
 * Builds MainViewModel over a MainState made from the three state flows of an OcrTokenStore. It
 * checks the initial values (no device, not connecting), then sets the store's values and reads
 * them back through the state.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ocr2.OcrTokenStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen's view model: its state follows the printer link's three flows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainViewModelTest {
    @Test
    public void stateFollowsTheConnectedPrinterItsStatusAndConnecting() {
        OcrTokenStore printer = new OcrTokenStore(null, null);
        // As the DI definition builds it: connected printer, status, connecting.
        MainViewModel viewModel = new MainViewModel(new MainState(
                printer.selectedVendor.asStateFlow(), printer.vendors.asStateFlow(), printer.vendorDetails.asStateFlow()));
        MainState state = (MainState) viewModel.getState();

        // asStateFlow gives read-only views of the same state, so values set on the store show at
        // once through getValue, with no collector or looper step.
        assertNull(state.connectedDevice.getValue());
        assertEquals(Boolean.FALSE, state.isConnectingFlow.getValue());
        // Setting source alone is enough for connectedDevice to read "printer"; the other two
        // values are set directly on the flows that MainState was given.
        printer.source.setValue("printer");
        printer.vendorDetails.setValue(Boolean.TRUE);
        printer.vendors.setValue(3);
        assertEquals("printer", state.connectedDevice.getValue());
        assertEquals(Boolean.TRUE, state.isConnectingFlow.getValue());
        assertEquals(3, state.printerStatusFlow.getValue());
    }
}
