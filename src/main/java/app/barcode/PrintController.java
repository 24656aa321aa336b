/*
 * Groups the barcode executor, the print view model and a print action for the print screen. scope
 * is read from executor.flow once, at construction.
 */
package app.barcode;

import app.print.PrintViewModel;
import flows.FloatSpec;
import kotlin.jvm.functions.Function2;
import io.ktor.utils.io.I_2;

public final class PrintController {
    public final QrCodeExecutor executor;
    public final PrintViewModel printExecutor;
    /**
     * Declared as Function2 but assigned from a SetupFunctionReference parameter, so that type has
     * to be a Function2.
     */
    public final Function2 printAction;
    public final FloatSpec scope;

    public PrintController(
                final QrCodeExecutor executor,
                final PrintViewModel printExecutor,
                final SetupFunctionReference printAction
    ) {
        // printAction gets no such call, unlike the other two arguments.
        I_2.S(executor, "executor");
        I_2.S(printExecutor, "printExecutor");
        this.executor = executor;
        this.printExecutor = printExecutor;
        this.printAction = printAction;
        // Keeps the flow object the executor exposes at construction time; a later change to
        // executor.flow does not reach this field.
        this.scope = executor.flow;
    }
}
