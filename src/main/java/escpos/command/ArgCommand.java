/*
 * Base for commands sized by kind alone: kind 0 is two bytes long and any other kind three.
 * readDigit reads the byte two past state.position and turns both ASCII '3' (51) and a raw 3 into
 * 3.
 */
package escpos.command;

import base.BaseCommand;

public abstract class ArgCommand extends BaseCommand {
    public final int kind;

    public ArgCommand(int kind) {
        this.kind = kind;
    }

    public static int readDigit(PrintEmulator state) {
        int argPosition = state.position + 2;
        return state.data[argPosition] >= 48 ? state.data[argPosition] - 48 : state.data[argPosition];
    }

    @Override
    public final int getLength() {
        switch (this.kind) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }
}
