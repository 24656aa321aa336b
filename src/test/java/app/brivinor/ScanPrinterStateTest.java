package app.brivinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;

/** Copying the scan screen's state keeps the device lists and replaces only the flags asked for. */
public class ScanPrinterStateTest {
    @Test
    public void copyTakesTheFlagsWhoseMaskBitsAreClear() {
        ScanPrinterState state = new ScanPrinterState(new SnapshotStateList(), new SnapshotStateList(),
                new Ed.f0_2(StateFlowKt.MutableStateFlow(null)), false, true, false,
                Ed.k0_2.b(0, 0, null, 7));

        // Starting a scan (mask 48 keeps hideNoName and hasScanned).
        ScanPrinterState scanning = ScanPrinterState.copy(state, true, false, true, 48);

        assertTrue(scanning.isScanning);
        assertTrue(scanning.hideNoName);
        assertFalse(scanning.hasScanned);
        assertSame(state.printerDevices, scanning.printerDevices);
        assertSame(state.eventFlow, scanning.eventFlow);
        assertEquals(state, ScanPrinterState.copy(scanning, false, false, false, 48));
    }
}
