/*
 * Two shared H0.u_2 constants, created once from the labels "IncreaseValue" and "DecreaseValue".
 */
package app.preview;

public abstract class ValueActions {
    public static final H0.u_2 increaseValueAction = new H0.u_2("IncreaseValue");
    public static final H0.u_2 decreaseValueAction = new H0.u_2("DecreaseValue");
}
