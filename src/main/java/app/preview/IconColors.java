package app.preview;

public abstract class IconColors {
    public static final c0.c_2 iconColors;

    static {
        ColorToken content = ColorToken.cardIcons;
        // Reading the field initializes the lambda factory class.
        Object lambdaFactoryState = c0.d_2.a;
        // Built once on first use of IconColors and shared afterwards.
        iconColors = new c0.c_2(content, false, -2082668320);
    }
}
