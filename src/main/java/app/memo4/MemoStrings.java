/*
 * Turns memo screen text keys, counts, durations and timestamps into display strings in the
 * language chosen through LanguageManager. Most methods share one pattern: they require
 * MxStrings.application to be set, compare the language code it reports with MxStrings.configKey,
 * and rebuild MxStrings.appContext with LanguageManager.wrapContext only when that code changed,
 * so one wrapped context is reused across calls until the language switches. Text then comes from
 * that context's resources, either directly through getString or through
 * ResourceHelper.getFormattedString when arguments are inserted. The duration and clock
 * formatters, the clip label and the map lookups for unknown keys touch none of that shared state.
 * Two static maps tie preset and style keys to resource ids, and resolveText chains MemoCategories
 * with the preset map.
 */
package app.memo4;

import android.content.Context;
import android.text.format.DateFormat;

import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.cache.activity.ResourceHelper;
import app.memo.model.MemoCategories;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.collections.MapsKt;

/**
 * Holder of static helpers with no mutable fields of its own; the only state it changes is
 * MxStrings.appContext and MxStrings.configKey, which it always replaces as a pair.
 */
public final class MemoStrings {

    /**
     * Shared instance of a class whose methods are all static, so it carries no per-instance
     * state.
     */
    public static final MemoStrings INSTANCE = new MemoStrings();

    /**
     * Maps eight lowercase preset keys to string resource ids; declared as Object, so readers must
     * cast it to Map, as lookupLabel does. Lookups are exact and case-sensitive, so "Meeting"
     * misses while "meeting" hits.
     */
    public static final Object PRESET_LABELS = MapsKt.mapOf(new Pair[]{new Pair<>("meeting", Integer.valueOf(R.string.memo_label_preset_meeting)), new Pair<>("idea", Integer.valueOf(R.string.memo_label_preset_idea)), new Pair<>("note", Integer.valueOf(R.string.memo_label_preset_note)), new Pair<>("conversation", Integer.valueOf(R.string.memo_label_preset_conversation)), new Pair<>("study", Integer.valueOf(R.string.memo_label_preset_study)), new Pair<>("travel", Integer.valueOf(R.string.memo_label_preset_travel)), new Pair<>("vent", Integer.valueOf(R.string.memo_label_preset_vent)), new Pair<>("mood", Integer.valueOf(R.string.memo_label_preset_mood))});
    /**
     * Six style keys mapped to resource ids, read only by lookupOrFallback. The key "study" also
     * appears in PRESET_LABELS but points to a different resource here, so the same key yields
     * different text depending on which map is asked.
     */
    public static final Object STYLE_LABELS = MapsKt.mapOf(new Pair[]{new Pair<>("standard", Integer.valueOf(R.string.memo_style_standard)), new Pair<>("legal", Integer.valueOf(R.string.memo_style_legal)), new Pair<>("business", Integer.valueOf(R.string.memo_style_business)), new Pair<>("casual", Integer.valueOf(R.string.memo_style_casual)), new Pair<>("study", Integer.valueOf(R.string.memo_style_study)), new Pair<>("interview", Integer.valueOf(R.string.memo_style_interview))});

    /**
     * Formats a whole percentage with a trailing percent sign, e.g. 42 gives "42%"; nothing is
     * clamped, so -5 gives "-5%" and 150 gives "150%".
     */
    public static String formatPercent(int percent) {
        // Throws IllegalStateException while MxStrings.application is still null, so this and
        // every method that repeats the check cannot run before the application object has been
        // installed.
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        // The language code is read from the application on each call; comparing it with
        // MxStrings.configKey below is how a language switch invalidates the cached context.
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        // Reuses the cached wrapped context unless it is missing or was built for another code;
        // both fields are written together here so the key names the language of the context
        // stored beside it.
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        // The locale comes from the wrapped context's language, and %d is a localized conversion
        // in String.format, so the digits follow that locale like the rest of the translated text.
        return String.format(LanguageManager.codeToLocale(LanguageManager.getCurrentLanguage(ctx)), "%d%%", Arrays.copyOf(new Object[]{Integer.valueOf(percent)}, 1));
    }

