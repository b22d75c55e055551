/*
 * Holds memo summary styles together with a default style key, schema version and update stamp;
 * Companion.fromJson builds them from JSON text. findStyle matches a key exactly, and
 * findActiveStyle also rejects styles whose isActive is false. getSortedActiveStyles keeps only
 * active styles and orders them with SortOrderComparator. fromJson accepts only schema version 1
 * and returns null for any input it cannot use, so a null result means there is no usable config.
 */
package com.oblanex.ai.memo.ai;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MemoSummaryStyleConfig {
    /**
     * fromJson compares against the literal 1 rather than this constant, so the two must change
     * together.
     */
    public static final int SCHEMA_VERSION = 1;
    public static final Companion Companion = new Companion();
    private final int schemaVersion;
    /**
     * Trimmed default_style_key text, an empty string when the field is absent; fromJson does not
     * check it against the parsed style keys.
     */
    private final String defaultStyleKey;
    /**
     * Styles in JSON order after blank and duplicate keys are dropped; getStyles hands out this
     * same list.
     */
    private final List<MemoStyle> styles;
    /**
     * Trimmed updated_at text, an empty string when the field is absent.
     */
    private final String updatedAt;
    public static final int STABLE = 8;

    public MemoSummaryStyleConfig(int i, String defaultStyleKey, ArrayList arrayList, String updatedAt) {
        this.schemaVersion = i;
        this.defaultStyleKey = defaultStyleKey;
        this.styles = arrayList;
        this.updatedAt = updatedAt;
    }

    /**
     * Returns the first style whose key equals str exactly, with case kept and no trimming, or
     * null for a null or blank str or when nothing matches. fromJson drops duplicate keys, so a
     * parsed config has at most one match.
     */
    public final MemoStyle findStyle(String str) {
        Object obj;
        if (str == null || kotlin.text.StringsKt.isBlank(str)) {
            return null;
        }
        Iterator it = this.styles.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((MemoStyle) obj).getKey(), str)) {
                break;
            }
        }
        return (MemoStyle) obj;
    }

    /**
     * An archived style returns null just like a missing key, so callers cannot tell the two apart
     * here.
     */
    public final MemoStyle findActiveStyle(String str) {
        MemoStyle findStyle = findStyle(str);
        if (findStyle == null || !findStyle.isActive()) {
            return null;
        }
        return findStyle;
    }

    public final String getDefaultStyleKey() {
        return this.defaultStyleKey;
    }

    /**
     * Filters into a new list and sorts it; sortedWith is stable, so equal sort values keep JSON
     * order. Example: A(sort 2, archived), B(sort 0), C(sort 2) returns [B, C].
     */
    public final List<MemoStyle> getSortedActiveStyles() {
        Iterable iterable = this.styles;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((MemoStyle) obj).isActive()) {
                arrayList.add(obj);
            }
        }
        return kotlin.collections.CollectionsKt.sortedWith(arrayList, new SortOrderComparator<Object>());
    }

    public final List<MemoStyle> getStyles() {
        return this.styles;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, using multiplier 31; defaultStyleKey
        // and updatedAt must be non-null, which fromJson guarantees because optString yields ""
        // for absent fields.
        int m = (this.defaultStyleKey.hashCode() + Integer.hashCode(this.schemaVersion) * 31) * 31;
        return this.updatedAt.hashCode() + (this.styles.hashCode() + m) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoSummaryStyleConfig)) {
            return false;
        }
        MemoSummaryStyleConfig memoSummaryStyleConfig = (MemoSummaryStyleConfig) obj;
        // Styles are compared through List.equals, so two configs with the same styles in a
        // different order are unequal.
        return this.schemaVersion == memoSummaryStyleConfig.schemaVersion && kotlin.jvm.internal.Intrinsics.areEqual(this.defaultStyleKey, memoSummaryStyleConfig.defaultStyleKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.styles, memoSummaryStyleConfig.styles) && kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, memoSummaryStyleConfig.updatedAt);
    }

    @Override
    public final String toString() {
        int i = this.schemaVersion;
        String str = this.defaultStyleKey;
        List list = this.styles;
        String str2 = this.updatedAt;
        return "MemoSummaryStyleConfig(schemaVersion=" + i + ", defaultStyleKey=" + str
                + ", styles=" + list + ", updatedAt=" + str2 + ")";
    }

    public static final class Companion {
        // Returns null for blank or malformed input, another schema version,
        // or a non-empty style list without a single usable entry.
        public static MemoSummaryStyleConfig fromJson(String input) {
            JSONObject jSONObject;
            MemoStyle.MemoStyleState memoStyleState;
            if (input != null) {
                // The input is trimmed before the blank check, so whitespace-only text returns
                // null without being parsed.
                String string = kotlin.text.StringsKt.trim((CharSequence) input).toString();
                if (string != null && !kotlin.text.StringsKt.isBlank(string)) {
                    Object parsed;
                    // A parse error is caught and turned into a failure value, which becomes a
                    // null JSONObject and then a null result instead of an exception.
                    try {
                        parsed = new JSONObject(string);
                    } catch (Throwable th) {
                        parsed = kotlin.ResultKt.createFailure(th);
                    }
                    if (!(parsed instanceof kotlin.Result.Failure)) {
                        jSONObject = (JSONObject) parsed;
                    } else {
                        jSONObject = null;
                    }
                    if (jSONObject != null) {
                        // A missing or non-numeric schema_version reads as 0, and every value
                        // other than 1 is rejected.
                        int optInt = jSONObject.optInt("schema_version", 0);
                        if (optInt == 1) {
                            // A missing or non-array styles field returns null, while an empty
                            // array is accepted and gives a config with no styles.
                            JSONArray optJSONArray = jSONObject.optJSONArray("styles");
                            if (optJSONArray != null) {
                                ArrayList arrayList = new ArrayList(optJSONArray.length());
                                // Holds the trimmed keys taken so far, so for a repeated key the
                                // first occurrence wins.
                                HashSet hashSet = new HashSet();
                                int length = optJSONArray.length();
                                for (int i = 0; i < length; i++) {
                                    // Array elements that are not objects are skipped without
                                    // affecting the result.
                                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                                    if (optJSONObject != null) {
                                        String optString2 = optJSONObject.optString("key");
                                        String obj = kotlin.text.StringsKt.trim((CharSequence) optString2).toString();
                                        // Blank and duplicate keys are skipped.
                                        if (!kotlin.text.StringsKt.isBlank(obj) && hashSet.add(obj)) {
                                            JSONObject optJSONObject2 = optJSONObject.optJSONObject("prompt");
                                            String optString3 = optJSONObject.optString("name");
                                            String obj2 = kotlin.text.StringsKt.trim((CharSequence) optString3).toString();
                                            String optString4 = optJSONObject.optString("desc");
                                            String obj3 = kotlin.text.StringsKt.trim((CharSequence) optString4).toString();
                                            // sort defaults to the element's array index, counting
                                            // skipped elements too; a third element without sort
                                            // gets 2 and keeps its JSON position.
                                            int optInt2 = optJSONObject.optInt("sort", i);
                                            String optString5 = optJSONObject.optString("status");
                                            String obj4 = kotlin.text.StringsKt.trim((CharSequence) optString5).toString();
                                            if (kotlin.text.StringsKt.isBlank(obj4)) {
                                                obj4 = null;
                                            }
                                            // enabled is read only when present, so an absent
                                            // field stays null and does not archive the style.
                                            Boolean valueOf = optJSONObject.has("enabled") ? Boolean.valueOf(optJSONObject.optBoolean("enabled", true)) : null;
                                            // A non-blank status takes precedence over enabled:
                                            // "active" in any case gives ACTIVE and any other
                                            // text, such as "paused", gives ARCHIVED. Without a
                                            // status, only enabled=false archives, so a style with
                                            // neither field is ACTIVE.
                                            if (obj4 != null) {
                                                memoStyleState = obj4.equalsIgnoreCase("active") ? MemoStyle.MemoStyleState.ACTIVE : MemoStyle.MemoStyleState.ARCHIVED;
                                            } else {
                                                memoStyleState = kotlin.jvm.internal.Intrinsics.areEqual(valueOf, Boolean.FALSE) ? MemoStyle.MemoStyleState.ARCHIVED : MemoStyle.MemoStyleState.ACTIVE;
                                            }
                                            String mode = optJSONObject2 != null ? optJSONObject2.optString("mode") : null;
                                            // "replace" in any case selects REPLACE; any other
                                            // mode, or a missing prompt object, falls back to
                                            // APPEND.
                                            MemoStyle.MemoStyleMode memoStyleMode = kotlin.text.StringsKt.equals(mode, "replace", true) ? MemoStyle.MemoStyleMode.REPLACE : MemoStyle.MemoStyleMode.APPEND;
                                            String system = optJSONObject2 != null ? optJSONObject2.optString("system") : null;
                                            // A missing prompt object gives an empty system
                                            // prompt; the value is trimmed when the style is
                                            // built.
                                            if (system == null) {
                                                system = "";
                                            }
                                            // Key, name and desc are all trimmed, and name and
                                            // desc may be empty.
                                            arrayList.add(new MemoStyle(obj, obj2, obj3, optInt2, memoStyleState, memoStyleMode, kotlin.text.StringsKt.trim((CharSequence) system).toString()));
                                        }
                                    }
                                }
                                // Example: [{"key":" "}] returns null, whereas [] gets past this
                                // check and yields a config with no styles.
                                if (arrayList.isEmpty() && optJSONArray.length() > 0) {
                                    return null;
                                }
                                String optString6 = jSONObject.optString("default_style_key");
                                String obj5 = kotlin.text.StringsKt.trim((CharSequence) optString6).toString();
                                String optString7 = jSONObject.optString("updated_at");
                                // optInt is necessarily 1 here, so every parsed config carries
                                // version 1.
                                return new MemoSummaryStyleConfig(optInt, obj5, arrayList, kotlin.text.StringsKt.trim((CharSequence) optString7).toString());
                            }
                        }
                        return null;
                    }
                }
            }
            return null;
        }
    }
}
