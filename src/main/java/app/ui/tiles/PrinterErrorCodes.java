/*
 * Holds six shared c0.c_2 constants built once in the static initializer, each from a content
 * constant, a false flag and a fixed integer. Five of them take a TileContent value, and
 * printerError takes CustomTileContent.CustomTileInstance. The class is abstract and has no
 * instance members, so callers read the fields statically.
 */
package app.ui.tiles;

public abstract class PrinterErrorCodes {

    public static final c0.c_2 deviceError;

    public static final c0.c_2 bluetoothError;

    public static final c0.c_2 connectionError;

    public static final c0.c_2 printerError;

    public static final c0.c_2 scanError;

    public static final c0.c_2 dataError;

    static {
        TileContent deviceErrorIcon = TileContent.TileDefault;
        Object lambdaFactory = c0.d_2.a;
        deviceError = new c0.c_2(deviceErrorIcon, false, -620619125);

        TileContent bluetoothErrorIcon = TileContent.TileWide;

        bluetoothError = new c0.c_2(bluetoothErrorIcon, false, -669672370);

        TileContent connectionErrorIcon = TileContent.TileCompact;

        connectionError = new c0.c_2(connectionErrorIcon, false, -2117679217);

        CustomTileContent printerErrorIcon = CustomTileContent.CustomTileInstance;

        printerError = new c0.c_2(printerErrorIcon, false, 1356091512);

        TileContent scanErrorIcon = TileContent.TileTall;

        scanError = new c0.c_2(scanErrorIcon, false, -121220696);

        TileContent dataErrorIcon = TileContent.TileBottomBar;

        dataError = new c0.c_2(dataErrorIcon, false, -532318483);
    }
}
