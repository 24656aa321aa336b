package escpos.command;

/**
 * Text and the multi-parameter commands: EscPosCommand under the name decodeCommand uses.
 */
public final class MultiParamCommand extends EscPosCommand {

    public MultiParamCommand(int opcode) {
        super(opcode);
    }
}
