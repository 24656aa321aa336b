package escpos.command;

/**
 * A command decodeCommand only names: MessageCommand under the name it uses.
 */
public final class GenericCommand extends MessageCommand {

    public GenericCommand(PrintEmulator state, String text) {
        super(state, text);
    }

    public GenericCommand(PrintEmulator state, String text, int variant) {
        super(state, text, variant);
    }
}
