/*
 * An immutable snapshot of three flags (keepConnection, cropImage, firstOpen), plus the selected
 * Appearance and an event flow, exposed to UiState through getEventFlow. copy builds a changed
 * snapshot and always carries the source's event flow over. equals, hashCode and toString cover
 * all five fields.
 */
package app.settings;

import Ed.c0_2;
import app.material.entity.Appearance;
import app.state.UiState;
import io.ktor.utils.io.I_2;

public final class SettingsState implements UiState {

  public final boolean keepConnection ;
  public final Appearance selectedAppearance ;
  public final boolean cropImage ;
  public final boolean firstOpen ;
  public final c0_2 eventFlow ;

  /**
   * The parameter order is keepConnection, appearance, firstOpen, eventFlow, cropImage, which
   * differs from the field order, so positional callers must follow this signature.
   */
  public SettingsState( boolean keepConnection, 
                       Appearance selectedAppearance,
                       boolean firstOpen, 
                       c0_2 eventFlow,
                       boolean cropImage
  ) {
    this.keepConnection = keepConnection;
    this.cropImage = cropImage;
    this.selectedAppearance = selectedAppearance ;
    this.eventFlow = eventFlow;
    this.firstOpen = firstOpen;
  }


  // each set bit of mask keeps the current value of that field instead of the given one
  public final static  SettingsState copy
    ( SettingsState settingsState,
      boolean keepConnection,
      Appearance selectedAppearance,
      boolean firstOpen,
      boolean cropImage,
      int mask
    ) {
    // Bit 0x8 is not tested because eventFlow always comes from the source. Example: mask 26
    // (2+8+16) keeps appearance and cropImage but takes keepConnection and firstOpen from the
    // arguments. Mask 27 also keeps keepConnection.
    return new SettingsState(
      ((mask & 1) != 0 ) ? settingsState.keepConnection : keepConnection,
      ((mask & 2) != 0 ) ? settingsState.selectedAppearance : selectedAppearance,
      ((mask & 4) != 0 ) ? settingsState.firstOpen : firstOpen,
      settingsState.eventFlow,
      ((mask & 0x10) != 0 ) ? settingsState.cropImage : cropImage
      );
  }

  @Override
  public c0_2 getEventFlow() {
    return this.eventFlow;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SettingsState)) {
      return false;
    }
    SettingsState otherState = (SettingsState) other;

    // Appearance is compared with ==, by identity, while eventFlow goes through I_2.B.
    return this.keepConnection == otherState.keepConnection && this.selectedAppearance == otherState.selectedAppearance && this.firstOpen == otherState.firstOpen && I_2.B(this.eventFlow, otherState.eventFlow) && this.cropImage == otherState.cropImage;
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are what Boolean.hashCode gives for true and false. Fields fold with 31 in
    // constructor order, so selectedAppearance and eventFlow must be non-null.
    int hashCode = ( this.keepConnection ? 1231 :1237 ) * 31 ;
    int hash2 = this.selectedAppearance.hashCode();
    int hash3 = ((hash2 + hashCode) * 31) + (this.firstOpen ? 1231 : 1237);
    return (((hash3 * 31) + (this.eventFlow.hashCode())) * 31) + (this.cropImage ? 1231 : 1237);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SettingsState(keepConnection=").append(this.keepConnection).append(", selectedAppearance=").append(this.selectedAppearance).append(", firstOpen=").append(this.firstOpen).append(", eventFlow=").append(this.eventFlow).append(", cropImage=");
    return sb.append(this.cropImage).append(')').toString();
  }
}
