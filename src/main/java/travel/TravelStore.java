/*
 * Keeps travel samples in a JSON-lines file under the app's no-backup files directory. append
 * works under a shared lock, prunes once per process before its first write, appends one line and
 * then bumps a counter flow. read parses the whole file into TravelSample objects, and parseSample
 * and toJson define the short-key line format, in which absent optional fields are simply left
 * out.
 */
package travel;

import android.content.Context;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;


import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * 行程采样存储：采样追加写入 travel_samples.jsonl，每个样本一行 JSON。
 *
 * 进程内首次写入时清理 30 天以前的样本；读取时跳过无法解析的行。
 */
public final class TravelStore {

    /**
     * Taken by append around pruning and writing; read and pruneExpired do not lock on their own,
     * so direct calls to them run unsynchronized.
     */
    public static final Object lock = new Object();
    private static final String FILE_NAME = "travel_samples.jsonl";

    /**
     * Counts successful appends in this process, starting at 0; counterFlow exposes it read-only.
     */
    public static final MutableStateFlow<Long> counter = StateFlowKt.MutableStateFlow(0L);
    public static final StateFlow<Long> counterFlow = FlowKt.asStateFlow(counter);

    /**
     * Cleared before the prune runs, so if pruning throws, no later append in this process retries
     * it.
     */
    public static boolean needsPrune = true;

    public static void append(Context context, TravelSample travelSample) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (lock) {
            File file = new File(context.getNoBackupFilesDir(), FILE_NAME);
            if (needsPrune) {
                needsPrune = false;
                // The cutoff is measured from the new sample's epochMs, not the wall clock.
                pruneExpired(file, travelSample.epochMs);
            }
            String line = toJson(travelSample) + "\n";
            Charset charset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(line, "text");
            Intrinsics.checkNotNullParameter(charset, "charset");
            // Opening in append mode creates the file when it is missing and adds the line after
            // the existing bytes.
            FileOutputStream stream = new FileOutputStream(file, true);
            try {
                stream.write(line.getBytes(charset));
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                // On a write failure the stream is closed and the same exception rethrown, so the
                // counter is not bumped.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            stream.close();
        }
        // Lock-free increment outside the lock: read the value, try to swap in value + 1, and
        // retry if another thread changed it in between.
        while (true) {
            MutableStateFlow<Long> flow = counter;
            Long value = flow.getValue();
            if (flow.compareAndSet(value, Long.valueOf(value.longValue() + 1L))) {
                return;
            }
        }
    }

    public static void pruneExpired(File file, long nowMs) throws IOException {
        if (!file.exists()) {
            return;
        }
        List samples = read(file);
        ArrayList kept = new ArrayList();
        for (Object sample : samples) {
            // 30 days is 2,592,000,000 ms; with nowMs 3,000,000,000 the cutoff is 408,000,000, so
            // a sample at exactly 408,000,000 stays and one at 407,999,999 is dropped.
            if (((TravelSample) sample).epochMs >= nowMs - TimeUnit.DAYS.toMillis(30L)) {
                kept.add(sample);
            }
        }
        // Empty separator, prefix and postfix with no limit; each sample already ends in a newline
        // from SampleLineFormatter, and an empty kept list writes an empty file.
        String text = CollectionsKt.joinToString(kept, "", "", "", -1, "...", new SampleLineFormatter());
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // Without the append flag this truncates the file, so lines skipped by read as blank or
        // unparseable are gone after the rewrite.
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(text.getBytes(charset));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        stream.close();
        Log.i("TravelStore", "\u8fc7\u671f\u6e05\u7406 before=" + samples.size() + " after=" + kept.size());
    }

    public static List read(File file) throws IOException {
        if (!file.exists()) {
            // A missing file reads as an empty list rather than an error.
            return EmptyList.INSTANCE;
        }
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(charset, "charset");
        ArrayList lines = new ArrayList();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
        try {
            kotlin.sequences.Sequence lineSequence = TextStreamsKt.lineSequence(bufferedReader);
            Iterator lineIterator = SequencesKt.constrainOnce(lineSequence).iterator();
            while (lineIterator.hasNext()) {
                String line = (String) lineIterator.next();
                Intrinsics.checkNotNullParameter(line, "it");
                lines.add(line);
                Unit unit = Unit.INSTANCE;
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        bufferedReader.close();

        // Lines holding only whitespace are dropped before parsing and are not counted as bad.
        ArrayList nonBlank = new ArrayList();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringsKt.isBlank((String) next)) {
                nonBlank.add(next);
            }
        }
        ArrayList samples = new ArrayList();
        int bad = 0;
        for (Iterator it2 = nonBlank.iterator(); it2.hasNext();) {
            String line = (String) it2.next();
            TravelSample travelSample = null;

            try {
                travelSample = parseSample(new JSONObject(line));
            } catch (JSONException e) {
                // A malformed line, or one lacking a required key, is counted and skipped instead
                // of failing the whole read.
                bad++;
            }
            if (travelSample != null) {
                samples.add(travelSample);
            }
        }
        if (bad > 0) {
            Log.w("TravelStore", "跳过无法解析的采样行 count=" + bad);
        }
        return samples;
    }

    public static TravelSample parseSample(JSONObject json) throws JSONException {
        // t, o, n and a are required and throw JSONException when missing; every other key may be
        // absent and then becomes null.
        return new TravelSample(json.getLong("t"), json.getInt("o"), optDouble(json, "la"), optDouble(json, "lo"), optDouble(json, "al"), optDouble(json, "sp"), optDouble(json, "ac"), optDouble(json, "p"), json.getBoolean("n"), json.getBoolean("a"), json.has("pb") ? Boolean.valueOf(json.getBoolean("pb")) : null);
    }

    public static JSONObject toJson(TravelSample s) {
        try {
            JSONObject json = new JSONObject();
            json.put("t", s.epochMs);
            json.put("o", s.tzOffsetMs);
            Number lat = s.lat;
            if (lat != null) {
                // put with a double throws JSONException for NaN or infinite values, which leaves
                // toJson through sneakyThrow.
                json.put("la", lat.doubleValue());
            }
            Number lon = s.lon;
            if (lon != null) {
                json.put("lo", lon.doubleValue());
            }
            Number altitudeM = s.altitudeM;
            if (altitudeM != null) {
                json.put("al", altitudeM.doubleValue());
            }
            Number speedKmh = s.speedKmh;
            if (speedKmh != null) {
                json.put("sp", speedKmh.doubleValue());
            }
            Number accuracyM = s.accuracyM;
            if (accuracyM != null) {
                json.put("ac", accuracyM.doubleValue());
            }
            Number pressureHpa = s.pressureHpa;
            if (pressureHpa != null) {
                json.put("p", pressureHpa.doubleValue());
            }
            json.put("n", s.network);
            json.put("a", s.airplane);
            Boolean probeOk = s.probeOk;
            if (probeOk != null) {
                json.put("pb", probeOk.booleanValue());
            }
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Double optDouble(JSONObject json, String key) throws JSONException {
        if (json.has(key)) {
            // A key present with a non-numeric value makes getDouble throw JSONException, which
            // parseSample lets propagate.
            return Double.valueOf(json.getDouble(key));
        }
        return null;
    }

    // 不声明受检异常，原样抛出 JSONException 等异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the return type
        // only lets callers write throw sneakyThrow(x), and nothing is ever returned.
        throw (T) thrown;
    }
}
