/*
 * Builds, once at class load, a shared c0.c_2 value around the PrinterScreenLambda singleton.
 */
package app.brivinor;

public abstract class ScanPrinterDefaults {

    public static final c0.c_2 defaultState;

    static {
        PrinterScreenLambda printerScreenLambda = PrinterScreenLambda.INSTANCE;
        Object placeholder = c0.d_2.a;
        defaultState = new c0.c_2(printerScreenLambda, false, 455784952);
    }
}
