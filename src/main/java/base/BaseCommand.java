package base;

import core.Command;
import escpos.command.PrintEmulator;

/**
 * A command that reads its parameters from the emulator's input: paramLength is the offset from
 * the command's first byte of the next byte to read, and each read moves it on.
 */
public abstract class BaseCommand extends Command {
    public int paramLength = 1;

    /** The byte at the read offset. */
    public final byte readByte(PrintEmulator state) {
        byte value = state.data[state.position + paramLength];
        paramLength++;
        return value;
    }

    /** Two bytes at the read offset, low byte first. */
    public final int readShort(PrintEmulator state) {
        int low = readByte(state) & 0xFF;
        int high = readByte(state) & 0xFF;
        return low + high * 256;
    }

    /** Same as readShort. */
    public final int readInt(PrintEmulator state) {
        return readShort(state);
    }

    /** Same as readShort. */
    public final int readWord(PrintEmulator state) {
        return readShort(state);
    }

    /** A width in dots, as readShort. */
    public final int readWidth(PrintEmulator state) {
        return readShort(state);
    }

    /** count bytes from the read offset. */
    public final byte[] readBytes(PrintEmulator state, int count) {
        byte[] bytes = new byte[count];
        System.arraycopy(state.data, state.position + paramLength, bytes, 0, count);
        paramLength += count;
        return bytes;
    }

    /** Same as readBytes. */
    public final byte[] readData(PrintEmulator state, int count) {
        return readBytes(state, count);
    }
}
