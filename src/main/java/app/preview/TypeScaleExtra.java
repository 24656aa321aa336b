package app.preview;

public abstract class TypeScaleExtra {
    public static final c0.c_2 textStyle;

    static {
        PreviewLambda content = PreviewLambda.emptyPreview5;
        // Reading the field initializes the lambda factory class.
        Object lambdaFactoryState = c0.d_2.a;
        // Built once on first use and shared. Its int does not repeat any used in TypeScale.
        textStyle = new c0.c_2(content, false, -253353783);
    }
}
