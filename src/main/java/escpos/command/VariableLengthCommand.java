package escpos.command;

/**
 * The commands whose length depends on their content: MultiModeCommand under the name decodeCommand uses.
 */
public final class VariableLengthCommand extends MultiModeCommand {

    public VariableLengthCommand(int pos) {
        super(pos);
    }

    public VariableLengthCommand(int pos, int unused) {
        super(pos, unused);
    }
}
