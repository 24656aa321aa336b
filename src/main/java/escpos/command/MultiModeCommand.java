/*
 * Handles commands whose byte length depends on their data: user-defined character definitions,
 * ESC c subcommands, ESC D tab stops and runs of NUL bytes. apply works out the length into count
 * while reading. getSize returns that count, adding 2 for tab stops, so it gives the command's
 * length only after apply has run.
 */
package escpos.command;

public class MultiModeCommand extends MessageCommand {
    public final int pos;
    public int count;

    public MultiModeCommand(int pos) {
        this.pos = pos;
        // pos 1 keeps 3 when the ESC c argument is unknown. The NUL case adds one per zero byte to
        // this start, so three NULs give 4 here but 3 with the two-argument constructor.
        count = pos == 1 ? 3 : 1;
    }

    public MultiModeCommand(int pos, int unused) {
        this.pos = pos;
        count = 0;
    }

    @Override
    public final void apply(PrintEmulator emulator) {
        switch (pos) {
            case 0: {
                paramLength = 2;
                byte height = readByte(emulator);
                byte lastChar = readByte(emulator);
                // Counts five bytes before the per-character data. For example, height 3 and
                // characters 0x20 to 0x21 with widths 2 and 4 give 5 + 7 + 13 = 25.
                count = 5;
                // each character: one width byte plus width * height data bytes
                for (int ch = readByte(emulator); ch <= lastChar; ++ch)
                    count += readByte(emulator) * height + 1;
                emulator.text = ("[-] Define UDF charset");
            }
            break;
            case 1: {
                int arg = readByte(emulator);
                switch (arg) {
                    case 0x33:
                        count = 4;
                        emulator.text = ("[*]ESC c 3 n - Select paper sensor(s) to output paper-end signals");
                        break;
                    case 0x34:
                        count = 4;
                        emulator.text = ("[*]ESC c 4 n - Select paper sensor(s) to stop printing");
                        break;
                    case 0x35:
                        count = 4;
                        emulator.text = ("[*]ESC c 5 n - Enable/disable panel buttons");
                        break;
                    default:
                        emulator.text = "[!]ESC c n - unknown arg:" + arg;
                }
            }
            break;
            case 2: { //ESC D ... NUL - Set TAB pos
                super.apply(emulator);
                int arg = 0;
                boolean end = false;
                paramLength = 2;
                int numb = 0;
                // Reads at most 32 stops. A zero ends the list, and a value not above the previous
                // one stops reading without being counted. Each stop becomes the width of one
                // column (right spacing plus 12 for font A or 9 for font B) times its column
                // number, so 8 with font A and no spacing gives 96.
                for (; arg < 32 && !end; arg++) {
                    byte b = readByte(emulator);
                    if (b == 0) {
                        end = true;
                    } else if (b <= numb) {
                        break;
                    } else {
                        emulator.lineStepTable[arg] = (((emulator.row + (emulator.counter == 0 ? 12 : 9)) * b));
                        numb = b;
                    }
                }
                // The entry after the stored stops is set to 0 as an end marker, guarded for a
                // full table. For example, bytes 8, 16, 0 give arg 3, stops 2, table[2] = 0 and
                // getSize 5.
                int stops = end ? arg - 1 : arg;
                if (stops < emulator.lineStepTable.length) emulator.lineStepTable[stops] = 0;
                count = arg;
                emulator.text = ("ESC D ... NUL - Set TAB pos");
            }
            break;
            default: //NUL
                int p, max_p = emulator.dataLength;
                // At or past the data end there are no NULs to skip, yet a size of 1 is still
                // reported.
                if (emulator.position > max_p - 1) {
                    emulator.text = "Reached end of file";
                    count = 1;
                } else {
                    p = emulator.position;
                    while (p < max_p && emulator.data[p] == 0) {
                        count++;
                        p++;
                    }
                    emulator.text = "Ignored " + count + " NUL";
                    if (count < 1) count = 1;
                }
                break;
        }
    }

    @Override
    public final int getSize() {
        switch (pos) {
            case 0:
                return count;
            case 1:
                return count;
            case 2:
                return count + 2;
            default:
                return count;
        }
    }
}
