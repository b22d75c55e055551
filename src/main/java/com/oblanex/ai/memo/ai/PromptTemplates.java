/*
 * Builds the system prompt for summarising a transcript from a MemoStyle and a PromptVars.
 * buildPrompt switches on the style's mode: REPLACE uses only the style's filled template, while
 * APPEND places the filled template between fixed instruction text and a field list. fillTemplate
 * substitutes placeholder values through PromptPlaceholderResolver. The built-in APPEND style is
 * the fallback when a replacement template comes out blank.
 */
package com.oblanex.ai.memo.ai;

/**
 * 总结稿提示词：按样式拼系统提示词，并填模板里的 {{占位符}}。
 */
public final class PromptTemplates {

    private static final String TAG = "MemoPrompt";

    /**
     * 内置样式：追加模式，其余参数取默认值。
     */
    private static final MemoStyle BUILT_IN = new MemoStyle("standard", "standard", "", 0, MemoStyle.MemoStyleState.ACTIVE, MemoStyle.MemoStyleMode.APPEND, "");

    /** {{ name }} 形式的占位符 */
    private static final kotlin.text.Regex PLACEHOLDER = new kotlin.text.Regex("\\{\\{\\s*([A-Za-z0-9_]+)\\s*\\}\\}");

    public static final PromptTemplates INSTANCE = new PromptTemplates();
    public static final int $stable = 8;

