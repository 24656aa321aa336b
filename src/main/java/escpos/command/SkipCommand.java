package escpos.command;

/**
 * A command decodeCommand skips with a message: TextCommand under the name it uses.
 */
public final class SkipCommand extends TextCommand {

    public SkipCommand() {
        super();
    }

    public SkipCommand(int size, String text) {
        super(size, text);
    }
}
