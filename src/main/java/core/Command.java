package core;

import escpos.command.PrintEmulator;

/**
 * One decoded ESC/POS command. The caller runs process on the emulator and then moves the
 * emulator's position on by getLength.
 *
 * The commands name the running step process, apply or execute, and the length getLength,
 * getSize or getParamLength; each step hands on to the next, so a command overrides whichever of
 * the names it uses.
 */
public abstract class Command {

    /** Runs the command on the emulator's state. */
    public void process(PrintEmulator state) {
        apply(state);
    }

    /** See process. */
    public void apply(PrintEmulator state) {
        execute(state);
    }

    /** See process. Does nothing unless a command overrides it. */
    public void execute(PrintEmulator state) {
    }

    /** The number of input bytes the command takes, known once it has run. */
    public int getLength() {
        return getSize();
    }

    /** See getLength. */
    public int getSize() {
        return getParamLength();
    }

    /** See getLength. One byte unless a command says more. */
    public int getParamLength() {
        return 1;
    }
}
