/*
 * Builds seventeen shared c0.c_2 holders once, during class initialization. Each holder wraps one
 * ColorToken constant together with a false flag and an integer key of its own, and every read of
 * a field returns that same instance.
 */
package app.preview;

/**
 * Abstract with only static members, so the first access to any field runs the block below and
 * creates all seventeen holders together.
 */
public abstract class ColorTokens {
    public static final c0.c_2 colorTokenContent1;
    public static final c0.c_2 colorTokenContent10;
    public static final c0.c_2 colorTokenContent11;
    public static final c0.c_2 colorTokenContent12;
    public static final c0.c_2 colorTokenContent13;
    public static final c0.c_2 colorTokenContent14;
    public static final c0.c_2 colorTokenContent15;
    public static final c0.c_2 colorTokenContent16;
    public static final c0.c_2 colorTokenContent17;
    public static final c0.c_2 colorTokenContent2;
    public static final c0.c_2 colorTokenContent3;
    public static final c0.c_2 colorTokenContent4;
    public static final c0.c_2 colorTokenContent5;
    public static final c0.c_2 colorTokenContent6;
    public static final c0.c_2 colorTokenContent7;
    public static final c0.c_2 colorTokenContent8;
    public static final c0.c_2 colorTokenContent9;

    static {
        // ColorToken.empty is read into a local before c0.d_2.a, so ColorToken finishes
        // initializing ahead of the lambda factory class; the local then feeds colorTokenContent1.
        ColorToken firstContent = ColorToken.empty;
        // Reading the field initializes the lambda factory class.
        Object lambdaFactoryState = c0.d_2.a;
        // Fields are declared in text order (1, 10, 11, …, 9) but assigned here in numeric order.
        // Java requires each static final to be assigned exactly once in this block, so a new
        // field needs its own line here with a key none of the others use.
        colorTokenContent1 = new c0.c_2(firstContent, false, -2040938740);
        colorTokenContent2 = new c0.c_2(ColorToken.backgroundApp, false, 1345337684);
        colorTokenContent3 = new c0.c_2(ColorToken.textPrimary, false, 1290245672);
        colorTokenContent4 = new c0.c_2(ColorToken.iconPrimary, false, 850980540);
        colorTokenContent5 = new c0.c_2(ColorToken.emptyToken7, false, 606731753);
        colorTokenContent6 = new c0.c_2(ColorToken.brandHover, false, -1331807544);
        colorTokenContent7 = new c0.c_2(ColorToken.brandPressed, false, 1024620455);
        colorTokenContent8 = new c0.c_2(ColorToken.brandDisabled, false, 1442509157);
        colorTokenContent9 = new c0.c_2(ColorToken.brandOnHover, false, 1080250696);
        colorTokenContent10 = new c0.c_2(ColorToken.surfaceInverse, false, -858288601);
        colorTokenContent11 = new c0.c_2(ColorToken.surfaceMuted, false, 233084896);
        colorTokenContent12 = new c0.c_2(ColorToken.surfaceContainer, false, 1213835678);
        colorTokenContent13 = new c0.c_2(ColorToken.surfaceContainerHeader, false, 537478203);
        colorTokenContent14 = new c0.c_2(ColorToken.surfContainerFuture, false, -1278779895);
        colorTokenContent15 = new c0.c_2(ColorToken.surfaceVibrant, false, 624883783);
        colorTokenContent16 = new c0.c_2(ColorToken.onsurface, false, -814587996);
        colorTokenContent17 = new c0.c_2(ColorToken.emptyColor, false, 1916028100);
    }
}
