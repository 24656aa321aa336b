package barcode;

import java.util.ArrayList;

import layout.Rectangle;
import layout.TextBox;

/**
 * A symbol made ready for drawing: each of its segment rows is a run-length pattern (long1d, bar
 * and space widths as digits from '0', starting with a bar) of height long2d, plus what the
 * caller lays out from them (rectangles, texts) and the size it comes to (imageX by imageY).
 */
public abstract class QrBuilderBase {
    /** The data to encode. */
    public String magicName;
    public String label;
    public int quietZone;
    public int textPosition;
    public int maxhigh;
    public int segment;
    public String[] long1d;
    public int[] long2d;
    public int imageX;
    public int imageY;
    public int barW;
    public int barH;
    public boolean render;
    /** What encoding and layout reported. */
    public StringBuilder stringBuilder = new StringBuilder();
    public ArrayList<Rectangle> rectangles = new ArrayList<>();
    public ArrayList<TextBox> texts = new ArrayList<>();
    public ArrayList rowsA = new ArrayList<>();
    public ArrayList rowsB = new ArrayList<>();

    /** Encodes magicName into the row patterns. */
    public abstract void prepare();

    public final void log(String message) {
        stringBuilder.append(message).append('\n');
    }
}
