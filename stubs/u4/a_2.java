// Stand-in for FastBle's BleManager singleton holder (not served): the one manager, as u4.a_2.a.
package u4;

/** Holds the app's one BLE manager. */
public final class a_2 {
    public static final b_2 a = new b_2();

    private a_2() {
    }
}
