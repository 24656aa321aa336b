/*
 * Maps the code-page number of ESC t n, or of the extended ESC GS t n form, to a Java charset name
 * stored in emulator.encoding, then writes a status line. The two forms use separate number
 * tables. An unknown number falls back to cp437, records a not-emulated message and returns early.
 */
package escpos.command;

public final class CodePageCommand extends MessageCommand {
    public final boolean extended2;

    public CodePageCommand(boolean extended) {
        extended2 = extended;
    }

    @Override
    public final void apply(PrintEmulator emulator) {
        // The extended form reads three parameter bytes instead of two, in line with getSize
        // returning 4 instead of 3.
        paramLength = extended2 ? 3 : 2;
        byte n = readByte(emulator);
        // The nested if has no braces, so its else-if chain serves only the extended form. The
        // else-if chain after its closing else binds to the outer if and handles the plain ESC t
        // form. For example, n = 4 gives cp858 when extended but cp863 otherwise.
        if (extended2) if (n == 1) emulator.encoding = ("cp437");
        else if (n == 0x0f) emulator.encoding = ("cp737");
        else if (n == 0x20) emulator.encoding = ("cp1252");
        else if (n == 0x22) emulator.encoding = ("cp1251");
        else if (n == 4) emulator.encoding = ("cp858");
        else if (n == 5) emulator.encoding = ("cp852");
        else if (n == 6) emulator.encoding = ("cp860");
        else if (n == 8) emulator.encoding = ("cp863");
        else if (n == 9) emulator.encoding = ("cp865");
        else if (n == 10) emulator.encoding = ("cp866");
        else {
            emulator.text = "[!]ESC GS t n - Code page #" + n + " not emulated";
            emulator.encoding = ("cp437");
            return;
        }
        else if (n == 0) emulator.encoding = ("cp437");
        else if (n == 2) emulator.encoding = ("cp850");
        else if (n == 9) emulator.encoding = ("cp775");
        else if (n == 3) emulator.encoding = ("cp860");
        else if (n == 4) emulator.encoding = ("cp863");
        else if (n == 5) emulator.encoding = ("cp865");
        else if (n == 6) emulator.encoding = ("cp1251");
        else if (n == 7) emulator.encoding = ("cp866");
        else if (n == 24) emulator.encoding = ("cp737");
        else if (n == 18) emulator.encoding = ("cp852");
        else if (n == 25) emulator.encoding = ("cp1257");
        else if (n == 16) emulator.encoding = ("cp1252");
        else if (n == 19) emulator.encoding = ("cp858");
        else if (n == 17) emulator.encoding = ("cp1253");
        else {
            emulator.text = "[!]ESC t n - Code page #" + n + " not emulated";
            emulator.encoding = ("cp437");
            return;
        }

        // Reached only when a code page matched, since unknown numbers return before this point.
        emulator.text = "ESC" + (extended2 ? " GS" : "") + " t " + n + " - Code page : " + emulator.encoding;
    }

    @Override
    public final int getSize() {
        return extended2 ? 4 : 3;
    }
}