    /**
     * 拼给模型的总结系统提示词。替换模式填完为空时退回内置样式。
     */
    public static String buildPrompt(MemoStyle style, PromptVars vars) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "style");
        // Only REPLACE and APPEND are handled; any other mode value throws.
        switch (style.getMode()) {
            case REPLACE:
                {
                    // The template is filled before the blank check, and unknown placeholders
                    // become empty strings. So a template holding only "{{foo}}" and spaces
                    // becomes empty and triggers the fallback.
                    String replaced = kotlin.text.StringsKt.trim((CharSequence) fillTemplate(style.getTemplate(), vars)).toString();
                    // The fallback style is in APPEND mode, so this recursion goes at most one
                    // level deep.
                    return kotlin.text.StringsKt.isBlank(replaced)
                            ? buildPrompt(BUILT_IN, vars)
                            : replaced;
                }
            case APPEND:
                {
                    StringBuilder sb = new StringBuilder();
                    // The fixed opening text inserts the output language twice, once on each side
                    // of the middle phrase.
                    sb.append("\u4f60\u662f\u4f1a\u8bae\u4e0e\u8bed\u97f3\u7b14\u8bb0\u7684\u6574\u7406\u52a9\u624b\u3002\u7528\u6237\u4f1a\u7ed9\u4f60\u4e00\u6bb5\u8bed\u97f3\u8f6c\u5199\u6587\u672c\uff0c\u53ef\u80fd\u6709\u9519\u522b\u5b57\u548c\u53e3\u8bed\u5316\u8868\u8fbe\u3002\n\u8bf7\u53ea\u8f93\u51fa\u4e00\u4e2a JSON \u5bf9\u8c61\uff0c\u4e0d\u8981\u52a0 markdown \u4ee3\u7801\u56f4\u680f\uff0c\u4e0d\u8981\u5199\u4efb\u4f55\u89e3\u91ca\u3002\u5b57\u6bb5\u540d\u4fdd\u6301\u4e0b\u9762\u7ed9\u7684\u82f1\u6587\u5199\u6cd5\uff1b**\u5b57\u6bb5\u503c\u4e00\u5f8b\u7528"
                            + vars.getOutputLanguage()
                            + "\u5199**\u2014\u2014\u4e0d\u7ba1\u8f6c\u5199\u6587\u672c\u662f\u4ec0\u4e48\u8bed\u8a00\uff0c\u90fd\u7ffb\u8bd1\u6210"
                            + vars.getOutputLanguage()
                            + "\uff0c\u4eba\u540d\u3001\u54c1\u724c\u3001\u7f29\u5199\u8fd9\u7c7b\u4e13\u6709\u540d\u8bcd\u53ef\u4ee5\u4fdd\u7559\u539f\u6587\u3002\n");
                    // A custom template adds its own line between the opening text and the field
                    // list, but only when it is still non-blank after filling and trimming.
                    String custom = kotlin.text.StringsKt.trim((CharSequence) fillTemplate(style.getTemplate(), vars)).toString();
                    if (!kotlin.text.StringsKt.isBlank(custom)) {
                        sb.append(custom).append('\n');
                    }
                    StringBuilder builder = new StringBuilder("**\u5148\u5b9a\u6807\u7b7e\uff0c\u518d\u5199\u603b\u7ed3\u3002**\u4e25\u683c\u6309\u4e0b\u9762\u7ed9\u7684\u987a\u5e8f\u4f9d\u6b21\u8f93\u51fa\u8fd9\u4e94\u4e2a\u5b57\u6bb5\uff1a\u5148\u5224\u65ad\u8fd9\u6bb5\u5185\u5bb9\u5c5e\u4e8e\u54ea\u4e00\u7c7b\uff0c\u540e\u9762\u7684\u6807\u9898\u3001\u603b\u7ed3\u3001\u5206\u8282\u90fd\u8d34\u7740\u8fd9\u4e2a\u7c7b\u522b\u6765\u5199\u3002\u5b57\u6bb5\uff1a\npurpose: \u5b57\u7b26\u4e32\uff0c\u8fd9\u6bb5\u5185\u5bb9\u7684\u5206\u7c7b\u6807\u7b7e\uff0c\u4e0d\u8d85\u8fc7 ");
                    builder.append(vars.getPurposeLimit());
                    builder.append(" \u4e2a\u5b57\u7b26\u3002");
                    // Known categories are added only when non-blank, so an empty string leaves
                    // out that whole sentence.
                    if (!kotlin.text.StringsKt.isBlank(vars.getKnownCategories())) {
                        builder.append("**\u5148\u770b\u5df2\u6709\u6807\u7b7e\u91cc\u6709\u6ca1\u6709\u5bf9\u5f97\u4e0a\u7684\uff1a");
                        builder.append(vars.getKnownCategories());
                        builder.append("\u2014\u2014\u5bf9\u5f97\u4e0a\u5c31\u76f4\u63a5\u7167\u6284\u90a3\u4e2a\u8bcd\uff0c\u4e0d\u8981\u6539\u5199\u3001\u4e0d\u8981\u9020\u8fd1\u4e49\u8bcd\u3001\u4e0d\u8981\u52a0\u5b57**\uff1b\u786e\u5b9e\u4e00\u4e2a\u90fd\u4e0d\u6cbe\u8fb9\uff0c\u624d\u81ea\u5df1\u8d77\u4e00\u4e2a\u65b0\u7684\u3002");
                    }
                    // The title limit is appended as plain digits, so a limit of 20 appears as
                    // "20".
                    builder.append("\u5224\u65ad\u4e0d\u4e86\u5c31\u7ed9\u7a7a\u5b57\u7b26\u4e32\u3002\ntitle: \u5b57\u7b26\u4e32\uff0c\u4e0d\u8d85\u8fc7 ")
                            .append(vars.getTitleLimit())
                            .append(" \u4e2a\u5b57\u7b26\u7684\u6807\u9898\uff0c\u6982\u62ec\u8fd9\u6bb5\u5185\u5bb9\u8bb2\u4e86\u4ec0\u4e48\uff1b\u50cf\u7ed9\u4e00\u6761\u7b14\u8bb0\u8d77\u540d\uff0c\u4e0d\u8981\u5199\u6210\u4e00\u53e5\u8bdd\uff0c\u4e5f\u4e0d\u8981\u51fa\u73b0\u300c\u5f55\u97f3\u300d\u300c\u8f6c\u5199\u300d\u8fd9\u7c7b\u6ca1\u6709\u4fe1\u606f\u91cf\u7684\u8bcd\u3002\u62ff\u4e0d\u51c6\u5c31\u7ed9\u7a7a\u5b57\u7b26\u4e32\u3002\nsummary: \u5b57\u7b26\u4e32\uff0c\u4e24\u4e09\u53e5\u8bdd\u6982\u62ec\u8fd9\u6bb5\u5185\u5bb9\uff0c\u8d34\u7740 purpose \u5224\u5b9a\u7684\u90a3\u4e2a\u7c7b\u522b\u6765\u5199\u3002\nsections: \u6570\u7ec4\uff0c\u6bcf\u9879 {title, body}\uff0c\u628a\u5185\u5bb9\u5206\u6210 2-5 \u4e2a\u5c0f\u8282\uff1b\u5185\u5bb9\u592a\u77ed\u5c31\u7ed9\u7a7a\u6570\u7ec4\u3002\ntodos: \u6570\u7ec4\uff0c\u6bcf\u9879 {text}\uff0c\u660e\u786e\u63d0\u5230\u7684\u5f85\u529e\u6216\u884c\u52a8\u9879\uff1b\u6ca1\u6709\u5c31\u7ed9\u7a7a\u6570\u7ec4\uff0c\u4e0d\u8981\u7f16\u3002\n\u518d\u8bf4\u4e00\u904d\uff1apurpose / title / summary / sections / todos \u4e94\u4e2a\u5b57\u6bb5**\u6309\u8fd9\u4e2a\u987a\u5e8f**\u8f93\u51fa\uff0c\u503c\u5168\u90e8\u7528")
                            .append(vars.getOutputLanguage())
                            .append("\u5199\u3002");
                    sb.append(builder.toString());
                    return sb.toString();
                }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public static String fillTemplate(String template, PromptVars vars) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(template, "template");
        // A blank template returns an empty string at once, without running the regex.
        if (kotlin.text.StringsKt.isBlank(template)) {
            return "";
        }
        // A placeholder is letters, digits or underscores inside double braces, with optional
        // spaces. So "{{ today }}" and "{{today}}" both resolve, while "{{due-date}}" does not
        // match and stays in the text unchanged.
        return PLACEHOLDER.replace(template, new PromptPlaceholderResolver(vars));
    }

    /**
     * 内置样式：替换模式的自定义样式填空时退回到它。
     */
    public static MemoStyle getBuiltInStyle() {
        // Returns the same shared instance on every call.
        return BUILT_IN;
    }

    /**
     * 模板可用的占位符变量；purposeLimit 固定为 16。
     */
    public static final class PromptVars {
        public static final int $stable = 0;
        private final String outputLanguage;
        private final int titleLimit;
        private final int purposeLimit;
        private final String knownCategories;
        private final String today;

        public PromptVars(String outputLanguage, String knownCategories,
                          int titleLimit, String today) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(knownCategories, "knownCategories");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(today, "today");
            this.outputLanguage = outputLanguage;
            this.titleLimit = titleLimit;
            // purposeLimit is not a constructor parameter, so every instance carries the same
            // value and it never makes two instances differ.
            this.purposeLimit = 16;
            this.knownCategories = knownCategories;
            this.today = today;
        }

        public final String getKnownCategories() {
            return this.knownCategories;
        }

        public final String getOutputLanguage() {
            return this.outputLanguage;
        }

        public final int getPurposeLimit() {
            return this.purposeLimit;
        }

        public final int getTitleLimit() {
            return this.titleLimit;
        }

        public final String getToday() {
            return this.today;
        }

        @Override
        public final int hashCode() {
            // Combines the five fields by the multiply-by-31 scheme, in the same order that equals
            // compares them, so equal instances hash equally.
            return ((((this.outputLanguage.hashCode() * 31 + Integer.hashCode(this.titleLimit)) * 31
                    + Integer.hashCode(this.purposeLimit)) * 31) + this.knownCategories.hashCode()) * 31
                    + this.today.hashCode();
        }

        @Override
        public final String toString() {
            return "Vars(outputLanguage=" + this.outputLanguage + ", titleLimit=" + this.titleLimit + ", purposeLimit=" + this.purposeLimit + ", knownCategories=" + this.knownCategories + ", today=" + this.today + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PromptVars)) {
                return false;
            }
            PromptVars promptVars = (PromptVars) other;
            // Strings are compared with areEqual and ints by value; all five fields must match.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.outputLanguage, promptVars.outputLanguage) && this.titleLimit == promptVars.titleLimit && this.purposeLimit == promptVars.purposeLimit && kotlin.jvm.internal.Intrinsics.areEqual(this.knownCategories, promptVars.knownCategories) && kotlin.jvm.internal.Intrinsics.areEqual(this.today, promptVars.today);
        }
    }
}
