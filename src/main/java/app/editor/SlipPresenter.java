/*
 * Joins the editor view model, the print view model and a two-argument print callback, and exposes
 * the editor's state flow. selectTool forwards directly to SlipViewModel.selectTool.
 */
package app.editor;

import app.flow.FloatSpec;
import kotlin.jvm.functions.Function2;

import app.print.PrintViewModel;

import io.ktor.utils.io.I_2;

public final class SlipPresenter {
    public final SlipViewModel executor;
    public final PrintViewModel printExecutor;
    public final Function2 printCallback;

    public final FloatSpec flow;

    public SlipPresenter(SlipViewModel slipViewModel, PrintViewModel printViewModel, Function2 buttonComponents) {
        I_2.S(slipViewModel, "executor");
        I_2.S(printViewModel, "printExecutor");
        this.executor = slipViewModel;
        this.printExecutor = printViewModel;
        this.printCallback = buttonComponents;
        // Read once, when the presenter is constructed.
        this.flow = slipViewModel.stateFlow;
    }

    public final void selectTool(int selectedTool) {
        this.executor.selectTool(selectedTool);
    }
}
