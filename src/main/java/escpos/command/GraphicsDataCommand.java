package escpos.command;

/**
 * The graphics data commands (GS ( L and GS 8 L): GraphicsCommand2 under the name decodeCommand uses.
 */
public final class GraphicsDataCommand extends GraphicsCommand2 {

    public GraphicsDataCommand(int variant) {
        super(variant);
    }
}
