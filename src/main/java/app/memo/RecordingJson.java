/*
 * Converts lists of row objects to and from JSON-array strings, plus a reader for comma-separated
 * integers. Each toJson writer maps one row type to objects with fixed keys and the matching parse
 * reader reads the same keys back, so a list round-trips through its pair. An empty list is
 * written as the empty string and a null or blank string reads back as an empty list, which keeps
 * that round trip closed. Writers let exceptions escape unchanged through rethrowUnchecked;
 * readers absorb every failure and return an empty list.
 */
package app.memo;



import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;


import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;


import kotlin.text.StringsKt;

public final class RecordingJson {

    public static final String checklistToJson(List list) {
        try {
            // An empty list gives the empty string, not "[]", and parseChecklist reads that back
            // as an empty list.
            if (list.isEmpty()) {
                return "";
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TodoRow todoRow = (TodoRow) it.next();
                // put with a boolean stores a JSON true or false, which parseChecklist reads with
                // optBoolean.
                JSONObject jSONObjectPut = new JSONObject().put("text", todoRow.text);
                jSONObjectPut.put("done", todoRow.done);
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            // The catch rethrows the same throwable, including the checked JSONException that put
            // declares, so the method needs no throws clause; the leading throw only satisfies the
            // compiler, since rethrowUnchecked never returns.
            throw rethrowUnchecked(th);
        }
    }

    public static final String attachmentsToJson(List list) {
        try {
            // Unlike the other writers, a null list is treated like an empty one and gives the
            // empty string.
            if (list == null || list.isEmpty()) {
                return "";
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                PhotoRow photoRow = (PhotoRow) it.next();
                JSONObject jSONObjectPut = new JSONObject().put("path", photoRow.path);
                // Three keys per photo, path, atSec and objectKey, the same keys parseAttachments
                // reads.
                jSONObjectPut.put("atSec", photoRow.atSec).put("objectKey", photoRow.objectKey);
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final String liveLinesToJson(List list) {
        try {
            if (list.isEmpty()) {
                return "";
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                LiveLineRow liveLineRow = (LiveLineRow) it.next();
                JSONObject jSONObjectPut = new JSONObject().put("speakerId", liveLineRow.speakerId);
                // Keys speakerId, text and atSec match those parseLiveLines reads; renaming one
                // here without the reader breaks the round trip.
                jSONObjectPut.put("text", liveLineRow.text).put("atSec", liveLineRow.atSec);
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final String markersToJson(List list) {
        try {
            if (list.isEmpty()) {
                return "";
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MarkerRow markerRow = (MarkerRow) it.next();
                // Markers are written in list order; nothing sorts them by atSec.
                JSONObject jSONObjectPut = new JSONObject().put("atSec", markerRow.atSec);
                jSONObjectPut.put("note", markerRow.note);
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final String notesToJson(List list) {
        try {
            if (list.isEmpty()) {
                return "";
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SectionRow sectionRow = (SectionRow) it.next();
                // Each SectionRow becomes an object with "title" and "body"; parseNotes reads both
                // back, defaulting each to the empty string.
                JSONObject jSONObjectPut = new JSONObject().put("title", sectionRow.title);
                jSONObjectPut.put("body", sectionRow.body);
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final List parseAttachments(String s) {
        Object obj;
        List emptyList;
        // A null or blank input returns the shared EmptyList without parsing, matching the empty
        // string the writer produces for no photos.
        if (s == null || StringsKt.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        try {
            JSONArray jSONArray = new JSONArray(s);
            // Walks indices 0 to length-1; the input "[]" gives an empty ArrayList.
            IntRange range = RangesKt.until(0, jSONArray.length());
            ArrayList<PhotoRow> destination = new ArrayList<>();
            Iterator it = range.iterator();
            while (it.hasNext()) {
                // optJSONObject returns null for an entry that is not an object, so such entries
                // are skipped instead of failing the whole parse; [{"path":"p"},7] yields one row
                // with path "p", objectKey "" and atSec 0.
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                PhotoRow photoRow = null;
                if (optJSONObject != null) {
                    String strOptString = optJSONObject.optString("path");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    int iOptInt = optJSONObject.optInt("atSec", 0);
                    String strOptString2 = optJSONObject.optString("objectKey");
                    Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                    // PhotoRow takes path, then objectKey, then atSec, a different order from the
                    // JSON keys.
                    photoRow = new PhotoRow(strOptString, strOptString2, iOptInt);
                }
                if (photoRow != null) {
                    destination.add(photoRow);
                }
            }
            // The list is assigned only after the loop finishes, so a failure midway never leaves
            // a partial result.
            emptyList = destination;
            obj = emptyList;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // Any throwable from parsing, such as from the malformed input "[{", becomes a Failure
        // here and is replaced by an empty list, so callers cannot tell bad input from no entries.
        if (obj instanceof Result.Failure) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = (List) obj;
        }
        return emptyList;
    }

    public static final List parseChecklist(String s) {
        Object obj;
        List emptyList;
        if (s == null || StringsKt.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        try {
            JSONArray jSONArray = new JSONArray(s);
            IntRange range = RangesKt.until(0, jSONArray.length());
            ArrayList<TodoRow> destination = new ArrayList<>();
            Iterator it = range.iterator();
            while (it.hasNext()) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                TodoRow todoRow = null;
                if (optJSONObject != null) {
                    String strOptString = optJSONObject.optString("text");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    // A missing "done" reads as false and a missing "text" as the empty string;
                    // [{"done":true}] gives one row with text "" and done true.
                    todoRow = new TodoRow(strOptString, optJSONObject.optBoolean("done", false));
                }
                if (todoRow != null) {
                    destination.add(todoRow);
                }
            }
            emptyList = destination;
            obj = emptyList;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = (List) obj;
        }
        return emptyList;
    }

    /**
     * Splits on commas only, trims each piece and keeps those that parse as Int; " 1, x,3," gives
     * [1, 3], and "99999999999" is dropped because toIntOrNull returns null on overflow. Unlike
     * the JSON readers it has no try block.
     */
    public static final List parseIntList(String s) {
        if (s == null || StringsKt.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        // Limit 0 keeps empty pieces such as the one after a trailing comma; they fail toIntOrNull
        // and are dropped.
        Iterable strings = StringsKt.split(s, new char[]{','}, false, 0);
        ArrayList<Integer> destination = new ArrayList<>();
        Iterator it = strings.iterator();
        while (it.hasNext()) {
            Integer intOrNull = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) it.next()).toString());
            if (intOrNull != null) {
                destination.add(intOrNull);
            }
        }
        return destination;
    }

    public static final List parseLiveLines(String s) {
        Object obj;
        List emptyList;
        if (s == null || StringsKt.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        try {
            JSONArray jSONArray = new JSONArray(s);
            IntRange range = RangesKt.until(0, jSONArray.length());
            ArrayList<LiveLineRow> destination = new ArrayList<>();
            Iterator it = range.iterator();
            while (it.hasNext()) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                LiveLineRow liveLineRow = null;
                if (optJSONObject != null) {
                    String strOptString = optJSONObject.optString("speakerId");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    String strOptString2 = optJSONObject.optString("text");
                    Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                    // A missing speakerId or text reads as the empty string and a missing atSec as
                    // 0, so the constructor's non-null checks pass.
                    liveLineRow = new LiveLineRow(strOptString, strOptString2, optJSONObject.optInt("atSec", 0));
                }
                if (liveLineRow != null) {
                    destination.add(liveLineRow);
                }
            }
            emptyList = destination;
            obj = emptyList;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = (List) obj;
        }
        return emptyList;
    }

    public static final List parseMarkers(String s) {
        Object obj;
        List emptyList;
        if (s == null || StringsKt.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        try {
            JSONArray jSONArray = new JSONArray(s);
            IntRange range = RangesKt.until(0, jSONArray.length());
            ArrayList<MarkerRow> destination = new ArrayList<>();
            Iterator it = range.iterator();
            while (it.hasNext()) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                MarkerRow markerRow = null;
                if (optJSONObject != null) {
                    // atSec is read before note but passed after it, matching MarkerRow's
                    // constructor order.
                    int iOptInt = optJSONObject.optInt("atSec", 0);
                    String strOptString = optJSONObject.optString("note");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    markerRow = new MarkerRow(strOptString, iOptInt);
                }
                if (markerRow != null) {
                    destination.add(markerRow);
                }
            }
            emptyList = destination;
            obj = emptyList;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = (List) obj;
        }
        return emptyList;
    }

    public static final List parseNotes(String s) {
        Object obj;
        List emptyList;
        if (s == null || StringsKt.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        try {
            JSONArray jSONArray = new JSONArray(s);
            IntRange range = RangesKt.until(0, jSONArray.length());
            ArrayList<SectionRow> destination = new ArrayList<>();
            Iterator it = range.iterator();
            while (it.hasNext()) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                SectionRow sectionRow = null;
                if (optJSONObject != null) {
                    // An absent title or body becomes the empty string, so an entry holding only a
                    // body still yields a row.
                    String strOptString = optJSONObject.optString("title");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    String strOptString2 = optJSONObject.optString("body");
                    Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                    sectionRow = new SectionRow(strOptString, strOptString2);
                }
                if (sectionRow != null) {
                    destination.add(sectionRow);
                }
            }
            emptyList = destination;
            obj = emptyList;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = (List) obj;
        }
        return emptyList;
    }

    // Rethrows errors that must never be swallowed.
    public static void rethrowIfFatal(Throwable e) {
        // Returns normally for every other throwable, so a caller may go on to handle ordinary
        // exceptions after calling it.
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrowUnchecked(...) and
        // is never returned.
        throw (T) thrown;
    }
}
