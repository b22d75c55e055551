/*
 * Turns one sync payload object into a ManualRemoteData with four sections: cycle records, a cycle
 * setting, mood records and activity goals. parseSyncPayload reads each section through
 * parseRecordList and the require/optional readers, which share one rule: a missing key or JSON
 * null counts as absent, while a value of the wrong JSON type throws TypeMismatchException naming
 * its path, such as mood_records[3].time. An absent section stays null in the result, but any
 * single bad field aborts the whole parse, so no partly filled result is returned.
 */
package app.health.sync;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 把云端 JSON 解成强类型 {@link ManualRemoteData}。字段缺失/类型不对直接抛 {@link TypeMismatchException}。
 */
public final class CloudRecordParser {

    /**
     * It is unchecked, so the helpers can throw it without declaring it; the message is the fixed
     * prefix followed by the failing path.
     */
    public static final class TypeMismatchException extends IllegalArgumentException {
        public TypeMismatchException(String where) {
            super("manual download type mismatch at ".concat(where));
            Intrinsics.checkNotNullParameter(where, "where");
        }
    }

    /**
     * A null object gives a result with all four sections null rather than an exception.
     */
    public static ManualRemoteData parseSyncPayload(JsonObject jo) {
        if (jo == null) {
            return new ManualRemoteData(null, null, null, null);
        }
        ArrayList<JsonObject> cycleRecords = parseRecordList(jo, "cycle_records");
        ArrayList<RemoteCycleRecord> cycleList = null;
        if (cycleRecords != null) {
            cycleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cycleRecords, 10));
            int index = 0;
            for (JsonObject jsonObject : cycleRecords) {
                int nextIndex = index + 1;
                // This guard only fires after integer overflow, which would take more than
                // Integer.MAX_VALUE records.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The path carries the element's position, e.g. the third record reports
                // cycle_records[2].
                String where = "cycle_records[" + index + "]";
                String startDateKey = requireString(jsonObject, "start_date_key", where);
                long startMs = requireLong(jsonObject, "start_ms", where);
                String status = requireString(jsonObject, "status", where);
                // invalidated_by may be absent or null, but a value that is not a string still
                // throws.
                String invalidatedBy = optionalString(jsonObject, "invalidated_by", where);
                long updatedAt = requireLong(jsonObject, "updated_at", where);
                // A missing or null deleted_at leaves deletedAt null; a present value goes through
                // longValue, which drops any fraction.
                JsonPrimitive deletedAtValue = optionalNumber(jsonObject, "deleted_at", where);
                Long deletedAt = deletedAtValue != null
                        ? Long.valueOf(deletedAtValue.isNumber() ? deletedAtValue.getAsNumber().longValue() : Long.parseLong(deletedAtValue.getAsString()))
                        : null;
                cycleList.add(new RemoteCycleRecord(startDateKey, startMs, status, invalidatedBy, updatedAt, deletedAt));
                index = nextIndex;
            }
        }
        JsonElement cycleSettingElement = jo.get("cycle_setting");
        // Absent and JSON null both mean there is no cycle setting.
        if (cycleSettingElement == null || cycleSettingElement instanceof JsonNull) {
            cycleSettingElement = null;
        }
        JsonObject cycleSettingObject;
        if (cycleSettingElement == null) {
            cycleSettingObject = null;
        } else {
            cycleSettingObject = cycleSettingElement instanceof JsonObject ? (JsonObject) cycleSettingElement : null;
            // Any other value that is not an object, such as an array or a string, is a type
            // mismatch.
            if (cycleSettingObject == null) {
                throw new TypeMismatchException("cycle_setting");
            }
        }
        RemoteCycleSetting remoteCycleSetting = null;
        if (cycleSettingObject != null) {
            // All three setting fields are required, and errors name them as
            // cycle_setting.cycle_length and so on.
            remoteCycleSetting = new RemoteCycleSetting(
                    requireInt(cycleSettingObject, "cycle_length", "cycle_setting"),
                    requireInt(cycleSettingObject, "period_length", "cycle_setting"),
                    requireLong(cycleSettingObject, "updated_at", "cycle_setting"));
        }
        ArrayList<JsonObject> moodRecords = parseRecordList(jo, "mood_records");
        ArrayList<RemoteMood> moodList = null;
        if (moodRecords != null) {
            moodList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(moodRecords, 10));
            int index = 0;
            for (JsonObject element : moodRecords) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String where = "mood_records[" + index + "]";
                String id = requireString(element, "id", where);
                String dateKey = requireString(element, "date_key", where);
                String mood = requireString(element, "mood", where);
                // note is required like the other strings; an empty string passes, but a missing
                // or null note throws.
                String note = requireString(element, "note", where);
                long time = requireLong(element, "time", where);
                long updatedAt = requireLong(element, "updated_at", where);
                JsonPrimitive deletedAtValue = optionalNumber(element, "deleted_at", where);
                Long deletedAt = deletedAtValue != null
                        ? Long.valueOf(deletedAtValue.isNumber() ? deletedAtValue.getAsNumber().longValue() : Long.parseLong(deletedAtValue.getAsString()))
                        : null;
                moodList.add(new RemoteMood(id, dateKey, mood, note, time, updatedAt, deletedAt));
                index = nextIndex;
            }
        }
        JsonElement goalsElement = jo.get("activity_goals");
        if (goalsElement == null || goalsElement instanceof JsonNull) {
            goalsElement = null;
        }
        JsonObject goalsObject;
        if (goalsElement == null) {
            goalsObject = null;
        } else {
            goalsObject = goalsElement instanceof JsonObject ? (JsonObject) goalsElement : null;
            if (goalsObject == null) {
                throw new TypeMismatchException("activity_goals");
            }
        }
        RemoteGoals remoteGoals = null;
        if (goalsObject != null) {
            // Integer fields go through Number.intValue, so a fractional JSON value such as 2.5
            // reads as 2.
            int steps = requireInt(goalsObject, "steps", "activity_goals");
            int durationMin = requireInt(goalsObject, "duration_min", "activity_goals");
            int calories = requireInt(goalsObject, "calories", "activity_goals");
            JsonPrimitive distanceKm = optionalNumber(goalsObject, "distance_km", "activity_goals");
            // distance_km is read with optionalNumber so it can be taken as a double, then
            // required here; its error path has the same form the require helpers produce.
            if (distanceKm == null) {
                throw new TypeMismatchException("activity_goals.distance_km");
            }
            // The constructor takes distance first, ahead of steps, duration and calories, unlike
            // the order in which the fields are read.
            remoteGoals = new RemoteGoals(distanceKm.isNumber() ? distanceKm.getAsNumber().doubleValue() : Double.parseDouble(distanceKm.getAsString()),
                    steps, durationMin, calories,
                    requireLong(goalsObject, "updated_at", "activity_goals"));
        }
        // Sections are independent: a payload with only mood_records yields null cycle records,
        // setting and goals.
        return new ManualRemoteData(cycleList, remoteCycleSetting, moodList, remoteGoals);
    }

    /** 取 key 对应的对象数组；缺失或 JSON null → null。 */
    public static ArrayList<JsonObject> parseRecordList(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        if (element == null || element instanceof JsonNull) {
            element = null;
        }
        if (element == null) {
            return null;
        }
        // A present value that is not an array, e.g. an object, throws with just the key as the
        // path.
        if (!(element instanceof JsonArray)) {
            throw new TypeMismatchException(key);
        }
        JsonArray array = element.getAsJsonArray();
        ArrayList<JsonObject> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));
        // An empty array gives an empty list, not null; any element that is not an object throws
        // with key[] as the path, without its index.
        for (JsonElement item : array) {
            JsonObject jo = null;
            if (item instanceof JsonObject) {
                jo = (JsonObject) item;
            }
            if (jo == null) {
                throw new TypeMismatchException(key.concat("[]"));
            }
            arrayList.add(jo);
        }
        return arrayList;
    }

    /**
     * A missing or null value throws with the dotted path, e.g. cycle_setting.period_length.
     */
    public static int requireInt(JsonObject jsonObject, String key, String path) {
        JsonPrimitive value = optionalNumber(jsonObject, key, path);
        if (value == null) {
            throw new TypeMismatchException(path + "." + key);
        }
        return value.isNumber() ? value.getAsNumber().intValue() : Integer.parseInt(value.getAsString());
    }

    /**
     * Same contract as requireInt but returns a long; the boxed Long only carries the null case to
     * the single throw below.
     */
    public static long requireLong(JsonObject jsonObject, String key, String path) {
        Long result;
        JsonPrimitive value = optionalNumber(jsonObject, key, path);
        if (value != null) {
            result = Long.valueOf(value.isNumber() ? value.getAsNumber().longValue() : Long.parseLong(value.getAsString()));
        } else {
            result = null;
        }
        if (result == null) {
            throw new TypeMismatchException(path + "." + key);
        }
        return result;
    }

    /** 缺失或 JSON null → null；不是数字 → 抛异常。 */
    public static JsonPrimitive optionalNumber(JsonObject jsonObject, String key, String path) {
        JsonElement element = jsonObject.get(key);
        if (element instanceof JsonNull) {
            element = null;
        }
        if (element == null) {
            return null;
        }
        if (!(element instanceof JsonPrimitive)) {
            throw new TypeMismatchException(path + "." + key);
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        // A numeric string such as "12" is a JSON string, not a number, so it is rejected rather
        // than parsed.
        if (!primitive.isNumber()) {
            throw new TypeMismatchException(path + "." + key);
        }
        return primitive;
    }

    /**
     * Only null is refused; an empty string is returned as is.
     */
    public static String requireString(JsonObject jsonObject, String key, String path) {
        String value = optionalString(jsonObject, key, path);
        if (value == null) {
            throw new TypeMismatchException(path + "." + key);
        }
        return value;
    }

    /** 缺失或 JSON null → null；不是字符串 → 抛异常。 */
    public static String optionalString(JsonObject jsonObject, String key, String path) {
        JsonElement element = jsonObject.get(key);
        if (element instanceof JsonNull) {
            element = null;
        }
        if (element == null) {
            return null;
        }
        if (!(element instanceof JsonPrimitive)) {
            throw new TypeMismatchException(path + "." + key);
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        // Numbers and booleans are rejected rather than turned into text, so 5 is not accepted
        // where "5" is expected.
        if (!primitive.isString()) {
            throw new TypeMismatchException(path + "." + key);
        }
        return primitive.getAsString();
    }
}
