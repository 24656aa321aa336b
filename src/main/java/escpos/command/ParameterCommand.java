package escpos.command;

/**
 * A one-parameter command: EscPosParamCommand under the name decodeCommand uses.
 */
public final class ParameterCommand extends EscPosParamCommand {

    public ParameterCommand(int type) {
        super(type);
    }
}
