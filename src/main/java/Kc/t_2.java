package Kc;

import reflect.enhancement.NullabilityKind;

/**
 * The case table of a switch over NullabilityKind (the compiler's $SwitchMap class): NULLABLE is
 * case 1, NOT_NULL case 2; FORCE_FLEXIBILITY has no case (0).
 */
public final class t_2 {
    public static final int[] $SwitchMap$Kc$g_2 = new int[NullabilityKind.values().length];

    static {
        $SwitchMap$Kc$g_2[NullabilityKind.NULLABLE.ordinal()] = 1;
        $SwitchMap$Kc$g_2[NullabilityKind.NOT_NULL.ordinal()] = 2;
    }

    private t_2() {
    }
}
