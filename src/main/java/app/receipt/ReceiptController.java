/*
 * Groups the receipt view model, the print view model and an event callback for one screen, and
 * copies the receipt view model's uiState reference into scope at construction, so scope keeps
 * that object even if the field later changes.
 */
package app.receipt;

import app.flow.FloatSpec;
import kotlin.jvm.functions.Function2;

import app.print.PrintViewModel;

import io.ktor.utils.io.I_2;

public final class ReceiptController {
    public final ReceiptViewModel executor;
    public final PrintViewModel printExecutor;
    public final Function2 owner;
    public final FloatSpec scope;

    public ReceiptController(ReceiptViewModel executor, PrintViewModel printExecutor, ReceiptFunctionRef eventHandler) {
        I_2.S(executor, "executor");
        I_2.S(printExecutor, "printExecutor");
        this.executor = executor;
        this.printExecutor = printExecutor;
        this.owner = eventHandler;
        this.scope = executor.uiState;
    }
}
