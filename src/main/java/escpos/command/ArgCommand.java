package escpos.command;

import base.BaseCommand;

public abstract class ArgCommand extends BaseCommand {
    public final int kind;

    public ArgCommand(int kind) {
        this.kind = kind;
    }

    public static int readDigit(PrintEmulator state) {
        int i2 = state.position + 2;
        int value = state.data[i2] >= 48 ? state.data[i2] - 48 : state.data[i2];
        return value;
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
