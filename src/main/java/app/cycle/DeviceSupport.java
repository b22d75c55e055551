/*
 * Contract for device access through a Context: device lookups, binding and connection state, a
 * scanner StateFlow and per-mac status queries. Four members have defaults, so an implementer
 * overrides them only when it needs different behavior.
 */
package app.cycle;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

// 设备支持接口
public interface DeviceSupport {
    ArrayList getDeviceList(Context context);

    String getDeviceName(Context context);

    ArrayList getScannedDevices(Context context);

    int getDeviceType(Context context);

    String getDeviceId(Context context);

    String getSerialNumber(Context context);

    String getFirmwareVersion(Context context);

    boolean isBound(Context context);

    void setDeviceName(Context context, String str);

    boolean isConnected(Context context);

    StateFlow getScanner();

    boolean isUpdating(Context context);

    /**
     * By default, initialization reports success and the device reports itself as unsupported.
     */
    default boolean initialize(Application application, List filters) { return true; }
    default boolean isSupported(Context context) { return false; }
    /**
     * The default filter is always the empty set, returned after null arguments are rejected.
     */
    default Set<String> getMacFilter(Context context, List<String> macs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(macs, "macs");
        return EmptySet.INSTANCE;
    }
    default boolean isWifiEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return false;
    }
    boolean isValidMac(String mac);
    List<String> getMacList(Context context);

    /**
     * The result arrives through the callback, not a return value. Its timing and thread depend on
     * the implementation.
     */
    void queryStatus(Context context, String mac, Function1<? super Boolean, Unit> callback);

    boolean isDeviceOnline(String mac);
}
