/*
 * Decodes binary health-device packets, keyed by a 16-bit message type, into log lines,
 * HealthEventSink callbacks, HeartRepository samples and DeviceSessionBus end events. parsePacket
 * checks the 10-byte header and the declared payload length, then one switch branch per message
 * type reads fields at fixed offsets. The history types 0x002F and 0x0050 walk repeated fixed-size
 * records. 0x0050 keeps per-MAC, per-day accumulators in RecordState.dayStates, so peaks and
 * duration deltas carry over between packets, and 0xFE03 adds every raw wear value it sees to a
 * per-MAC set in RecordState.wearValues. The real-time types fall back to
 * LocalClock.nowLocalMillis() when the embedded timestamp can't be read.
 */
package health.log;

import android.util.Log;

import app.logging.ActivityThreadProvider;

import device.DeviceVariant;

import java.util.Arrays;

import app.health2.DeviceSessionBus;
import app.health2.HealthEventSink;
import app.health2.HeartRepository;
import app.health2.WwScale;
import app.health2.LocalClock;

import app.ble.data.ActiveMacRegistry;
import app.date.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RecordParser {

    /**
     * Shared instance; every method shown is static, so callers don't need it to parse.
     */
    public static final RecordParser INSTANCE = new RecordParser();

    /**
     * Emits one EndEvent per listed type, in argument order, all for the same MAC; with no types
     * it emits nothing.
     */
    public static void requestMeasurements(String mac, HeartRepository.Measurement... types) {
        for (HeartRepository.Measurement type : types) {
            DeviceSessionBus.emit(new DeviceSessionBus.SessionEvent.EndEvent(mac, type));
        }
    }

    /**
     * Wraps a single-valued reading in a HealthSample with the second value 0 and the float 0.0f,
     * plus the constant 48, and hands it to HeartRepository.record; blood pressure and temperature
     * build their own samples instead.
     */
    public static void recordMeasurement(String mac, HeartRepository.Measurement type, long timestamp, int value) {
        HeartRepository.record(new HeartRepository.HealthSample(mac, type, timestamp, value, 0, 0.0f, 48));
    }

    public static void parsePacket(String mac, byte[] data, HealthEventSink sink, DeviceVariant variant) throws IOException {
        // 帧头 10 字节：msgType(u16@2)、dataLen(u16@8)，数据段从 10 开始
        if (data.length < 10) return;
        // Both header fields are unsigned 16-bit values, so dataLen can be at most 65535 and the
        // type is compared against the hex cases below.
        int msgType = ActivityThreadProvider.readUnsignedShort(2, data);
        int dataLen = ActivityThreadProvider.readUnsignedShort(8, data);
        // A packet shorter than the header plus its declared payload is dropped without logging,
        // and bytes past 10 + dataLen are ignored. For example, dataLen=64 needs at least 74
        // bytes.
        if (data.length < 10 + dataLen) return;

        switch (msgType) {

            // ===== 历史记录 0x002F（每条 32B 或 26B，26B 无 shake/wear）=====
            case 0x002F -> {
                // The stride is the record size inside the payload. A length that both sizes
                // divide picks 32, because 32 is tested first: dataLen=416 is 13×32 and also
                // 16×26, and it parses as thirteen 32-byte records.
                int stride;
                if (dataLen > 0 && dataLen % 32 == 0) {
                    stride = 32;
                } else if (dataLen > 0 && dataLen % 26 == 0) {
                    stride = 26;
                } else {
                    Log.w("healthLog", "0x002F unknown record layout, dataLen=" + dataLen);
                    return;
                }
                int count = dataLen / stride;
                for (int rec = 0; rec < count; rec++) {
                    int rs = rec * stride;
                    // Record offsets are relative to the payload, which starts at byte 10. A
                    // truncated record stops the loop, and every later record in the packet is
                    // lost.
                    if (data.length < rs + 10 + stride) return;
                    Long first = ActivityThreadProvider.readMillis(rs + 10, data);
                    // A record whose timestamp reads as null is skipped, but the records after it
                    // are still parsed.
                    if (first == null) continue;
                    long recTimestamp = first;

                    // Duration sits six bytes after the start of the record's timestamp, and the
                    // counters follow it: steps (4 bytes), calories, distance, then single-byte
                    // vitals from payload offset 16.
                    int duration = ActivityThreadProvider.readUnsignedShort(rs + 16, data);
                    int steps = (int) ActivityThreadProvider.readUnsignedInt(rs + 18, data);
                    int calories = ActivityThreadProvider.readUnsignedShort(rs + 22, data);
                    int distance = ActivityThreadProvider.readUnsignedShort(rs + 24, data);
                    int sleepQuality = data[rs + 26] & 0xFF;
                    int sleepIntensity = data[rs + 27] & 0xFF;
                    int heartRate = data[rs + 28] & 0xFF;
                    int spo2 = data[rs + 29] & 0xFF;
                    // Temperature is a signed 16-bit value in tenths of a degree, so 365 becomes
                    // 36.5 below.
                    int tempRaw = ActivityThreadProvider.readSignedShort(rs + 30, data);
                    int hrv = data[rs + 32] & 0xFF;
                    int fatigue = data[rs + 33] & 0xFF;
                    int bpSys = data[rs + 34] & 0xFF;
                    int bpDia = data[rs + 35] & 0xFF;

                    // Only the 32-byte layout carries the five shake bytes and the wear byte at
                    // payload offsets 26–31. With 26-byte records these fields are 0 and are still
                    // passed to onActivitySnapshot and recordWear.
                    boolean extended = stride == 32;
                    int wristX = extended ? data[rs + 36] & 0xFF : 0;
                    int wristY = extended ? data[rs + 37] & 0xFF : 0;
                    int wristZ = extended ? data[rs + 38] & 0xFF : 0;
                    int wristS = extended ? data[rs + 39] & 0xFF : 0;
                    int wristQ = extended ? data[rs + 40] & 0xFF : 0;
                    int recorder = extended ? data[rs + 41] & 0xFF : 0;

                    // Raw sleep codes 1–4 map to states 0, 2, 1 and 4. Any other code gives -1,
                    // which suppresses the sleep callback further down.
                    int sleepState = switch (sleepQuality) {
                        case 1 -> 0;
                        case 2 -> 2;
                        case 3 -> 1;
                        case 4 -> 4;
                        default -> -1;
                    };

                    // 0 与 0x7FFF 表示无体温
                    boolean isTempValid = tempRaw != 0x7FFF && tempRaw != 0;
                    float temperature = isTempValid ? tempRaw / 10.0f : 0f;

                    String timeStr = DateUtils.INSTANCE.formatDateTime(recTimestamp);
                    String line = "0x002F ts=" + recTimestamp + "(" + timeStr + ") steps=" + steps
                            + " cal=" + calories + " dist=" + distance + "m dur=" + duration
                            + "s hr=" + heartRate + " spo2=" + spo2 + " temp=" + temperature
                            + " hrv=" + hrv
                            + " fatigue=" + fatigue + " bp=" + bpSys + "/" + bpDia
                            + " sleep=" + sleepState + "(raw=" + sleepQuality + ") intensity=" + sleepIntensity
                            + " shake=[" + wristX + "," + wristY + "," + wristZ + "," + wristS + "," + wristQ + "] wear=" + recorder;

                    // The log line is built in any case, but whether it is printed depends on
                    // ActiveMacRegistry.shouldSuppressLog for this timestamp, MAC and text. Only
                    // logging is gated; the sink calls below always run.
                    if (!ActiveMacRegistry.shouldSuppressLog(recTimestamp, mac, line)) {
                        Log.d("healthLog", line);
                    }

                    // A zero reading means the field is absent, so each sink callback fires only
                    // when its field has data. Activity needs at least one of steps, calories or
                    // distance, and blood pressure needs both values.
                    if (steps > 0 || calories > 0 || distance > 0) {
                        sink.onActivityDay(mac, recTimestamp, steps, calories, distance, duration);
                    }
                    if (heartRate > 0) {
                        sink.onValueSample(heartRate, recTimestamp, mac);
                    }
                    if (spo2 > 0) {
                        sink.onTrendSample(spo2, recTimestamp, mac);
                    }
                    if (isTempValid) {
                        sink.onFloatSample(mac, recTimestamp, temperature);
                    }
                    if (hrv > 0) {
                        sink.onStatusSample(hrv, recTimestamp, mac);
                    }
                    if (fatigue > 0) {
                        sink.onLevelSample(fatigue, recTimestamp, mac);
                    }
                    if (bpSys > 0 && bpDia > 0) {
                        sink.onSessionEvent(bpSys, bpDia, recTimestamp, mac);
                    }
                    if (sleepState >= 0) {
                        sink.onDeviceDisconnected(mac);
                    }

                    // The snapshot and the wear record are sent for every record with a readable
                    // timestamp, even when every vital in it is zero. recordWear here gets the raw
                    // wear byte, unmapped, unlike 0xFE03.
                    sink.onActivitySnapshot(mac, recTimestamp, wristX, wristY, wristZ, wristS, wristQ,
                            recorder, spo2, heartRate, bpSys, bpDia, fatigue);
                    SampleStore.recordWear(recorder, recTimestamp, mac);
                }
            }

            // ===== 历史记录 0x0050（每条 25B，运动量按天取峰值）=====
            case 0x0050 -> {
                // 0x0050 has a single 25-byte layout, and an empty payload or any remainder
                // rejects the whole packet.
                if (dataLen <= 0 || dataLen % 25 != 0) {
                    Log.w("healthLog", "0x0050 长度不是 25 的整数倍：dataLen=" + dataLen);
                    return;
                }
                // The day map is keyed by RecordState.macKey(mac) and shared across calls.
                // putIfAbsent decides which map wins when two threads create one at the same time,
                // and the loser adopts the existing map so that no accumulator is lost.
                ConcurrentHashMap<Long, RecordState.DayAccumulator> cached =
                        RecordState.dayStates.get(RecordState.macKey(mac));
                // When the MAC has no cached day map, a new one is stored for it, so peaks build
                // up across packets.
                if (cached == null) {
                    cached = new ConcurrentHashMap<>();
                    ConcurrentHashMap<Long, RecordState.DayAccumulator> previous =
                            RecordState.dayStates.putIfAbsent(RecordState.macKey(mac), cached);
                    if (previous != null) {
                        cached = previous;
                    }
                }
                Map<Long, RecordState.DayAccumulator> dayMap = cached == null ? new HashMap<>() : cached;
                int count = dataLen / 25;
                for (int rec = 0; rec < count; rec++) {
                    int rs = rec * 25;
                    // The 25-byte record spans payload bytes 0–24, which is packet bytes rs+10 to
                    // rs+34, so rs+35 bytes are required.
                    if (data.length < rs + 35) return;
                    Long first = ActivityThreadProvider.readMillis(rs + 10, data);
                    if (first == null) continue;
                    long recTimestamp = first;

                    // The day key is the whole number of 86400000 ms days since the epoch, with
                    // floorDiv rounding down for negative times. For example, ts=172800000 gives
                    // day 2, and every record from that UTC day shares one accumulator.
                    Long day = Math.floorDiv(recTimestamp, 86400000L);
                    RecordState.DayAccumulator acc = dayMap.get(day);
                    if (acc == null) {
                        acc = new RecordState.DayAccumulator();
                        dayMap.put(day, acc);
                    }

                    int duration = ActivityThreadProvider.readUnsignedShort(rs + 16, data);
                    int steps = (int) ActivityThreadProvider.readUnsignedInt(rs + 18, data);
                    int calories = ActivityThreadProvider.readUnsignedShort(rs + 22, data);
                    int distance = ActivityThreadProvider.readUnsignedShort(rs + 24, data);
                    int sleepQuality = data[rs + 26] & 0xFF;
                    int sleepIntensity = data[rs + 27] & 0xFF;
                    int heartRate = data[rs + 28] & 0xFF;
                    int spo2 = data[rs + 29] & 0xFF;
                    int tempRaw = ActivityThreadProvider.readSignedShort(rs + 30, data);
                    int hrv = data[rs + 32] & 0xFF;
                    int pressure = data[rs + 33] & 0xFF;
                    int standing = data[rs + 34] & 0xFF;

                    boolean isTempValid = tempRaw != 0x7FFF && tempRaw != 0;
                    float temperature = isTempValid ? tempRaw / 10.0f : 0f;
                    int sleepState = switch (sleepQuality) {
                        case 1 -> 0;
                        case 2 -> 2;
                        case 3 -> 1;
                        case 4 -> 4;
                        default -> -1;
                    };
                    // Only sleep codes 1–4 get a score (20, 45, 75, 95), and the score appears
                    // only in the log line; no callback receives it.
                    int sleepScore = switch (sleepQuality) {
                        case 1 -> 20;
                        case 2 -> 45;
                        case 3 -> 75;
                        case 4 -> 95;
                        default -> 0;
                    };
                    // 同一表外值每天只告警一次
                    if (sleepQuality > 4 && acc.loggedSleepRaw.add(sleepQuality)) {
                        Log.w("healthLog", "0x0050 sleepQuality 表外值 raw=" + sleepQuality
                                + " → 按官方口径记「未知」，本条不落睡眠状态");
                    }
                    // Pressure counts as valid in 5–100 and HRV in 1–100. Pressure validity only
                    // labels the log, while HRV validity decides whether onStatusSample is called.
                    boolean pressureValid = 5 <= pressure && pressure < 101;
                    boolean hrvValid = 1 <= hrv && hrv < 101;

                    // The device repeats running totals within a day, so each counter keeps its
                    // maximum seen so far rather than a sum. A later, smaller reading can't lower
                    // the peak.
                    acc.peakSteps = Math.max(acc.peakSteps, steps);
                    acc.peakCalories = Math.max(acc.peakCalories, calories);
                    acc.peakDistance = Math.max(acc.peakDistance, distance);
                    acc.peakDuration = Math.max(acc.peakDuration, duration);

                    String timeStr = DateUtils.INSTANCE.formatDateTime(recTimestamp);
                    String line = "0x0050 ts=" + recTimestamp + "(" + timeStr + ")"
                            + " steps=" + steps + "(峰值" + acc.peakSteps + ")"
                            + " cal=" + calories + "(峰值" + acc.peakCalories + ")"
                            + " dist=" + distance + "m(峰值" + acc.peakDistance + "m)"
                            + " dur=" + duration + "s(峰值" + acc.peakDuration + "s)"
                            + " hr=" + heartRate + " spo2=" + spo2 + " temp=" + temperature
                            + " hrv=" + hrv + "(RMSSD≈" + WwScale.toScaledValue(hrv) + "ms "
                            + (hrvValid ? "有效" : "越界不落库") + ")"
                            + " pressure=" + pressure + "(" + (pressureValid ? "有效" : "无效") + ")"
                            + " sleep=" + sleepState + "(raw=" + sleepQuality + " score=" + sleepScore + ")"
                            + " intensity=" + sleepIntensity + " standing=" + standing;

                    if (!ActiveMacRegistry.shouldSuppressLog(recTimestamp, mac, line)) {
                        Log.d("healthLog", line);
                    }

                    // 时长只上报相对上次的增量
                    int durationDelta = acc.peakDuration - acc.reportedDuration;
                    acc.reportedDuration = acc.peakDuration;
                    // Once a day has any nonzero peak, every later record that day sends activity
                    // again, even when nothing changed.
                    if (acc.peakSteps > 0 || acc.peakCalories > 0 || acc.peakDistance > 0 || durationDelta > 0) {
                        sink.onActivityDay(mac, recTimestamp, acc.peakSteps, acc.peakCalories, acc.peakDistance, durationDelta);
                    }
                    if (heartRate > 0) {
                        sink.onValueSample(heartRate, recTimestamp, mac);
                    }
                    if (spo2 > 0) {
                        sink.onTrendSample(spo2, recTimestamp, mac);
                    }
                    if (isTempValid) {
                        sink.onFloatSample(mac, recTimestamp, temperature);
                    }
                    if (hrvValid) {
                        sink.onStatusSample(hrv, recTimestamp, mac);
                    } else if (hrv > 0 && acc.loggedHrv.add(hrv)) {
                        Log.w("healthLog", "0x0050 hrv=" + hrv + " 超出合理区间(RMSSD≈" + WwScale.toScaledValue(hrv)
                                + "ms)，本条不落库 mac=" + mac);
                    }
                    // A mapped sleep state 0, 1, 2 or 4 triggers onDeviceDisconnected; unlike
                    // 0x002F, this branch sends no activity snapshot and no wear record.
                    if (sleepState >= 0) {
                        sink.onDeviceDisconnected(mac);
                    }
                }
            }

            // ===== 佩戴记录 0xFE03（每条 14B：ts + shake×5 + wear + bp）=====
            case 0xFE03 -> {
                ArrayList<RecordState.WearRecord> records = null;
                // The header check guarantees 10 + dataLen bytes exist, so the copied payload is
                // exactly the declared length.
                int end = Math.min(data.length, 10 + dataLen);
                if (end > 10) {
                    byte[] payload = Arrays.copyOfRange(data, 10, end);
                    // Records are 14 bytes: timestamp from offset 0, five shake bytes at 6–10, and
                    // bytes 11, 12 and 13 passed to WearRecord in that order. A bad length is only
                    // logged, and records stays null, so nothing is sent.
                    if (payload.length == 0 || payload.length % 14 != 0) {
                        Log.w("healthLog", "0xFE03 长度不是 14 的整数倍：" + payload.length);
                    } else {
                        records = new ArrayList<>(payload.length / 14);
                        int count = payload.length / 14;
                        for (int rec = 0; rec < count; rec++) {
                            int rs = rec * 14;
                            Long ts = ActivityThreadProvider.readMillis(rs, payload);
                            // Records with an unreadable timestamp are left out of the list, so
                            // they are never logged or sent.
                            if (ts != null) {
                                records.add(new RecordState.WearRecord(ts, Arrays.copyOfRange(payload, rs + 6, rs + 11),
                                        payload[rs + 11] & 0xFF, payload[rs + 12] & 0xFF, payload[rs + 13] & 0xFF));
                            }
                        }
                    }
                }
                if (records != null) {
                    String key = RecordState.macKey(mac);
                    // The set of raw wear values seen for this MAC is created on first use the
                    // same way as the day map, with putIfAbsent deciding which set is kept.
                    Set<Integer> seen = RecordState.wearValues.get(key);
                    if (seen == null) {
                        seen = ConcurrentHashMap.newKeySet();
                        Set<Integer> previous = RecordState.wearValues.putIfAbsent(key, seen);
                        if (previous != null) {
                            seen = previous;
                        }
                    }
                    for (RecordState.WearRecord record : records) {
                        int wearRaw = record.wearStatus;
                        long recTimestamp = record.timestamp;
                        seen.add(wearRaw);
                        // 0 → 2（未佩戴），1 → 1，其余原样透传
                        int wear;
                        // Raw 0 becomes 2 and raw 1 stays 1. Any other value is warned about on
                        // every record and passed on unchanged.
                        if (wearRaw == 0) {
                            wear = 2;
                        } else if (wearRaw == 1) {
                            wear = 1;
                        } else {
                            Log.w("healthLog", "0xFE03 wearingStatus 表外值 raw=" + wearRaw
                                    + "（厂商口径只有 0/1）→ 原样透传 mac=" + mac);
                            wear = wearRaw;
                        }
                        int shake0 = RecordState.shake(record, 0);
                        int shake1 = RecordState.shake(record, 1);
                        int shake2 = RecordState.shake(record, 2);
                        int shake3 = RecordState.shake(record, 3);
                        int shake4 = RecordState.shake(record, 4);
                        String line = "0xFE03 ts=" + recTimestamp + "(原样) wear=" + wearRaw + "→" + wear
                                + " shake=[" + shake0 + "," + shake1 + "," + shake2 + "," + shake3 + "," + shake4
                                + "] bp=" + record.systolic + "/" + record.diastolic + "(不落库)";
                        if (!ActiveMacRegistry.shouldSuppressLog(recTimestamp, mac, line)) {
                            Log.d("healthLog", line);
                        }
                        // Only shake and wear are sent; the heart-rate, SpO2, blood-pressure and
                        // fatigue slots are 0, and the blood pressure in the record is only
                        // logged.
                        sink.onActivitySnapshot(mac, record.timestamp, RecordState.shake(record, 0), RecordState.shake(record, 1),
                                RecordState.shake(record, 2), RecordState.shake(record, 3), RecordState.shake(record, 4),
                                wear, 0, 0, 0, 0, 0);
                        SampleStore.recordWear(wear, recTimestamp, mac);
                    }
                }
            }

            // ===== 0x0010 实时合包推送（仅 RECORDER）=====
            case 0x0010 -> {
                // This combined push is decoded only for the RECORDER variant and needs bytes up
                // to index 22; other variants ignore it.
                if (variant != DeviceVariant.RECORDER || data.length < 23) return;

                Long ts = ActivityThreadProvider.readMillis(10, data);
                // A null device timestamp is replaced by the local clock, so the sample is still
                // stored.
                long timestamp = ts != null ? ts : LocalClock.nowLocalMillis();

                int heartRate  = data[16] & 0xFF;
                int systolic   = data[17] & 0xFF;
                int diastolic  = data[18] & 0xFF;
                int pressure   = data[19] & 0xFF;
                int glucose    = ActivityThreadProvider.readUnsignedShort(20, data);
                int hrv        = data[22] & 0xFF;

                String timeStr = DateUtils.INSTANCE.formatDateTime(timestamp);
                // Pressure and glucose are only logged. Heart rate, blood pressure and in-range
                // HRV go to HeartRepository directly, not through the sink.
                boolean hrvValid = 1 <= hrv && hrv < 101;
                String line = "0x0010 combined ts=" + timestamp + "(" + timeStr + ")"
                        + " hr=" + heartRate
                        + " bp=" + systolic + "/" + diastolic
                        + " pressure=" + pressure + "(不发不落库)"
                        + " glucose=" + glucose + "(不发不落库)"
                        + " hrv=" + hrv
                        + "(RMSSD≈" + WwScale.toScaledValue(hrv) + "ms "
                        + (hrvValid ? "有效" : "越界不发")
                        + ")";
                Log.d("healthLog", line);

                if (heartRate > 0) {
                    recordMeasurement(mac, HeartRepository.Measurement.HEART_RATE, timestamp, heartRate);
                }
                if (systolic > 0 && diastolic > 0) {
                    HeartRepository.record(new HeartRepository.HealthSample(mac, HeartRepository.Measurement.BLOOD_PRESSURE,
                            timestamp, systolic, diastolic, 0.0f, 32));
                }
                if (hrvValid) {
                    recordMeasurement(mac, HeartRepository.Measurement.HRV, timestamp, hrv);
                }
            }

            // ===== 实时心率推送 0x000B =====
            case 0x000B -> {
                // The heart-rate byte is at index 16, so 17 bytes are needed. break exits the
                // switch and, since nothing follows it, ends the call just as return would.
                if (data.length < 17) break;

                Long ts = ActivityThreadProvider.readMillis(10, data);
                long timestamp = ts != null ? ts : LocalClock.nowLocalMillis();
                int heartRate = data[16] & 0xFF;

                String timeStr = DateUtils.INSTANCE.formatDateTime(timestamp);
                Log.d("healthLog", "0x000B heartRate ts=" + timestamp + "(" + timeStr + ") hr=" + heartRate);

                if (heartRate > 0) {
                    recordMeasurement(mac, HeartRepository.Measurement.HEART_RATE, timestamp, heartRate);
                }
            }

            // ===== 体温 0x0015（int16 ×10，0 与 0x7FFF 无效）=====
            case 0x0015 -> {
                if (data.length < 18) break;
                Long ts = ActivityThreadProvider.readMillis(10, data);
                long timestamp = ts != null ? ts : LocalClock.nowLocalMillis();
                // The signed 16-bit value is in tenths, so 372 is stored as 37.2; 0 and 0x7FFF
                // mean no reading.
                int tempRaw = ActivityThreadProvider.readSignedShort(16, data);
                if (tempRaw != 0 && tempRaw != 0x7FFF) {
                    HeartRepository.record(new HeartRepository.HealthSample(mac, HeartRepository.Measurement.TEMPERATURE,
                            timestamp, 0, 0, tempRaw / 10.0f, 16));
                }
            }

            // ===== 测量结束事件 =====
            case 0x0016 -> DeviceSessionBus.emit(
                    new DeviceSessionBus.SessionEvent.EndEvent(mac, HeartRepository.Measurement.TEMPERATURE));

            case 0x0011 -> DeviceSessionBus.emit(
                    new DeviceSessionBus.SessionEvent.EndEvent(mac, HeartRepository.Measurement.HEART_RATE));

            // Only RECORDER devices turn 0x0012 into end events (blood pressure, then HRV); for
            // other variants the message does nothing.
            case 0x0012 -> {
                if (variant == DeviceVariant.RECORDER) {
                    requestMeasurements(mac, HeartRepository.Measurement.BLOOD_PRESSURE, HeartRepository.Measurement.HRV);
                }
            }

            // RECORDER ends only blood oxygen, while other variants also end blood pressure, HRV
            // and fatigue from the same message.
            case 0x0019 -> {
                if (variant == DeviceVariant.RECORDER) {
                    requestMeasurements(mac, HeartRepository.Measurement.BLOOD_OXYGEN);
                } else {
                    requestMeasurements(mac, HeartRepository.Measurement.BLOOD_OXYGEN, HeartRepository.Measurement.BLOOD_PRESSURE,
                            HeartRepository.Measurement.HRV, HeartRepository.Measurement.FATIGUE);
                }
            }

            // ===== 血氧 0x0018（可带血压/疲劳/HRV）=====
            case 0x0018 -> {
                // SpO2 needs 17 bytes. The optional blood-pressure, fatigue and HRV bytes are read
                // only when 21 bytes are present, so a short packet still records SpO2.
                if (data.length < 17) break;
                Long ts = ActivityThreadProvider.readMillis(10, data);
                long timestamp = ts != null ? ts : LocalClock.nowLocalMillis();
                int spo2 = data[16] & 0xFF;
                Log.d("healthLog", "0x0018 spo2=" + spo2 + " ts=" + timestamp + "(" + DateUtils.INSTANCE.formatDateTime(timestamp)
                        + ") payloadBytes=" + (data.length - 10));
                if (spo2 > 0) {
                    recordMeasurement(mac, HeartRepository.Measurement.BLOOD_OXYGEN, timestamp, spo2);
                }

                if (data.length < 21) break;
                int systolic  = data[17] & 0xFF;
                int diastolic = data[18] & 0xFF;
                int fatigue   = data[19] & 0xFF;
                int hrv       = data[20] & 0xFF;
                if (systolic > 0 && diastolic > 0) {
                    HeartRepository.record(new HeartRepository.HealthSample(mac, HeartRepository.Measurement.BLOOD_PRESSURE,
                            timestamp, systolic, diastolic, 0f, 32));
                }
                if (hrv > 0) {
                    recordMeasurement(mac, HeartRepository.Measurement.HRV, timestamp, hrv);
                }
                if (fatigue > 0) {
                    recordMeasurement(mac, HeartRepository.Measurement.FATIGUE, timestamp, fatigue);
                }
            }

            // ===== 活动汇总 0x001D =====
            case 0x001D -> {
                // Steps use 4 bytes at 16–19 and calories and distance 2 bytes each, so 24 bytes
                // are required.
                if (data.length < 24) break;
                Long ts = ActivityThreadProvider.readMillis(10, data);
                long timestamp = ts != null ? ts : LocalClock.nowLocalMillis();

                int steps   = (int) ActivityThreadProvider.readUnsignedInt(16, data);
                int cal     = ActivityThreadProvider.readUnsignedShort(20, data);
                int distEst = ActivityThreadProvider.readUnsignedShort(22, data);

                String timeStr = DateUtils.INSTANCE.formatDateTime(timestamp);
                Log.d("healthLog", "0x001D activity ts=" + timestamp + "(" + timeStr + ") steps=" + steps + " cal=" + cal + " dist=" + distEst + "m");

                // Unlike the history branches, this calls onActivityDay even when every counter is
                // zero, with duration 0.
                sink.onActivityDay(mac, timestamp, steps, cal, distEst, 0);
            }

            // An unknown message type is ignored without logging.
            default -> {
                // 其他 msgType 不解析
            }
        }
    }
}
