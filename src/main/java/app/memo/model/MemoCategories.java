/*
 * Maps free-form topic labels in many languages onto eight fixed English keys. The static block
 * builds ALIASES and then INDEX from one literal table, so both are final before any lookup runs.
 * Every lookup passes its input through normalizeKey, which trims it, lower-cases it and strips
 * all whitespace, and then looks that key up in INDEX. normalizeCategory and sameCategory sit on
 * top of that lookup. For input that is not registered, they fall back to the trimmed raw text.
 */
package app.memo.model;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * 主题标签集中注册表：规范名 ↔ 多语言别名同义词，以别名索引归一到规范名。
 * 规范名为英文稳定键。别名用于把用户用自身语言自定义的标签（如 "会議"）也映射回规范名。
 */
public final class MemoCategories {
    public static final int $stable = 8;
    public static final MemoCategories INSTANCE = new MemoCategories();

    /**
     * Canonical keys in a fixed order. Each entry is also a key of ALIASES and one of the string
     * constants below.
     */
    private static final List<String> ALL = kotlin.collections.CollectionsKt.listOf(new String[]{"meeting", "idea", "note", "conversation", "study", "travel", "vent", "mood"});

    /**
     * Canonical key to its alias list. The list is kept for reading; lookups go only through
     * INDEX.
     */
    private static final Map<String, List<String>> ALIASES;

    /**
     * Normalized alias key to canonical key. Canonical names are found only because each alias
     * list begins with its own capitalized spelling, for example "Meeting" gives "meeting". A new
     * category must therefore list its own name as an alias.
     */
    private static final Map<String, String> INDEX;

    /**
     * These constants are the exact strings that lookupCategory and normalizeCategory return for
     * registered input.
     */
    public static final String MEETING = "meeting";

    public static final String IDEA = "idea";

    public static final String NOTE = "note";

    public static final String CONVERSATION = "conversation";

    public static final String STUDY = "study";

    public static final String TRAVEL = "travel";

    public static final String VENT = "vent";

    public static final String MOOD = "mood";

    static {
        // Kotlin mapOf with several pairs keeps insertion order, and that order decides which
        // category wins when two aliases normalize to the same key.
        Map<String, List<String>> mapOf = MapsKt.mapOf(
                new Pair<>("meeting", kotlin.collections.CollectionsKt.listOf(new String[]{"Meeting", "会议", "會議", "Reunión", "Reunião", "Встреча", "会議", "회의", "Réunion", "Riunione", "اجتماع", "Toplantı", "Cuộc họp", "ประชุม", "Rapat", "Meetings", "会议记录", "會議記錄"})),
                new Pair<>("idea", kotlin.collections.CollectionsKt.listOf(new String[]{"Idea", "灵感", "靈感", "Ideia", "Идея", "ひらめき", "영감", "Idée", "Idee", "فكرة", "Fikir", "Ý tưởng", "ไอเดีย", "Ide", "Ideas", "闪念", "閃念", "閃き"})),
                new Pair<>("note", kotlin.collections.CollectionsKt.listOf(new String[]{"Note", "备忘", "備忘", "Nota", "Заметка", "メモ", "메모", "Notiz", "ملاحظة", "Not", "Ghi chú", "บันทึก", "Catatan", "Notes", "备忘录", "備忘錄"})),
                new Pair<>("conversation", kotlin.collections.CollectionsKt.listOf(new String[]{"Conversation", "对话", "對話", "Conversación", "Conversa", "Разговор", "会話", "대화", "Gespräch", "Conversazione", "محادثة", "Sohbet", "Trò chuyện", "บทสนทนา", "Percakapan", "Conversations", "谈话", "談話"})),
                new Pair<>("study", kotlin.collections.CollectionsKt.listOf(new String[]{"Study", "学习", "學習", "Estudio", "Estudo", "Учёба", "学習", "학습", "Études", "Lernen", "Studio", "دراسة", "Çalışma", "Học tập", "การเรียน", "Belajar", "Studies", "Учеба", "学习笔记", "學習筆記"})),
                new Pair<>("travel", kotlin.collections.CollectionsKt.listOf(new String[]{"Travel", "游记", "遊記", "Viaje", "Viagem", "Поездка", "旅行", "여행", "Voyage", "Reise", "Viaggio", "سفر", "Seyahat", "Du lịch", "ท่องเที่ยว", "Perjalanan", "Travels", "Путешествие", "旅游", "旅遊"})),
                new Pair<>("vent", kotlin.collections.CollectionsKt.listOf(new String[]{"Vent", "树洞", "樹洞", "Desahogo", "Desabafo", "Откровения", "本音", "속마음", "Confidences", "Luft machen", "Sfogo", "بوح", "İçini dökme", "Trải lòng", "ระบายความในใจ", "Curhat", "Venting"})),
                new Pair<>("mood", kotlin.collections.CollectionsKt.listOf(new String[]{"Mood", "情绪", "情緒", "Estado de ánimo", "Humor", "Настроение", "気分", "기분", "Humeur", "Stimmung", "Umore", "مزاج", "Ruh hâli", "Cảm xúc", "อารมณ์", "Suasana hati", "Moods", "心情"}))
        );
        ALIASES = mapOf;

        // 别名按归一键建立索引；同一键先登记者优先
        MapBuilder<String, String> builder = new MapBuilder<>();
        // Plural and variant spellings, such as "Meeting" and "Meetings", are separate entries
        // because normalizeKey does not stem words.
        for (Map.Entry<String, List<String>> entry : mapOf.entrySet()) {
            String canonical = entry.getKey();
            for (String alias : entry.getValue()) {
                // A later category cannot override an earlier claim on the same key. A duplicate
                // alias must be removed from one list rather than re-ordered, unless the earlier
                // claim is wanted.
                builder.putIfAbsent(normalizeKey(alias), canonical);
            }
        }
        INDEX = builder.build();
    }

    public static List<String> getAll() {
        return ALL;
    }

    /** 别名/规范名（按忽略大小写与空白的归一键）→ 规范名；未注册返回 null。 */
    public static String lookupCategory(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // For example, " 会議 " normalizes to "会議" and maps to "meeting", while "Work" returns null.
        return INDEX.get(normalizeKey(raw));
    }

    /** 注册表内归一到规范名；未注册（自定义标签）返回去掉首尾空白的原文。 */
    public static String normalizeCategory(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String it = lookupCategory(raw);
        // Unregistered labels are only trimmed. " Work " becomes "Work", and its case is kept.
        return it == null ? StringsKt.trim((CharSequence) raw).toString() : it;
    }

    /** 两个主题经注册表归一后比较，用于跨别名/同义表述判定同一主题。 */
    public static boolean sameCategory(String a, String b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // "Meeting" and "会议" compare equal, since both become "meeting". Unregistered labels
        // compare case-sensitively after the trim, so "Work" and "work" are not the same.
        return Intrinsics.areEqual(normalizeCategory(a), normalizeCategory(b));
    }

    /** 别名归一键：去掉首尾空白、转小写并移除全部空白字符。 */
    public static String normalizeKey(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String trimmed = StringsKt.trim((CharSequence) raw).toString();
        // Locale.ROOT keeps lower-casing independent of the device locale, so the same alias
        // always yields the same key.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lowerCase.length(); i++) {
            char c = lowerCase.charAt(i);
            // Interior whitespace is removed as well, so "Luft machen" and "luftmachen" share the
            // key "luftmachen".
            if (!CharsKt.isWhitespace(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
