/*
 * Carries a fixed byte size and an optional status message; apply sets emulator.text only when a
 * message was given.
 */
package escpos.command;

public class TextCommand extends MessageCommand {
    public final int size;
    public final String text2;

    public TextCommand() {
        text2 = null;
        size = 1;
    }

    public TextCommand(int size, String text) {
        this.size = size;
        text2 = text;
    }

    @Override
    public final void apply(PrintEmulator emulator) {
        if (this.text2 != null) emulator.text = (text2);
    }

    @Override
    public final int getSize() {
        return size;
    }

}
