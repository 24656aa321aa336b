/*
 * Builds five shared style constants once in the static initializer. Three are made from
 * TextStyleKind values and two from ButtonStyleKind values, and each is created with false and a
 * fixed int.
 */
package app.onboarding;

public abstract class IntroStyles {
    public static final c0.c_2 primaryStyle;
    public static final c0.c_2 secondaryStyle;
    public static final c0.c_2 tertiaryStyle;
    public static final c0.c_2 quaternaryStyle;
    public static final c0.c_2 quinaryStyle;

    static {
        // Each constant is created once, when the class is initialized, so every reader shares the
        // same instances.
        TextStyleKind primaryKind = TextStyleKind.primary;
        Object composeFactory = c0.d_2.a;
        primaryStyle = new c0.c_2(primaryKind, false, 1353152936);
        TextStyleKind secondaryKind = TextStyleKind.secondary;
        secondaryStyle = new c0.c_2(secondaryKind, false, 59329207);
        ButtonStyleKind tertiaryKind = ButtonStyleKind.tertiary;
        tertiaryStyle = new c0.c_2(tertiaryKind, false, -1585993554);
        ButtonStyleKind quaternaryKind = ButtonStyleKind.quaternary;
        quaternaryStyle = new c0.c_2(quaternaryKind, false, -1112474611);
        TextStyleKind quinaryKind = TextStyleKind.quinary;
        quinaryStyle = new c0.c_2(quinaryKind, false, 181143342);
    }
}
