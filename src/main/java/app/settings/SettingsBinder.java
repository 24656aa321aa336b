/*
 * Pairs a SettingsViewModel with an event sink. It also keeps the view model's stateFlow, read
 * once at construction, as eventFlow.
 */
package app.settings;

import Ed.f0_2;
import kotlin.jvm.functions.Function2;

public final class SettingsBinder {

  public final SettingsViewModel viewModel ;
  public final f0_2 eventFlow ;
  public final Function2 eventSink ;

  public SettingsBinder(SettingsViewModel viewModel, ReceiverInvoker sink) {
    this.viewModel = viewModel;
    // The sink is stored as a Function2, so ReceiverInvoker must be one.
    this.eventSink = sink;
    this.eventFlow= viewModel.stateFlow ;
  }
}
