/*
 * Row types for a language list, as final subclasses nested in an abstract base. One is a header
 * with a title and another is a header with a letter. The other two each wrap a LanguageModel.
 * Each subclass has value equality over its single field and matches only instances of its own
 * class. toString prints a short label without the Item suffix.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import w.f_2;

public abstract class ProfileListItem {
    public static final int $stable = 0;

    /**
     * Row wrapping a LanguageModel. It is kept apart from CommonLanguageItem by class, not by
     * content.
     */
    public static final class AllLanguageItem extends ProfileListItem {
        public static final int $stable = 0;
        private final LanguageModel language;

        public AllLanguageItem(LanguageModel languageModel) {
            this.language = languageModel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because the check is on the exact subclass, an AllLanguageItem never equals a
            // CommonLanguageItem, even when both hold the same language.
            if (!(obj instanceof AllLanguageItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.language, ((AllLanguageItem) obj).language);
        }

        public final LanguageModel getLanguage() {
            return this.language;
        }

        @Override
        public int hashCode() {
            // Delegates to LanguageModel.hashCode, so a change in the selection flag also changes
            // this row's hash.
            return this.language.hashCode();
        }

        @Override
        public String toString() {
            return "AllLanguage(language=" + this.language + ")";
        }
    }

    /**
     * Header row holding a title string. The title is stored without a null check.
     */
    public static final class CommonHeaderItem extends ProfileListItem {
        public static final int $stable = 0;
        private final String title;

        public CommonHeaderItem(String title) {
            this.title = title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CommonHeaderItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.title, ((CommonHeaderItem) obj).title);
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public int hashCode() {
            return this.title.hashCode();
        }

        @Override
        public String toString() {
            return f_2.a("CommonHeader(title=", this.title, ")");
        }
    }

    /**
     * Row wrapping a LanguageModel, compared only against other CommonLanguageItem instances.
     */
    public static final class CommonLanguageItem extends ProfileListItem {
        public static final int $stable = 0;
        private final LanguageModel language;

        public CommonLanguageItem(LanguageModel languageModel) {
            this.language = languageModel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Same exact-class check as AllLanguageItem, so the two row kinds never compare equal.
            if (!(obj instanceof CommonLanguageItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.language, ((CommonLanguageItem) obj).language);
        }

        public final LanguageModel getLanguage() {
            return this.language;
        }

        @Override
        public int hashCode() {
            return this.language.hashCode();
        }

        @Override
        public String toString() {
            return "CommonLanguage(language=" + this.language + ")";
        }
    }

    /**
     * Header row holding a letter string, which is the only field of these row types that is
     * null-checked.
     */
    public static final class LetterHeaderItem extends ProfileListItem {
        public static final int $stable = 0;
        private final String letter;

        public LetterHeaderItem(String letter) {
            // A null letter throws here, before the item is built.
            Intrinsics.checkNotNullParameter(letter, "letter");
            this.letter = letter;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LetterHeaderItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.letter, ((LetterHeaderItem) obj).letter);
        }

        public final String getLetter() {
            return this.letter;
        }

        @Override
        public int hashCode() {
            return this.letter.hashCode();
        }

        @Override
        public String toString() {
            return f_2.a("LetterHeader(letter=", this.letter, ")");
        }
    }
}
