/*
 * Coroutine body that reads the current PrinterStatus held in a State and sets a shared
 * MutableState flag to true when that status counts as connected. create copies the two captured
 * states into a new instance bound to a new continuation. invoke runs that copy with Unit, and
 * invokeSuspend performs the check once without suspending. This code only ever writes true to the
 * flag and never clears it.
 */
package app.navigation;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.util.CommonUtils;
import ble.advertise.PrinterStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectedDeviceCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Flag that this body sets to true.
    */
   public final MutableState $connectedState;
   /**
    * Source of the PrinterStatus checked on each run.
    */
   public final State $connectedDeviceFlow;
   
   public ConnectedDeviceCollector(MutableState connectedState, State connectedDeviceFlow, Continuation continuation) {
      super(2, continuation);
      this.$connectedState = connectedState;
      this.$connectedDeviceFlow = connectedDeviceFlow;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call yields a new instance that shares the same two state objects.
      return (Continuation)(new ConnectedDeviceCollector(this.$connectedState, this.$connectedDeviceFlow, completion));
   }
   
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ConnectedDeviceCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CommonUtils.throwOnFailure($result);
      State connectedDeviceFlow = this.$connectedDeviceFlow;
      // While no status is present, nothing is written and the flag keeps its earlier value.
      if ((PrinterStatus)connectedDeviceFlow.getValue() != null) {
         PrinterStatus status = (PrinterStatus)connectedDeviceFlow.getValue();
         Boolean connected;
         if (status != null) {
            // Worked cases: a byte of 5 has the high bit clear and is nonzero, so the flag becomes
            // true. A byte of 0, or -3 (high bit set), leaves the flag untouched.
            byte statusValue = status.value;
            // only a status byte in 1..127 marks the device as connected
            if ((byte)(statusValue & -128) == 0 && statusValue != 0) {
               connected = Boolean.TRUE;
               this.$connectedState.setValue(connected);
            }
         } else {
            connected = Boolean.TRUE;
            this.$connectedState.setValue(connected);
         }
      }
      
      // Returns Unit directly, because the body never suspends.
      return Unit.INSTANCE;
   }
}
