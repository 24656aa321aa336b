/*
 * Main-screen state made of three flows passed in (connected device, printer status, connecting
 * flag) plus an event flow it creates for itself. getEventFlow exposes that created flow to meet
 * StateOwner. equals and hashCode both walk the four fields in the same order.
 */
package app.navigation;

import app.compose.EventFlow;
import app.compose.FlowFactory;
import app.compose.FlowHolder;
import app.compose.FlowSource;
import app.compose.IconPainter;
import app.state.StateOwner;
import io.ktor.utils.io.I_2;

public final class MainState implements StateOwner {
   
   public final IconPainter connectedDevice;
   public final IconPainter isConnectingFlow;
   
   public final FlowSource eventFlow;
   public final IconPainter printerStatusFlow;
   
   public MainState(EventFlow connectedDevice, EventFlow printerStatusFlow, EventFlow isConnectingFlow) {
      // Each MainState gets its own new holder, so two instances built from the same three flows
      // still hold different eventFlow objects.
      FlowHolder eventFlow = FlowFactory.createFlowHolder$default(0, 0, null, 7);
      this.connectedDevice = connectedDevice;
      this.printerStatusFlow = printerStatusFlow;
      this.isConnectingFlow = isConnectingFlow;
      this.eventFlow = eventFlow;
   }
   
   @Override
   public final FlowSource getEventFlow() {
      return this.eventFlow;
   }

   @Override
   public final String toString() {
      return "MainState(connectedDevice=" + this.connectedDevice + ", printerStatusFlow=" + this.printerStatusFlow + ", isConnectingFlow=" + this.isConnectingFlow + ", eventFlow=" + this.eventFlow + ")";
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain. Worked example: field hashes 1, 2, 3 and 4 give
      // ((1*31+2)*31+3)*31+4 = 31810.
      int result = this.connectedDevice.hashCode();
      result = result * 31 + this.printerStatusFlow.hashCode();
      result = result * 31 + this.isConnectingFlow.hashCode();
      return result * 31 + this.eventFlow.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MainState)) {
         return false;
      } else {
         MainState otherState = (MainState)other;
         // Fields are checked in hashCode order, and the first one that I_2.B rejects returns
         // false.
         if (!I_2.B(this.connectedDevice, otherState.connectedDevice)) {
            return false;
         } else if (!I_2.B(this.printerStatusFlow, otherState.printerStatusFlow)) {
            return false;
         } else if (!I_2.B(this.isConnectingFlow, otherState.isConnectingFlow)) {
            return false;
         } else {
            return I_2.B(this.eventFlow, otherState.eventFlow);
         }
      }
   }
}
