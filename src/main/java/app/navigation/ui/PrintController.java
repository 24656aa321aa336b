/*
 * Groups what a print action needs: a document executor, a PrintExecutor and a function reference
 * kept as the model. The executor is stored twice, as executor and as scope.
 */
package app.navigation.ui;

import flow.StateStream;

import kotlin.jvm.functions.Function2;

import io.ktor.utils.io.Intrinsics;

import printing.PrintExecutor;

public final class PrintController {
    public final DocumentExecutor executor;
    public final Function2 model;
    public final PrintExecutor printExecutor;
    public final DocumentExecutor scope;

    public PrintController(DocumentExecutor executor, PrintExecutor printExecutor, PrintFunctionRef printFunctionRef) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(printExecutor, "printExecutor");
        this.executor = executor;
        this.printExecutor = printExecutor;
        // The function reference is not null-checked, so a null passes into model.
        this.model = printFunctionRef;
        this.scope = executor;
    }
}