    /**
     * Converts a byte count to whole binary megabytes, where one megabyte is 1048576 bytes, and
     * labels it in the current app locale.
     */
    public static String formatMegabytes(long bytes) {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        // Rounds to the nearest whole megabyte
        return String.format(LanguageManager.codeToLocale(LanguageManager.getCurrentLanguage(ctx)), "%d MB", Arrays.copyOf(new Object[]{Long.valueOf((bytes + 524288L) / 1048576L)}, 1));
    }

    /**
     * Inserts the synced and total counts into memo_ring_sync_count; they are passed in that
     * order, which is the order the resource's placeholders receive them.
     */
    public static String formatRingSyncCount(int synced, int total) {
        // The two ints are boxed into an Object array whose length, 2, is passed alongside it
        // below.
        Object[] args = {synced, total};
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context context = MxStrings.appContext;
        if (context == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            context = LanguageManager.wrapContext(app);
            MxStrings.appContext = context;
            MxStrings.configKey = code;
        }
        // ResourceHelper receives the arguments, their count, the language-wrapped context and the
        // resource id, so the template is read in the same language as the plain getters return.
        return ResourceHelper.getFormattedString(args, 2, context, R.string.memo_ring_sync_count, "getString(...)");
    }

    /**
     * Fills memo_delete_message with a single count argument, using the same cached context as the
     * other formatters.
     */
    public static String formatDeleteMessage(int count) {
        Object[] args = {count};
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        return ResourceHelper.getFormattedString(args, 1, ctx, R.string.memo_delete_message, "getString(...)");
    }

    /**
     * Puts the given number into memo_speaker_n as passed, with no offset added, so the caller
     * decides whether numbering starts at 0 or 1.
     */
    public static String formatSpeakerName(int number) {
        Object[] args = {number};
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        return ResourceHelper.getFormattedString(args, 1, ctx, R.string.memo_speaker_n, "getString(...)");
    }

