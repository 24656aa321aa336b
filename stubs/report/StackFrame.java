// Stand-in for Crashlytics' crash report model (Crashlytics can't upload here; reports are plain
// values): one frame of a stack.
package report;

/** A stack frame: program counter, symbol, file, offset and importance. */
public final class StackFrame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
