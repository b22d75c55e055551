/*
 * Immutable language list entry with a display name, an English name, a language code and a
 * selection flag. A selection change goes through withSelected, which copies the other three
 * fields into a new instance. equals and hashCode cover all four fields, so the same language with
 * a different selection compares unequal.
 */
package app.profile;

import k0.l_2;

import kotlin.jvm.internal.Intrinsics;

import n5.h0_2;

public final class LanguageModel {
    public static final int $stable = 0;
    private final String code;
    private final String englishName;
    private final boolean isSelected;
    private final String name;

    public LanguageModel(String name, String englishName, String code, boolean isSelected) {
        this.name = name;
        this.englishName = englishName;
        this.code = code;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) obj;
        if (!Intrinsics.areEqual(this.name, languageModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishName, languageModel.englishName)) {
            return false;
        }
        // The selection flag is compared only after name, English name and code have all matched.
        if (Intrinsics.areEqual(this.code, languageModel.code)) {
            return this.isSelected == languageModel.isSelected;
        }
        return false;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getEnglishName() {
        return this.englishName;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Combines name, englishName and code through helper calls with 31 as factor. It then adds
        // Boolean.hashCode(isSelected), which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isSelected) + l_2.a(this.code, l_2.a(this.englishName, this.name.hashCode() * 31, 31), 31);
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * The constructor does not check for nulls, so these checks are where a null name, English
     * name or code is first rejected. A source holding a null field throws here.
     */
    public static LanguageModel withSelected(LanguageModel source, boolean selected) {
        String name = source.name;
        String englishName = source.englishName;
        String code = source.code;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(englishName, "englishName");
        Intrinsics.checkNotNullParameter(code, "code");
        return new LanguageModel(name, englishName, code, selected);
    }

    @Override
    public String toString() {
        String name = this.name;
        String englishName = this.englishName;
        String code = this.code;
        boolean selected = this.isSelected;
        StringBuilder builder = h0_2.a("LanguageModel(name=", name, ", englishName=", englishName, ", code=");
        builder.append(code);
        builder.append(", isSelected=");
        builder.append(selected);
        builder.append(")");
        return builder.toString();
    }
}
