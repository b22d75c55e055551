/*
 * Checks that the incoming string key is non-null, then returns UuidUtils.shortToUuid called with
 * a fixed string rather than the key.
 */
package ble;

import runtime.Intrinsics;
import app.util.UuidUtils;

import kotlin.jvm.functions.Function1;

public final class EmptyKeyMapper implements Function1 {
   @Override
   public final Object invoke(Object key) {
      String it = (String)key;
      Intrinsics.checkNotNullParameter(it, "");
      return UuidUtils.shortToUuid("");
   }
}
