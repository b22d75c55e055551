/*
 * Maps one device address to a LinkActivity snapshot by querying static registries: the ring
 * recording driver, the live recording session map, the sync busy check, the bonding and connect
 * phases, the health sync slot counts and the background reconnector's timestamp map. timestampMs
 * is fixed at construction and serves as the reference time for turning a stored timestamp into an
 * elapsed value.
 */
package app.ble.connect;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.health.sync2.HealthSyncDriver;

import app.health.sync2.SyncBusyCheck;

import app.ring.RingLiveRecordingDriver;

import app.ring.RingRecordingDriver;

/**
 * 按地址汇总各模块对该设备的占用情况，生成 LinkActivityState。
 */
public final class DeviceInfoMapper implements Function1<Object, LinkActivity> {
    public final long timestampMs;

    public DeviceInfoMapper(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    @Override
    public final LinkActivity invoke(Object obj) {
        String address = (String) obj;
        Intrinsics.checkNotNullParameter(address, "it");

        BleBackgroundReconnector reconnector = BleBackgroundReconnector.INSTANCE;
        RingRecordingDriver recordingDriver = RingRecordingDriver.INSTANCE;
        recordingDriver.getClass();
        boolean isRecording = RingRecordingDriver.isRecording(address);

        RingLiveRecordingDriver liveRecordingDriver = RingLiveRecordingDriver.INSTANCE;
        liveRecordingDriver.getClass();
        ConcurrentHashMap<String, RingLiveRecordingDriver.LiveSessionState> liveSessions = RingLiveRecordingDriver.sessions;

        // The live session lookup uses the address upper-cased with Locale.ROOT, so it only finds
        // keys stored in that form. Locale.ROOT keeps the case mapping independent of the device
        // language.
        String upperCase = address.toUpperCase(Locale.ROOT);
        boolean hasLiveSession = liveSessions.containsKey(upperCase);

        SyncBusyCheck syncBusyCheck = SyncBusyCheck.INSTANCE;
        syncBusyCheck.getClass();
        boolean isSyncBusy = SyncBusyCheck.isBusy(address);

        // 短路求值：前者为真时不再检查后者
        boolean inPhase = BondingPhase.isActive(address) || ConnectPhase.isActive(address);

        HealthSyncDriver driver = HealthSyncDriver.instance;
        // Slot counts are keyed by HealthSyncDriver.normalizeMac of the address, not by the raw
        // string.
        boolean hasSyncSlot = HealthSyncDriver.slotCounts.containsKey(HealthSyncDriver.normalizeMac(address));

        String upperCase2 = address.toUpperCase(Locale.ROOT);

        // The reconnector's timestamp map is also looked up by the Locale.ROOT upper-cased
        // address.
        Long lastTimestamp = (Long) BleBackgroundReconnector.timestampsByAddress.get(upperCase2);
        // Example: timestampMs 10000 and a stored 7500 give elapsedMs 2500. When no timestamp is
        // stored, elapsedMs stays null rather than 0.
        Long elapsedMs = lastTimestamp != null ? Long.valueOf(this.timestampMs - lastTimestamp) : null;

        return new LinkActivity(isRecording, hasLiveSession, isSyncBusy, inPhase, hasSyncSlot, elapsedMs);
    }
}
