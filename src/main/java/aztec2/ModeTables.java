package aztec2;

import java.util.Arrays;

/**
 * Aztec's text modes, numbered 0 upper, 1 lower, 2 digit, 3 mixed, 4 punct, and the codes that
 * move between them.
 */
public final class ModeTables {

    /** Mode names by number, for toString. */
    public static final String[] LABELS = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /**
     * TRANSITION[from][to] is the latch from one mode to another: its bit count in the upper 16
     * bits and the code, written in that many bits, in the lower 16. Some latches pass through
     * other modes, e.g. upper to punct is mixed-latch 29 then punct-latch 30, ten bits.
     */
    public static final int[][] TRANSITION = {
            {
                    0,
                    (5 << 16) + 28,
                    (5 << 16) + 30,
                    (5 << 16) + 29,
                    (10 << 16) + (29 << 5) + 30,
            },
            {
                    (9 << 16) + (30 << 4) + 14,
                    0,
                    (5 << 16) + 30,
                    (5 << 16) + 29,
                    (10 << 16) + (29 << 5) + 30,
            },
            {
                    (4 << 16) + 14,
                    (9 << 16) + (14 << 5) + 28,
                    0,
                    (9 << 16) + (14 << 5) + 29,
                    (14 << 16) + (14 << 10) + (29 << 5) + 30,
            },
            {
                    (5 << 16) + 29,
                    (5 << 16) + 28,
                    (10 << 16) + (29 << 5) + 30,
                    0,
                    (5 << 16) + 30,
            },
            {
                    (5 << 16) + 31,
                    (10 << 16) + (31 << 5) + 28,
                    (10 << 16) + (31 << 5) + 30,
                    (10 << 16) + (31 << 5) + 29,
                    0,
            },
    };

    /**
     * SHIFT[from][to] is the code that shifts for one character from one mode to another, or -1
     * where no shift exists.
     */
    public static final int[][] SHIFT = new int[6][6];

    static {
        for (int[] table : SHIFT) {
            Arrays.fill(table, -1);
        }
        SHIFT[0][4] = 0;
        SHIFT[1][4] = 0;
        SHIFT[1][0] = 28;
        SHIFT[3][4] = 0;
        SHIFT[2][4] = 0;
        SHIFT[2][0] = 15;
    }

    private ModeTables() {
    }
}
