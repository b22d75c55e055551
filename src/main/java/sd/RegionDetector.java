package sd;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Detects the user's region (CN or elsewhere) from the SIM/network country, else the locale. */
public final class RegionDetector {
    public enum RegionCode { CN, GLOBAL }

    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public static volatile RegionCode region;

    public static RegionCode detectRegion(Context context) {
        RegionCode cached = region;
        if (cached != null) {
            return cached;
        }
        String country = null;
        Object service = context.getSystemService(Context.TELEPHONY_SERVICE);
        if (service instanceof TelephonyManager) {
            TelephonyManager tm = (TelephonyManager) service;
            country = tm.getSimCountryIso();
            if (country == null || country.isEmpty()) {
                country = tm.getNetworkCountryIso();
            }
        }
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        RegionCode detected = "cn".equalsIgnoreCase(country) ? RegionCode.CN : RegionCode.GLOBAL;
        region = detected;
        return detected;
    }
}
