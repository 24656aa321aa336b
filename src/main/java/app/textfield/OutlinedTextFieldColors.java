/*
 * Builds two static c0.c_2 values once at class initialization, each from a TextFieldLambdas
 * constant, the flag false and its own fixed integer key.
 */
package app.textfield;

import composables.ComposeLambdaFactory;

public abstract class OutlinedTextFieldColors {
    public static final c0.c_2 outlinedBorderColor;
    public static final c0.c_2 outlinedLabelColor;

    static {
        TextFieldLambdas borderLambda = TextFieldLambdas.outlinedBorderColor;
        Object sentinel = ComposeLambdaFactory.sentinel;
        outlinedBorderColor = new c0.c_2(borderLambda, false, 1721700823);
        TextFieldLambdas labelLambda = TextFieldLambdas.outlinedLabelColor;
        outlinedLabelColor = new c0.c_2(labelLambda, false, 1885398810);
    }
}
