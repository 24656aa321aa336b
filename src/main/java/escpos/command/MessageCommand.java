/*
 * Command that shows a fixed message and sizes itself from an explicit length, a default or a
 * count in the data. execute stores the emulator and copies a non-null text into it, and
 * getParamLength later reads the count through that stored emulator.
 */
package escpos.command;

import base.BaseCommand;

public class MessageCommand extends BaseCommand {
    public final boolean extended;
    public int length = -1;
    public PrintEmulator state;
    public final String text;

    public MessageCommand() {
        this.extended = false;
        this.text = null;
        this.state = null;
    }


    @Override
    public int getParamLength() {
        if (this.length > 0) {
            return this.length;
        }
        if (this.state == null) {
            return 3;
        }
        this.paramLength = this.extended ? 4 : 3;
        // Example: not extended with a readWord result of 10 gives paramLength 3 and a result of
        // 15; extended gives 4 and 16.
        return (this.extended ? 6 : 5) + readWord(this.state);
    }

    @Override
    public void execute(PrintEmulator printEmulator) {
        this.state = printEmulator;
        if (this.text != null) {
            printEmulator.text = this.text;
        }
    }

    public MessageCommand(PrintEmulator state, String text) {
        this.extended = false;
        this.text = text;
        this.state = state;
    }

    /**
     * variant is not stored; any value selects the extended layout.
     */
    public MessageCommand(PrintEmulator state, String text, int variant) {
        this.text = text;
        this.state = state;
        this.extended = true;
    }

}
