/*
 * Function1 whose behaviour is chosen by caseId: 0 stores a chosen Period and refreshes a calendar
 * state, 1 completes a device connection, and any other value works with a statement built from a
 * sql string on the connection passed in. The three captured objects mean something different in
 * each case and are cast to match, so captured values that do not fit the caseId fail with
 * ClassCastException. Any Throwable from a case leaves invoke unchanged through sneakyThrow.
 */
package app.health.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.activity.DailyStatsProvider;
import app.activity.Period;
import app.ble.connect.AutoReconnect;
import app.ble.connect.BleBackgroundReconnector;
import app.ble.connect.BondCooldown;
import app.ble.connect.DemoMemoDeleter;
import app.ble.connect.DeviceConnectController;
import app.ble.connect.DeviceConnectManager;
import app.ble.connect.MonitorDeviceConnectionState;
import app.ble.connect.NoOpCallback;
import app.ble.connect.OnLinkUpCoroutine;
import app.ble.device.BleDevice;
import app.ble.state.ConnectionEvent;
import app.ble.state.ConnectionStatus;
import app.ble3.BleCallbacks;
import app.cache.CacheHolder;
import app.features.UpperCaseUtils;
import app.memo.ui.ValueConsumer;
import com.oblanex.ai.ble.ui.BleConnectActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeviceLambdaTask implements Function1 {
    public final int caseId;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    public DeviceLambdaTask(Object capturedArg0, Object capturedArg1, Object capturedArg2, int caseId) {
        this.caseId = caseId;
        this.captured0 = capturedArg0;
        this.captured1 = capturedArg1;
        this.captured2 = capturedArg2;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.caseId) {
                // Same steps as DaySelectionHandler, except that the calendar value comes from
                // DailyStatsProvider.currentCalendar().
                case 0: {
                    DailyStatsProvider store = (DailyStatsProvider) this.captured0;
                    s0.s1_2 selectedState = (s0.s1_2) this.captured1;
                    s0.s1_2 calendarState = (s0.s1_2) this.captured2;
                    Period it = (Period) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    selectedState.setValue(it);
                    calendarState.setValue(store.currentCalendar());
                    return vf.s_2.a;
                }
                // Handles a connection event for device under the key mac; the event itself is
                // only checked for null.
                case 1: {
                    BleDevice device = (BleDevice) this.captured0;
                    String mac = (String) this.captured1;
                    Function1 onDeviceConnected = (Function1) this.captured2;
                    Intrinsics.checkNotNullParameter((ConnectionEvent) arg, "it");
                    // In-memory bookkeeping comes first: the CONNECTED state, the connections
                    // entry, auto-reconnect and the link-up coroutine all happen before appContext
                    // is checked, so they remain even if that check throws.
                    device.connection().setState(ConnectionStatus.Value.CONNECTED);
                    DeviceConnectController.connections.put(mac, device);
                    ConcurrentHashMap.KeySetView<String, Boolean> trackedMacs = AutoReconnect.trackedMacs;
                    AutoReconnect.startAutoReconnect(mac);
                    BuildersKt.launch(BleBackgroundReconnector.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnLinkUpCoroutine(mac, null));
                    BondCooldown.clearBondTime(mac);
                    Context ctx = DeviceConnectController.appContext;
                    // A null appContext ends the case with an exception after the steps above and
                    // before any preference is written.
                    if (ctx == null) {
                        kg.n_2.i("appContext");
                        throw null;
                    }

                    DeviceConnectController instance = DeviceConnectController.INSTANCE;
                    String deviceName = device.info().name();
                    // Falls back to the device address when the stored name is null.
                    if (deviceName == null) {
                        deviceName = device.address();
                    }
                    int battery = device.connection().battery();
                    String protocol = device.info().protocol();
                    String token = device.info().token();
                    long timestamp = System.currentTimeMillis();
                    SharedPreferences prefs = ctx.getSharedPreferences("ble_prefs", 0);
                    String existing = prefs.getString("dev_macs", "");
                    Iterable parts = sg.q_2.J(existing != null ? existing : "", new String[]{"|"});
                    ArrayList nonEmptyParts = new ArrayList<>();
                    Iterator partIterator = parts.iterator();

                    // Only non-empty pieces are kept.
                    while (partIterator.hasNext()) {
                        Object part = partIterator.next();
                        if (((String) part).length() > 0) {
                            nonEmptyParts.add(part);
                        }
                    }

                    ArrayList macList = wf.u_2.j0(nonEmptyParts);
                    // mac is appended only if it is absent, so reconnecting the same device leaves
                    // the list unchanged; with stored pieces AA and BB and a new mac CC the list
                    // becomes AA, BB, CC.
                    if (!macList.contains(mac)) {
                        macList.add(mac);
                    }

                    String joinedMacs = wf.u_2.M(macList, "|", null, null, null, 62);
                    // Remember the connected device so it can be reconnected later.
                    SharedPreferences.Editor editor = prefs.edit().putString("dev_macs", joinedMacs).putString("name_" + mac, deviceName).putInt("batt_" + mac, battery).putLong("conn_" + mac, timestamp).putString("proto_" + mac, protocol != null ? protocol.toLowerCase(Locale.ROOT) : "wkl").putString("ble_" + mac, token);
                    // One editor carries every key, so the mdis_ entry for this mac is removed in
                    // the same apply() that writes name, battery, time, protocol and token;
                    // protocol is lower-cased with Locale.ROOT, and "wkl" is stored when it is
                    // null.
                    String removedKey = "mdis_" + mac;
                    SharedPreferences.Editor cleanedEditor = editor.remove(removedKey);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background without reporting failure.
                    cleanedEditor.apply();
                    xg.d0_2 cache = CacheHolder.cache;
                    Locale locale = Locale.ROOT;
                    cache.g(UpperCaseUtils.upperCase(locale, "ROOT", mac, locale, "toUpperCase(...)"));
                    BleDisconnectHandler disconnectCallback = new BleDisconnectHandler(device, mac);
                    DemoMemoDeleter a2dpCallback = new DemoMemoDeleter(0);
                    // The monitor coroutine runs on DeviceConnectManager.scope with ug.s0_2.b and
                    // receives both callbacks built just above.
                    BuildersKt.launch(DeviceConnectManager.scope, ug.s0_2.b, CoroutineStart.DEFAULT, new MonitorDeviceConnectionState(mac, a2dpCallback, disconnectCallback, null));
                    // bondOk starts false and the same instance goes to SwitchAction and
                    // ConnectFinishTimer, so they share one flag; when callbacks is null, only the
                    // timer holds it.
                    AtomicBoolean bondOk = new AtomicBoolean(false);
                    BleCallbacks callbacks = device.callbacks();
                    if (callbacks != null) {
                        callbacks.subscribe(device, new ValueConsumer(1), new NoOpCallback(), new SwitchAction(bondOk, 1, device));
                    }

                    BuildersKt.launch(DeviceConnectController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceConnectController.ConnectFinishTimer(bondOk, device, null));
                    BleConnectActivity activity = DeviceConnectController.activity;
                    // The activity and onDeviceConnected are both optional and called only when
                    // non-null, the activity before bumpGeneration and the callback after it.
                    if (activity != null) {
                        activity.onDeviceConnected(device, true);
                    }

                    DeviceConnectController.bumpGeneration();
                    if (onDeviceConnected != null) {
                        onDeviceConnected.invoke(Boolean.TRUE);
                    }

                    return vf.s_2.a;
                }
                // Any caseId other than 0 or 1, negative values included, lands here.
                default: {
                    String sql = (String) this.captured0;
                    String date = (String) this.captured1;
                    List $mac = (List) this.captured2;
                    v5.a_2 connection = (v5.a_2) arg;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    v5.c_2 stmt = connection.H0(sql);

                    try {
                        // date takes position 1 and the macs follow from 2 upward in list order;
                        // with three macs the last position is 4, and an empty list passes date
                        // alone.
                        stmt.a0(date, 1);
                        Iterator macIterator = $mac.iterator();

                        int index;
                        for (index = 2; macIterator.hasNext(); ++index) {
                            stmt.a0((String) macIterator.next(), index);
                        }

                        stmt.C0();
                    } finally {
                        // stmt is closed whether a0 and C0 succeed or throw.
                        stmt.close();
                    }

                    return vf.s_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Covers every case, including the null appContext and failures around the statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
