/*
 * Pairs a PrinterSetupViewModel with a navigation controller and keeps the view model's stateFlow
 * as eventFlow.
 */
package app.previews;

import Ed.f0_2;

import io.ktor.utils.io.I_2;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public final class PrinterSetupHost {
    public final f0_2 eventFlow;
    public final NavController navController;
    public final PrinterSetupViewModel viewModel;

    public PrinterSetupHost(PrinterSetupViewModel executor, NavHostController navController) {
        I_2.S(executor, "executor");
        I_2.S(navController, "navController");
        this.viewModel = executor;
        this.navController = navController;
        // stateFlow is read once here, so eventFlow keeps the reference the view model held at
        // construction.
        this.eventFlow = executor.stateFlow;
    }
}
