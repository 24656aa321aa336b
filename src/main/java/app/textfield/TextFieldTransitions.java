/*
 * Builds six static c0.c_2 values once at class initialization, each from the TextFieldLambdas
 * constant of the same name, the flag false and its own fixed integer key.
 */
package app.textfield;

import composables.ComposeLambdaFactory;

public abstract class TextFieldTransitions {
    public static final c0.c_2 leadingIconColor;
    public static final c0.c_2 labelTransition;
    public static final c0.c_2 placeholderTransition;
    public static final c0.c_2 prefixTransition;
    public static final c0.c_2 suffixTransition;
    public static final c0.c_2 trailingIconColor;

    static {
        TextFieldLambdas leadingLambda = TextFieldLambdas.leadingIconColor;
        Object sentinel = ComposeLambdaFactory.sentinel;
        leadingIconColor = new c0.c_2(leadingLambda, false, 1367115805);
        TextFieldLambdas trailingLambda = TextFieldLambdas.trailingIconColor;
        // Fields are assigned in a different order from their declarations, but all are set in
        // this one static block, so any read after class initialization sees every one set. Keys,
        // including negative ones such as this, are passed unchanged.
        trailingIconColor = new c0.c_2(trailingLambda, false, -1425470714);
        TextFieldLambdas labelLambda = TextFieldLambdas.labelTransition;
        labelTransition = new c0.c_2(labelLambda, false, 1742832217);
        TextFieldLambdas placeholderLambda = TextFieldLambdas.placeholderTransition;
        placeholderTransition = new c0.c_2(placeholderLambda, false, -664414615);
        TextFieldLambdas prefixLambda = TextFieldLambdas.prefixTransition;
        prefixTransition = new c0.c_2(prefixLambda, false, -1302054766);
        TextFieldLambdas suffixLambda = TextFieldLambdas.suffixTransition;
        suffixTransition = new c0.c_2(suffixLambda, false, 51850149);
    }
}
