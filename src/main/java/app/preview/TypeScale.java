/*
 * Builds thirty-four shared c0.c_2 holders once, in the static initializer. Each comes from a
 * BadgeLambda or PreviewLambda constant, a false flag and an integer key of its own. Despite the
 * textStyle names, no field holds a text style: each wraps the lambda constant on its line, and
 * every read returns that same instance.
 */
package app.preview;

/**
 * Abstract with only static members, so the first access to any field runs the block below and
 * creates all thirty-four holders at once.
 */
public abstract class TypeScale {
    public static final c0.c_2 textStyle1;
    public static final c0.c_2 textStyle10;
    public static final c0.c_2 textStyle11;
    public static final c0.c_2 textStyle12;
    public static final c0.c_2 textStyle13;
    public static final c0.c_2 textStyle14;
    public static final c0.c_2 textStyle15;
    public static final c0.c_2 textStyle16;
    public static final c0.c_2 textStyle17;
    public static final c0.c_2 textStyle18;
    public static final c0.c_2 textStyle19;
    public static final c0.c_2 textStyle2;
    public static final c0.c_2 textStyle20;
    public static final c0.c_2 textStyle21;
    public static final c0.c_2 textStyle22;
    public static final c0.c_2 textStyle23;
    public static final c0.c_2 textStyle24;
    public static final c0.c_2 textStyle25;
    public static final c0.c_2 textStyle26;
    public static final c0.c_2 textStyle27;
    public static final c0.c_2 textStyle28;
    public static final c0.c_2 textStyle29;
    public static final c0.c_2 textStyle3;
    public static final c0.c_2 textStyle30;
    public static final c0.c_2 textStyle31;
    public static final c0.c_2 textStyle32;
    public static final c0.c_2 textStyle33;
    public static final c0.c_2 textStyle34;
    public static final c0.c_2 textStyle4;
    public static final c0.c_2 textStyle5;
    public static final c0.c_2 textStyle6;
    public static final c0.c_2 textStyle7;
    public static final c0.c_2 textStyle8;
    public static final c0.c_2 textStyle9;

    static {
        // BadgeLambda.emptyBadge1 is read before c0.d_2.a, so BadgeLambda initializes ahead of the
        // lambda factory class.
        BadgeLambda firstContent = BadgeLambda.emptyBadge1;
        // Reading the field initializes the lambda factory class.
        Object lambdaFactoryState = c0.d_2.a;
        // Fields are declared in text order (1, 10, 11, …) but assigned here in numeric order.
        // Each static final must be assigned exactly once in this block, so a new field also needs
        // a line here.
        textStyle1 = new c0.c_2(firstContent, false, 1628895185);
        // No two keys in this block repeat, so a copied line needs a fresh key.
        textStyle2 = new c0.c_2(BadgeLambda.emptyBadge2, false, 1252894244);
        textStyle3 = new c0.c_2(BadgeLambda.emptyBadge3, false, 1953820154);
        // textStyle4 through textStyle9 and textStyle34 take PreviewLambda constants; every other
        // entry takes a BadgeLambda one.
        textStyle4 = new c0.c_2(PreviewLambda.empty, false, 907878050);
        textStyle5 = new c0.c_2(PreviewLambda.emptyPreview1, false, 536194101);
        textStyle6 = new c0.c_2(PreviewLambda.emptyPreview2, false, 626177045);
        textStyle7 = new c0.c_2(PreviewLambda.emptyPreview3, false, -682352792);
        textStyle8 = new c0.c_2(PreviewLambda.emptyPreview4, false, 1921862620);
        textStyle9 = new c0.c_2(PreviewLambda.field, false, -1124497937);
        textStyle10 = new c0.c_2(BadgeLambda.emptyBadge9, false, 310926865);
        textStyle11 = new c0.c_2(BadgeLambda.emptyBadge10, false, 1485397092);
        textStyle12 = new c0.c_2(BadgeLambda.emptyBadge11, false, -1146429780);
        textStyle13 = new c0.c_2(BadgeLambda.emptyBadge12, false, 730069529);
        textStyle14 = new c0.c_2(BadgeLambda.emptyBadge13, false, 69357477);
        textStyle15 = new c0.c_2(BadgeLambda.Info, false, -483354004);
        textStyle16 = new c0.c_2(BadgeLambda.infoSubtle, false, -133772865);
        textStyle17 = new c0.c_2(BadgeLambda.success, false, -1564237190);
        textStyle18 = new c0.c_2(BadgeLambda.SuccessSubtle, false, 970250573);
        textStyle19 = new c0.c_2(BadgeLambda.Warning, false, -1066811616);
        textStyle20 = new c0.c_2(BadgeLambda.warningSubtle, false, 1767298227);
        textStyle21 = new c0.c_2(BadgeLambda.Critical, false, -1460486974);
        textStyle22 = new c0.c_2(BadgeLambda.criticalSubtle, false, -1196030955);
        textStyle23 = new c0.c_2(BadgeLambda.neutralStrong, false, -958919620);
        textStyle24 = new c0.c_2(BadgeLambda.neutralSubtle, false, 475345894);
        textStyle25 = new c0.c_2(BadgeLambda.neutral, false, -248659630);
        textStyle26 = new c0.c_2(BadgeLambda.neutralFallback, false, -79515855);
        textStyle27 = new c0.c_2(BadgeLambda.infoWithIcon, false, -393976369);
        textStyle28 = new c0.c_2(BadgeLambda.infoFallback, false, -471966640);
        textStyle29 = new c0.c_2(BadgeLambda.badgeBundle, false, 187203949);
        textStyle30 = new c0.c_2(BadgeLambda.CardBadge, false, 54880204);
        textStyle31 = new c0.c_2(BadgeLambda.cardBadgeMediumBundle, false, -1685322106);
        textStyle32 = new c0.c_2(BadgeLambda.badgeBundleSmall, false, -1492390905);
        textStyle33 = new c0.c_2(BadgeLambda.badgeBundle3, false, 772214182);
        textStyle34 = new c0.c_2(PreviewLambda.badgeBundleTop, false, 110624709);
    }
}
