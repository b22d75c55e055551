package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblanex.ai.main.ui.MainActivity;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Me tab: the user card shows the account (a guest gets the default name) and the language row opens that settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = OblaNexApplication.class)
public class MeTabTest {
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void showsAccountAndOpensSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileHomeFragment me = (ProfileHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f3");
        assertNotNull(me);
        View root = me.requireView();
        TextView name = root.findViewById(R.id.mx_user_name);
        assertFalse(String.valueOf(name.getText()).isEmpty());

        ViewGroup rows = root.findViewById(R.id.mx_settings_list);
        String language = activity.getString(R.string.profile_item_language);
        View languageRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) if (hasText(rows.getChildAt(i), language)) languageRow = rows.getChildAt(i);
        assertNotNull(languageRow);
        languageRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.oblanex.ai.profile.ui.language.LanguageActivity", next.getComponent().getClassName());
    }
}
