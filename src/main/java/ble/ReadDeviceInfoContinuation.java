/*
 * Coroutine continuation for WklDeviceProtocol.readDeviceInfo$ble_release: it keeps the owning
 * protocol, a flags word and the last resumed result, and re-enters the suspend function when
 * resumed.
 */
package ble;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.protocol.wkl.WklDeviceProtocol", f = "WklDeviceProtocol.kt", l = 305, m = "readDeviceInfo$ble_release")
public final class ReadDeviceInfoContinuation extends ContinuationImpl {
   public final WklDeviceProtocol owner;
   public int flags;
   public Object result;

   public ReadDeviceInfoContinuation(WklDeviceProtocol owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so the suspend function continues
      // from its saved state instead of starting over.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.readDeviceInfo$ble_release(null, 0L, this);
   }
}
