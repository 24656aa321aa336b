/*
 * Seven shared c0.c_2 values created at class load, each pairing a TileContent or TileGroupContent
 * constant with the flag false and its own fixed integer.
 */
package app.tiles;

public abstract class TileLayoutSpecs {

    public static final c0.c_2 TILE_SINGLE;
    public static final c0.c_2 TILE_PAIR;
    public static final c0.c_2 TILE_WIDE;
    public static final c0.c_2 TILE_TALL;
    public static final c0.c_2 TILE_LARGE;
    public static final c0.c_2 TILE_WIDE_LARGE;
    public static final c0.c_2 TILE_GRID;

    static {
        TileContent single = TileContent.SINGLE;
        Object runtimeMarker = c0.d_2.a;
        // All seven fields are assigned in one static block during class initialization, so every
        // one is set before outside code can read any of them.
        TILE_SINGLE = new c0.c_2(single, false, 1855797089);
        TILE_PAIR = new c0.c_2(TileContent.PAIR, false, -1539127592);
        TILE_WIDE = new c0.c_2(TileGroupContent.WIDE, false, 316583055);
        TILE_TALL = new c0.c_2(TileContent.TALL, false, -839650163);
        TILE_LARGE = new c0.c_2(TileContent.LARGE, false, 662730614);
        TILE_WIDE_LARGE = new c0.c_2(TileGroupContent.WIDE_LARGE, false, -1613591521);
        TILE_GRID = new c0.c_2(TileGroupContent.GRID, false, 601388406);
    }
}
