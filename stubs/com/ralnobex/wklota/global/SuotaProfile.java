// Stand-in for: the vendor SUOTA library's com.ralnobex.wklota.global.SuotaProfile (Dialog/Renesas SUOTA AAR,
// not served). Only the members the app calls: the error-text table and the manager status.
package com.ralnobex.wklota.global;

import java.util.HashMap;
import java.util.Map;

public final class SuotaProfile {
    private SuotaProfile() {
    }

    public enum SuotaManagerStatus {
        CONNECTED,
        DISCONNECTED
    }

    public static final class Errors {
        private Errors() {
        }

        /** Codes the stand-in ring and manager answer with, and their text. */
        public static final Map<Integer, String> suotaErrorCodeList = new HashMap<>();

        static {
            suotaErrorCodeList.put(3, "Invalid image header");
            suotaErrorCodeList.put(4, "Device not found");
            suotaErrorCodeList.put(5, "Upload not acknowledged");
        }
    }
}
