/*
 * RecyclerView adapter for the language picker that draws four row kinds from a list of
 * ProfileListItem: a common-languages header, common language tiles, letter headers and full-list
 * language rows. getItemViewType maps each item class to a type number, onCreateViewHolder
 * inflates the matching layout and holder for that number, and onBindViewHolder casts the holder
 * back and fills it, so the three methods must agree on the mapping. Selected languages are
 * highlighted with the accent chosen by the theme_index preference. Tapping a language row passes
 * its LanguageModel to the listener.
 */
package app.ui.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.oblanex.app.R;

import databinding.AllLanguageItemBinding;
import databinding.CommonHeaderBinding;
import databinding.CommonLanguageItemBinding;
import databinding.LetterHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import l1.b1_2;

import androidx.core.content.ContextCompat;

import app.profile.LanguageModel;
import app.profile.ProfileListItem;

import theme.ThemePalettes;

import kotlin.NoWhenBranchMatchedException;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the LanguageModel of a tapped row through LanguageItemClickListener and
     * LanguageAllItemClickListener.
     */
    public final LanguageSelectHandler listener;
    /**
     * Rows in display order, read by position in every callback; the adapter itself never adds to
     * it, so whoever fills it must also notify the adapter.
     */
    public final ArrayList items;

    public LanguageAdapter(LanguageSelectHandler listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Types: CommonHeaderItem 0, CommonLanguageItem 1, LetterHeaderItem 2, AllLanguageItem 3.
        // LanguageSpanSizeLookup relies on 1 meaning a half-width tile.
        ProfileListItem profileListItem = (ProfileListItem) this.items.get(i);
        if (profileListItem instanceof ProfileListItem.CommonHeaderItem) {
            return 0;
        }
        if (profileListItem instanceof ProfileListItem.CommonLanguageItem) {
            return 1;
        }
        if (profileListItem instanceof ProfileListItem.LetterHeaderItem) {
            return 2;
        }
        if (profileListItem instanceof ProfileListItem.AllLanguageItem) {
            return 3;
        }
        // Reached only by a ProfileListItem subtype outside these four.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProfileListItem profileListItem = (ProfileListItem) this.items.get(i);
        if (profileListItem instanceof ProfileListItem.CommonHeaderItem) {
            // The cast holds because onCreateViewHolder built this holder for view type 0; a
            // changed mapping would fail here with ClassCastException.
            CommonHeaderHolder commonHeaderHolder = (CommonHeaderHolder) holder;
            ProfileListItem.CommonHeaderItem commonHeaderItem = (ProfileListItem.CommonHeaderItem) profileListItem;
            commonHeaderHolder.binding.title.setText(commonHeaderItem.getTitle());
            return;
        }
        if (profileListItem instanceof ProfileListItem.CommonLanguageItem) {
            CommonItemHolder commonItemHolder = (CommonItemHolder) holder;
            // The language is null-checked, then the binding's root context supplies preferences,
            // dimensions and colours.
            LanguageModel language = ((ProfileListItem.CommonLanguageItem) profileListItem).getLanguage();
            Intrinsics.checkNotNullParameter(language, "language");
            CommonLanguageItemBinding commonLanguageItemBinding = commonItemHolder.binding;
            View root = commonLanguageItemBinding.root;
            TextView textView = commonLanguageItemBinding.name;
            Context context = root.getContext();
            List<ThemePalettes.Background> list = ThemePalettes.accents;
            Intrinsics.checkNotNull(context);
            // The theme index is read from preferences on every bind, defaulting to 2, so a theme
            // change shows on the next rebind without recreating the adapter.
            int index = context.getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2);
            int argb = b1_2.h(ThemePalettes.getAccent(index).color);
            textView.setText(language.getName());
            View box = commonLanguageItemBinding.box;
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.profile_language_item_radius));
            // Selected tiles get the accent colour and others the profile_surface colour, on a
            // rounded shape sized by profile_language_item_radius.
            gradientDrawable.setColor(!language.isSelected() ? ContextCompat.getColor(context, R.color.profile_surface) : argb);
            box.setBackground(gradientDrawable);
            // -1 is opaque white as an ARGB int, used on the accent background; 0 and 8 below are
            // View.VISIBLE and View.GONE.
            textView.setTextColor(language.isSelected() ? -1 : ContextCompat.getColor(context, R.color.profile_text));
            commonLanguageItemBinding.check.setVisibility(language.isSelected() ? 0 : 8);
            View itemRoot = commonLanguageItemBinding.root;
            LanguageAdapter adapter = LanguageAdapter.this;
            // A new listener is set on every bind, so a recycled view always reports the language
            // it currently shows.
            itemRoot.setOnClickListener(new LanguageItemClickListener(adapter, language));
            return;
        }
        if (profileListItem instanceof ProfileListItem.LetterHeaderItem) {
            LetterHeaderHolder letterHeaderHolder = (LetterHeaderHolder) holder;
            ProfileListItem.LetterHeaderItem letterHeaderItem = (ProfileListItem.LetterHeaderItem) profileListItem;
            LetterHeaderBinding letterHeaderBinding = letterHeaderHolder.binding;
            letterHeaderBinding.letter.setText(letterHeaderItem.getLetter());
            TextView textView2 = letterHeaderBinding.letter;
            List<ThemePalettes.Background> list2 = ThemePalettes.accents;
            Context context2 = letterHeaderBinding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            int index2 = context2.getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2);
            // Letter headers use the dark accent for the same theme index.
            textView2.setTextColor(ThemePalettes.getAccentDarkArgb(index2));
            return;
        }
        if (!(profileListItem instanceof ProfileListItem.AllLanguageItem)) {
            throw new NoWhenBranchMatchedException();
        }
        AllItemHolder allItemHolder = (AllItemHolder) holder;
        LanguageModel language2 = ((ProfileListItem.AllLanguageItem) profileListItem).getLanguage();
        Intrinsics.checkNotNullParameter(language2, "language");
        AllLanguageItemBinding allLanguageItemBinding = allItemHolder.binding;
        View root2 = allLanguageItemBinding.root;
        ImageView imageView = allLanguageItemBinding.check;
        Context context3 = root2.getContext();
        allLanguageItemBinding.name.setText(language2.getName());
        // The English name is wrapped in parentheses, so "German" becomes "(German)".
        allLanguageItemBinding.english.setText("(" + language2.getEnglishName() + ")");
        imageView.setVisibility(language2.isSelected() ? 0 : 8);
        List<ThemePalettes.Background> list3 = ThemePalettes.accents;
        Intrinsics.checkNotNull(context3);
        int index3 = context3.getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2);
        // The check mark, shown only for the selected language, is tinted with the dark accent.
        imageView.setImageTintList(ColorStateList.valueOf(ThemePalettes.getAccentDarkArgb(index3)));
        View itemRoot2 = allLanguageItemBinding.root;
        LanguageAdapter adapter2 = LanguageAdapter.this;
        // Uses the same listener route as common tiles, so both row kinds select a language the
        // same way.
        itemRoot2.setOnClickListener(new LanguageAllItemClickListener(adapter2, language2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // One inflater from the parent's context serves all types; each layout is inflated with
        // attachToRoot false, as RecyclerView attaches item views itself.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (i == 0) {
            View inflate = from.inflate(R.layout.profile_item_language_common_header, parent, false);
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            // The header layout's root is itself the TextView, so it serves as both root and
            // title.
            CommonHeaderBinding commonHeaderBinding = new CommonHeaderBinding((TextView) inflate, (TextView) inflate);
            return new CommonHeaderHolder(commonHeaderBinding);
        }
        if (i == 1) {
            View inflate2 = from.inflate(R.layout.profile_item_language_common, parent, false);
            // i2 is updated before each lookup, so the exception names the first required child
            // that is missing.
            int i2 = R.id.mx_check;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, i2);
            if (imageView != null) {
                i2 = R.id.mx_language_box;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate2, i2);
                if (linearLayout != null) {
                    i2 = R.id.mx_language_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, i2);
                    if (textView != null) {
                        FrameLayout frameLayout = (FrameLayout) inflate2;
                        CommonLanguageItemBinding commonLanguageItemBinding = new CommonLanguageItemBinding(frameLayout, imageView, linearLayout, textView);
                        return new CommonItemHolder(commonLanguageItemBinding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
        // Any type other than 0, 1 and 2 falls into the full-list row layout, not only 3.
        if (i != 2) {
            View inflate3 = from.inflate(R.layout.profile_item_language_all, parent, false);
            int i3 = R.id.mx_check;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate3, i3);
            if (imageView2 != null) {
                i3 = R.id.mx_language_english;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate3, i3);
                if (textView2 != null) {
                    i3 = R.id.mx_language_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate3, i3);
                    if (textView3 != null) {
                        LinearLayout linearLayout2 = (LinearLayout) inflate3;
                        AllLanguageItemBinding allLanguageItemBinding = new AllLanguageItemBinding(linearLayout2, imageView2, textView2, textView3);
                        return new AllItemHolder(allLanguageItemBinding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
        }
        View inflate4 = from.inflate(R.layout.profile_item_language_letter_header, parent, false);
        if (inflate4 == null) {
            throw new NullPointerException("rootView");
        }
        // Like the common header, the letter header's root TextView doubles as its text view.
        TextView textView4 = (TextView) inflate4;
        LetterHeaderBinding letterHeaderBinding = new LetterHeaderBinding(textView4, textView4);
        return new LetterHeaderHolder(letterHeaderBinding);
    }

    /**
     * Each holder keeps its view binding so binds reach child views without searching for them
     * again.
     */
    public final class CommonHeaderHolder extends RecyclerView.ViewHolder {
        public final CommonHeaderBinding binding;

        public CommonHeaderHolder(CommonHeaderBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holds the tile binding: root, check mark, box and name views.
     */
    public final class CommonItemHolder extends RecyclerView.ViewHolder {
        public final CommonLanguageItemBinding binding;

        public CommonItemHolder(CommonLanguageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for the full-list row, created for type 3 and any other unmatched type.
     */
    public final class AllItemHolder extends RecyclerView.ViewHolder {
        public final AllLanguageItemBinding binding;

        public AllItemHolder(AllLanguageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for view type 2, built by the final branch of onCreateViewHolder.
     */
    public final class LetterHeaderHolder extends RecyclerView.ViewHolder {
        public final LetterHeaderBinding binding;

        public LetterHeaderHolder(LetterHeaderBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