    /**
     * Renders seconds as m:ss, or h:mm:ss once a full hour is reached; e.g. 125 gives "2:05" and
     * 3725 gives "1:02:05". Uses no resources and no shared state.
     */
    public static String formatDuration(int seconds) {
        // Negative input is clamped to zero, so -5 shows as "0:00" instead of a negative field.
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        // Minutes come from the remainder after whole hours, keeping them in 0..59 when hours are
        // shown; below one hour this equals seconds / 60.
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        // The hour field appears only when nonzero, so 3599 gives "59:59" and 3600 gives
        // "1:00:00"; minutes are not padded in the short form.
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the app language is, unlike formatPercent and
            // formatMegabytes.
            return String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(secs)}, 3));
        }
        return String.format(Locale.US, "%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(secs)}, 2));
    }

    /**
     * Always three fields hh:mm:ss, each padded to at least two digits; e.g. 3725 gives
     * "01:02:05", 0 and any negative value give "00:00:00". Hours are not capped, so 360000 gives
     * "100:00:00".
     */
    public static String formatClock(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 3600), Integer.valueOf(seconds % 3600 / 60), Integer.valueOf(seconds % 60)}, 3));
    }

    /**
     * Formats epoch milliseconds as a full date and time in the current app language and the
     * device's default time zone, with the pattern chosen per locale.
     */
    public static String formatTimestamp(MemoStrings strings, long timestamp) {
        // The zone is read on each call, so a change of the device zone shows up in the next
        // formatted value.
        TimeZone tz = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(tz, "getDefault(...)");
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        // The locale comes from the wrapped context's language rather than the device locale, so
        // field order and month names follow the app language setting.
        Locale locale = LanguageManager.codeToLocale(LanguageManager.getCurrentLanguage(ctx));
        // Asks the platform for the best pattern covering year, month, day, hour and minute; the
        // fixed slash pattern is used only if that lookup throws.
        String pattern = getBestDatePattern(locale, "yMMddHHmm", "yyyy/MM/dd HH:mm");
        // A new SimpleDateFormat is built on each call and never stored, so no formatter instance
        // is shared between calls or threads.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
        sdf.setTimeZone(tz);
        String format = sdf.format(new Date(timestamp));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Returns the title unchanged when it has any non-whitespace character, otherwise builds an
     * untitled label from the timestamp. The title is not trimmed, so " Notes " keeps its spaces.
     */
    public static String formatTitleOrTimestamp(long timestamp, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Blank means empty or whitespace only, so "" and "   " both fall through to the timestamp
        // path; a null title is rejected by the check above.
        if (!StringsKt.isBlank(title)) {
            return title;
        }
        TimeZone tz = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(tz, "getDefault(...)");
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        Locale locale = LanguageManager.codeToLocale(LanguageManager.getCurrentLanguage(ctx));
        // A shorter skeleton with abbreviated month, day, hour and minute and no year; the
        // fallback is month-day with 24-hour time.
        String pattern = getBestDatePattern(locale, "MMMdHm", "MM-dd HH:mm");
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
        sdf.setTimeZone(tz);
        String format = sdf.format(new Date(timestamp));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // The formatted date becomes the single argument of memo_untitled_title.
        Object[] args = {format};
        // The cache check runs a second time here; it normally finds the context from the first
        // check still current and rebuilds only if the language code changed between the two
        // reads.
        OblaNexApplication app2 = MxStrings.application;
        if (app2 == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code2 = LanguageManager.getCurrentLanguage(app2);
        Context ctx2 = MxStrings.appContext;
        if (ctx2 == null || !Intrinsics.areEqual(MxStrings.configKey, code2)) {
            ctx2 = LanguageManager.wrapContext(app2);
            MxStrings.appContext = ctx2;
            MxStrings.configKey = code2;
        }
        return ResourceHelper.getFormattedString(args, 1, ctx2, R.string.memo_untitled_title, "getString(...)");
    }

    /**
     * Returns memo_action_back from the cached language context, rebuilding that context first
     * when the saved language code no longer matches the application's.
     */
    public static String getActionBack() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        // Reads from the context chosen by the check above, so the text matches the language code
        // now stored in MxStrings.configKey.
        String string = ctx.getString(R.string.memo_action_back);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_action_delete; getDeleteAction, getDeleteItemAction and getDeleteConfirmAction
     * read the same resource, so editing that entry changes all four.
     */
    public static String getActionDelete() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_action_delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_action_discard as stored; getString inserts no arguments, so the resource text
     * comes back verbatim.
     */
    public static String getActionDiscard() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_action_discard);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_action_generate through the same language-checked context; a language switch
     * between two calls makes the second call rebuild the context.
     */
    public static String getActionGenerate() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_action_generate);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_action_more, throwing IllegalStateException instead of falling back to any
     * default text when MxStrings.application is not set.
     */
    public static String getActionMore() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_action_more);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_action_rename; the null check after getString fails fast rather than passing a
     * null string to callers.
     */
    public static String getActionRename() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_action_rename);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_action_search from the wrapped context, so the label follows the app language
     * instead of the device language.
     */
    public static String getActionSearch() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_action_search);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_action_share using the cached wrapped context; no new context is built while
     * the language code is unchanged.
     */
    public static String getActionShare() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_action_share);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    // Falls back to the given pattern when the platform cannot build one for the skeleton
    public static String getBestDatePattern(Locale locale, String skeleton, String fallback) {
        // Holds either the platform pattern or a Result.Failure wrapping the caught throwable, so
        // one variable carries both outcomes until the final choice.
        Object pattern;
        try {
            // Throwable is caught, not only Exception, so even an error raised by the platform
            // lookup leads to the fallback.
            pattern = DateFormat.getBestDateTimePattern(locale, skeleton);
        } catch (Throwable th) {
            pattern = ResultKt.createFailure(th);
        }
        // Any failure object selects the fallback; e.g. with skeleton "yMMddHHmm" a throwing
        // lookup yields "yyyy/MM/dd HH:mm". A pattern returned normally is used as it is.
        return (String) (!(pattern instanceof Result.Failure) ? pattern : fallback);
    }

    /**
     * Returns memo_cancel; getCancelAction reads the same resource, so both always show identical
     * text.
     */
    public static String getCancel() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_cancel);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Same resource and same steps as getCancel; the two can only diverge if one of them is edited
     * to use another id.
     */
    public static String getCancelAction() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_cancel);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_category_all from the language-checked context.
     */
    public static String getCategoryAll() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_category_all);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_category_none; like the other getters it needs MxStrings.application before the
     * first call.
     */
    public static String getCategoryNone() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_category_none);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_confirm through the shared cached context.
     */
    public static String getConfirm() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_confirm);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Third reader of memo_action_delete, identical in result to getActionDelete.
     */
    public static String getDeleteAction() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_action_delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Another reader of memo_action_delete; its result always matches getActionDelete and
     * getDeleteAction.
     */
    public static String getDeleteItemAction() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_action_delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Also returns memo_action_delete, so the confirm button of a delete prompt shows the same
     * word as the plain delete action.
     */
    public static String getDeleteConfirmAction() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_action_delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_delete_title, the fixed text that sits beside formatDeleteMessage's
     * count-filled message.
     */
    public static String getDeleteTitle() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_delete_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Picks one of two labels: CLOUD gives memo_engine_cloud, and every other SettingsItem value
     * gives memo_engine_on_device. A constant added to SettingsItem later would also get the
     * on-device label unless a branch is added here.
     */
    public static String getEngineLabel(memo.MemoPrefs.SettingsItem engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        // Compares by identity against the enum constant; a null engine never reaches this point
        // because of the check above.
        if (engine == memo.MemoPrefs.SettingsItem.CLOUD) {
            OblaNexApplication app = MxStrings.application;
            if (app == null) {
                throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
            }
            String code = LanguageManager.getCurrentLanguage(app);
            Context ctx = MxStrings.appContext;
            if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
                ctx = LanguageManager.wrapContext(app);
                MxStrings.appContext = ctx;
                MxStrings.configKey = code;
            }
            String string = ctx.getString(R.string.memo_engine_cloud);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // Second copy of the context check for the non-cloud branch; exactly one of the two copies
        // runs per call.
        OblaNexApplication app2 = MxStrings.application;
        if (app2 == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code2 = LanguageManager.getCurrentLanguage(app2);
        Context ctx2 = MxStrings.appContext;
        if (ctx2 == null || !Intrinsics.areEqual(MxStrings.configKey, code2)) {
            ctx2 = LanguageManager.wrapContext(app2);
            MxStrings.appContext = ctx2;
            MxStrings.configKey = code2;
        }
        String string2 = ctx2.getString(R.string.memo_engine_on_device);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return string2;
    }

    /**
     * Returns memo_filter_add_label from the cached wrapped context.
     */
    public static String getFilterAddLabel() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_filter_add_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_filter_section_purpose, refreshed when the language code stored in
     * MxStrings.configKey is stale.
     */
    public static String getFilterSectionPurpose() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_filter_section_purpose);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_generate_label_auto using the same language check as the other getters.
     */
    public static String getGenerateLabelAuto() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_generate_label_auto);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_layout_grid; paired with getLayoutList, which differs only in the resource id.
     */
    public static String getLayoutGrid() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_layout_grid);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_layout_list through the same cached context as getLayoutGrid.
     */
    public static String getLayoutList() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_layout_list);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_markers_title from the language-wrapped context.
     */
    public static String getMarkersTitle() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_markers_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_more_export_audio, throwing IllegalStateException while MxStrings.application
     * is unset.
     */
    public static String getMoreExportAudio() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_more_export_audio);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_move_empty_hint as stored in the current language's resources.
     */
    public static String getMoveEmptyHint() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_move_empty_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_move_title, refreshing the wrapped context first if the language changed since
     * the last lookup.
     */
    public static String getMoveTitle() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_move_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_note_title through the cached context.
     */
    public static String getNoteTitle() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_note_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /** The clipboard label of copied memo text (the app's other copy action uses "mx"). */
    public static String getClipLabel() {
        // Constant returned without touching the language context, so it works before
        // MxStrings.application is set and does not change with the app language.
        return "mx";
    }

    /**
     * Returns memo_permission_mic_message from the language-checked context; the text is fixed,
     * with no arguments inserted.
     */
    public static String getPermissionMicMessage() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_permission_mic_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_photo_sheet_title through the shared cached context.
     */
    public static String getPhotoSheetTitle() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_photo_sheet_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_recording_paused; a language change while a recording is shown takes effect on
     * the next call.
     */
    public static String getRecordingPaused() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_recording_paused);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_recording_title from the wrapped context.
     */
    public static String getRecordingTitle() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_recording_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_record_live_broken, reusing the cached context unless the language code
     * changed.
     */
    public static String getRecordLiveBroken() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_record_live_broken);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_record_live_need_model as stored for the current language.
     */
    public static String getRecordLiveNeedModel() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_record_live_need_model);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_record_live_off through the same cache check as its sibling live-record
     * getters.
     */
    public static String getRecordLiveOff() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_record_live_off);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_ring_ack_failed; like the other getters it fails fast with
     * IllegalStateException when MxStrings.application is null.
     */
    public static String getRingAckFailed() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_ring_ack_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_merge_failed from the language-checked context.
     */
    public static String getMergeFailed() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_merge_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_ring_sync_title, the fixed heading that pairs with the count text from
     * formatRingSyncCount.
     */
    public static String getSyncTitle() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_ring_sync_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_record_listening through the cached wrapped context.
     */
    public static String getRecordListening() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_record_listening);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_rename_placeholder as stored, with nothing inserted into it.
     */
    public static String getRenamePlaceholder() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_rename_placeholder);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_retranscribe_message from the current language's resources.
     */
    public static String getRetranscribeMessage() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_retranscribe_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_settings_engine, the heading under which getEngineLabel's values appear.
     */
    public static String getSettingsEngine() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_settings_engine);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_settings_style, whose options can be translated through lookupOrFallback and
     * STYLE_LABELS.
     */
    public static String getSettingsStyle() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_settings_style);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_share_audio through the shared cached context.
     */
    public static String getShareAudio() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_share_audio);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_share_link, refreshing the wrapped context first when the language code is
     * stale.
     */
    public static String getShareLink() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_share_link);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_share_link_step_audio from the language-checked context.
     */
    public static String getShareLinkStepAudio() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_share_link_step_audio);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_speaker_rename_title; speaker names themselves come from formatSpeakerName.
     */
    public static String getSpeakerRenameTitle() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_speaker_rename_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Maps a status string to one of four resources; any value other than "processing",
     * "processed" or "failed", including "" or a different case such as "Failed", shows the
     * pending label.
     */
    public static String getStatusLabel(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        int resId;
        // A string switch matches with equals, so matches are exact and case-sensitive.
        switch (status) {
            case "processing":
                resId = R.string.memo_status_processing;
                break;
            case "processed":
                resId = R.string.memo_status_processed;
                break;
            case "failed":
                resId = R.string.memo_status_failed;
                break;
            // The default branch serves as the pending case, so "pending" needs no case of its
            // own.
            default:
                resId = R.string.memo_status_pending;
                break;
        }
        // The resource id is fixed before any context work, so only one lookup follows, whichever
        // branch was taken.
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_tab_live from the cached wrapped context.
     */
    public static String getTabLive() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_tab_live);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_tab_summary through the same language check as the other tab labels.
     */
    public static String getTabSummary() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_tab_summary);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_tab_transcript, rebuilt context included when the language code changed.
     */
    public static String getTabTranscript() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_tab_transcript);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_todos_title from the language-checked context.
     */
    public static String getTodosTitle() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_todos_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_toast_copied as stored for the current language.
     */
    public static String getToastCopied() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_toast_copied);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_toast_export_failed; it counterpart on success is getToastExported.
     */
    public static String getToastExportFailed() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_toast_export_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_toast_exported through the cached wrapped context.
     */
    public static String getToastExported() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_toast_exported);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_toast_no_content from the current language's resources.
     */
    public static String getToastNoContent() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_toast_no_content);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Returns memo_toast_share_failed, throwing IllegalStateException while MxStrings.application
     * is unset.
     */
    public static String getToastShareFailed() {
        OblaNexApplication app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        String code = LanguageManager.getCurrentLanguage(app);
        Context ctx = MxStrings.appContext;
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
            ctx = LanguageManager.wrapContext(app);
            MxStrings.appContext = ctx;
            MxStrings.configKey = code;
        }
        String string = ctx.getString(R.string.memo_toast_share_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Translates a preset key through PRESET_LABELS; unknown keys come back untouched, e.g. "work"
     * stays "work" while "idea" returns the localized idea label. The application must be
     * installed only when the key is found.
     */
    public static String lookupLabel(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The cast is needed because PRESET_LABELS is declared as Object; a missing key yields
        // null and skips all context work.
        Integer resId = (Integer) ((Map) PRESET_LABELS).get(key);
        if (resId != null) {
            int stringId = resId.intValue();
            OblaNexApplication app = MxStrings.application;
            if (app == null) {
                throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
            }
            String code = LanguageManager.getCurrentLanguage(app);
            Context ctx = MxStrings.appContext;
            if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
                ctx = LanguageManager.wrapContext(app);
                MxStrings.appContext = ctx;
                MxStrings.configKey = code;
            }
            String string = ctx.getString(stringId);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // The key is returned as given, neither trimmed nor translated.
        return key;
    }

    /**
     * Resolves a style key in three steps: STYLE_LABELS translation, then the trimmed fallback,
     * then the key itself. E.g. ("custom", "  My style ") gives "My style", and ("custom", "   ")
     * gives "custom".
     */
    public static String lookupOrFallback(String key, String fallback) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Only STYLE_LABELS is consulted, so a preset key such as "meeting" is not translated here
        // and falls through to the fallback.
        Integer resId = (Integer) ((Map) STYLE_LABELS).get(key);
        if (resId != null) {
            int stringId = resId.intValue();
            OblaNexApplication app = MxStrings.application;
            if (app == null) {
                throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
            }
            String code = LanguageManager.getCurrentLanguage(app);
            Context ctx = MxStrings.appContext;
            if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, code)) {
                ctx = LanguageManager.wrapContext(app);
                MxStrings.appContext = ctx;
                MxStrings.configKey = code;
            }
            String string = ctx.getString(stringId);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // Kotlin's trim removes leading and trailing characters for which isWhitespace holds,
        // leaving inner spaces in place.
        String trimmed = StringsKt.trim(fallback).toString();
        // After trimming, blank means empty, so this step rejects fallbacks that were whitespace
        // only and hands over to the key.
        if (!StringsKt.isBlank(trimmed)) {
            return trimmed;
        }
        return key;
    }

    /**
     * Returns a translated preset label when MemoCategories.lookupCategory maps the raw text to a
     * tag, otherwise the raw text with outer whitespace removed.
     */
    public static String resolveText(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // A non-null tag goes through lookupLabel, which returns the tag itself when it is not a
        // preset key, so such a tag is shown instead of the raw text.
        String tag = MemoCategories.lookupCategory(raw);
        if (tag != null) {
            return lookupLabel(tag);
        }
        // Only this path trims, and the raw input plays no further part once a tag has been found.
        return StringsKt.trim(raw).toString();
    }
}
