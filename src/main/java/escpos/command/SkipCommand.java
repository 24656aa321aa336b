package escpos.command;

public final class SkipCommand extends GenericCommand {
    public final int size;
    public final String text2;

    /**
     * A one-byte command with no message; apply then keeps the current text.
     */
    public SkipCommand() {
        text2 = null;
        size = 1;
    }

    public SkipCommand(int size, String text) {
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
