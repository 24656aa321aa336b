package escpos.command;

/**
 * The 24-dot image commands (ESC k and ESC X): Bitmap24DotImageCommand under the name decodeCommand uses.
 */
public final class ToggleCommand extends Bitmap24DotImageCommand {

    public ToggleCommand(boolean doubleDensity) {
        super(doubleDensity);
    }
}
