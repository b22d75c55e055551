/*
 * Assembles the profile home model: it reads a user name and item labels from string resources,
 * pairs each label with a fixed string id and a drawable, and hands the items to ProfileHome
 * together with the shared theme options.
 */
package app.profile2;

import android.content.Context;

import com.oblanex.app.R;

import java.util.List;

import app.profile.ProfileHome;
import app.profile.ProfileUser;
import app.profile.SettingItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import theme.ThemeOption;
import theme.ThemeOptions;

public final class ProfileMenuFactory {
    /**
     * Builds the profile home from string resources: a default user name, six setting items in
     * display order and the theme options.
     */
    public static ProfileHome buildProfileMenu(Context context) {
        // checkNotNullExpressionValue throws a NullPointerException if getString returned null, so
        // a missing label fails here rather than later inside ProfileUser or SettingItem.
        String string = context.getString(R.string.profile_user_default_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ProfileUser profileUser = new ProfileUser(string);
        String string2 = context.getString(R.string.profile_item_personal);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(R.string.profile_item_personal_value);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = context.getString(R.string.profile_item_language);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = context.getString(R.string.profile_item_theme);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = context.getString(R.string.profile_item_feedback);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        String string7 = context.getString(R.string.profile_item_about);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        String string8 = context.getString(R.string.profile_item_shop);
        // List order, not the order the strings were read, sets the item order: "shop" comes
        // before "about" although its label is fetched last. Only "personal" gets a value string;
        // the others pass "".
        List list = CollectionsKt.listOf(
                new SettingItem("personal", string2, R.drawable.profile_ic_set_user, string3),
                new SettingItem("language", string4, R.drawable.profile_ic_set_globe, ""),
                new SettingItem("theme", string5, R.drawable.profile_ic_set_palette, ""),
                new SettingItem("feedback", string6, R.drawable.profile_ic_set_feedback, ""),
                new SettingItem("shop", string8, R.drawable.profile_ic_set_shop, ""),
                new SettingItem("about", string7, R.drawable.profile_ic_set_shield, ""));
        // The static ThemeOptions.options list is passed as is, not built anew on each call.
        List<ThemeOption> themeOptions = ThemeOptions.options;
        return new ProfileHome(profileUser, list, themeOptions);
    }
}
