package escpos.command;

/**
 * The bit image commands: GraphicsCommand under the name decodeCommand uses.
 */
public final class BitImageCommand extends GraphicsCommand {

    public BitImageCommand(int mode) {
        super(mode);
    }
}
