/*
 * Bundles what the main screen needs from three view models. It keeps the print view model itself
 * but only the event flows of the main and settings view models. Both flow references are read
 * once, at construction.
 */
package app.navigation;

import app.compose.EventFlow;
import app.print.PrintViewModel;
import app.settings.SettingsViewModel;
import io.ktor.utils.io.I_2;

public final class MainExecutors {
   
   public final EventFlow executorEvents;
   public final PrintViewModel printExecutor;
   public final EventFlow settingsEvents;
   
   public MainExecutors(MainViewModel executor, PrintViewModel printExecutor, SettingsViewModel settingsExecutor) {
      I_2.S(executor, "executor");
      I_2.S(printExecutor, "printExecutor");
      I_2.S(settingsExecutor, "settingsExecutor");
      this.printExecutor = printExecutor;
      // Only the flow reference is copied, so the main view model itself is not held by this
      // object.
      this.executorEvents = executor.eventFlow;
      this.settingsEvents = settingsExecutor.eventFlow;
   }
}
