/*
 * Mode 0 handles ESC @ by returning the emulator's print settings to their starting values: style
 * flags and scales, justification, font, line spacing of 32, right spacing, page area, printer
 * status, renderer state and the tab table. Any other mode only moves the column back to 0.
 */
package escpos.command;

public final class ResetCommand extends ArgCommand {
    public final int mode;

    public ResetCommand(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final void apply(PrintEmulator emulator) {
        switch (mode) {
            case 0: {
                emulator.text = "ESC @ - Init printer";
                emulator.enabled = (false);
                emulator.widthScale = (1);
                emulator.heightScale = (1);
                emulator.printMode = (0);
                emulator.flagQ = (false);
                emulator.counter = (0);
                emulator.flagS = (false);
                emulator.renderer.reset();
                emulator.column = (0);
                emulator.lineSpacing = (32);
                emulator.row = (0);
                emulator.pageArea = new model.PhoneEntry();
                emulator.printerStatus = new model.NamedCount();
                emulator.emptyText = "";
                // Default tab stops every 96 pixels, 32 of them, which is 8 columns of 12 for font
                // A with no right spacing, ended by a 0 marker.
                emulator.lineStepTable = (new int[]{96, 192, 288, 384, 480, 576, 672, 768, 864, 960, 1056, 1152, 1248,
                        1344, 1440, 1536, 1632, 1728, 1824, 1920, 2016, 2112, 2208, 2304,
                        2400, 2496, 2592, 2688, 2784, 2880, 2976, 3072, 0});
            }
            break;
            default:
                emulator.column = (0);
                emulator.text = "ESC 0x3C - Return home";
        }
    }
}
