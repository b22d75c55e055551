/*
 * Builds the first account-deletion page from an inflated layout, failing with a
 * NullPointerException that names the first required view it cannot find. It then builds two or
 * three title and hint pairs, asking the router-provided device service whether to add the device
 * pair. It reads a theme index from shared preferences to colour the dividers. Each pair is
 * inflated as a row with a divider between rows, and the login name from the intent is handed to
 * the listener on the next button.
 */
package com.oblanex.ai.profile.ui.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import app.theme.ThemedActivity;

import com.aleyn.router.LRouter;
import com.oblanex.app.R;

import databinding.DeleteAccountWarnBinding;

import deleteaccount.WarnBackListener;
import deleteaccount.WarnNextListener;

import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.cycle.DeviceSupport;

import theme.ThemePalettes;


/**
 * First step of account deletion. Lists what will be erased and offers a
 * single action that continues to the typed-confirmation step.
 * <p>
 * The device row is only listed when the device service reports a value
 * for this context (see {@code showDeviceRow} below).
 */
public final class DeleteAccountWarnActivity extends ThemedActivity {

    public DeleteAccountWarnBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.profile_activity_delete_warn, null, false);
        // missingId always holds the id currently being looked up, so the throw at the end names
        // the first view that was absent; each successful lookup moves it on to the next id.
        int missingId = R.id.mx_back;
        ImageButton back = (ImageButton) ViewBindings.findChildViewById(view, R.id.mx_back);
        if (back != null) {
            missingId = R.id.mx_delete_items;
            LinearLayout itemsView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mx_delete_items);
            if (itemsView != null) {
                missingId = R.id.mx_delete_next;
                TextView next = (TextView) ViewBindings.findChildViewById(view, R.id.mx_delete_next);
                if (next != null) {
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new DeleteAccountWarnBinding(root, back, itemsView, next);
                    setContentView(root);

                    binding.back.setOnClickListener(new WarnBackListener(this));

                    // A missing login_name extra becomes the empty string; this page does not
                    // reject a blank value and only passes it on to the next-button listener.
                    String login = getIntent().getStringExtra("login_name");
                    if (login == null) login = "";

                    // The device row shows only when the device service returns a value here.
                    boolean showDeviceRow;
                    // A null service, a null firmware value or any exception from the lookup or
                    // the call hides the device row instead of failing the page.
                    try {
                        Object resolved = LRouter.getByJava(DeviceSupport.class);
                        DeviceSupport support = (DeviceSupport) resolved;
                        String firmwareVersion = support != null ? support.getFirmwareVersion(this) : null;
                        showDeviceRow = firmwareVersion != null;
                    } catch (Exception e) {
                        showDeviceRow = false;
                    }

                    // The content and data rows are always present in that order, and the device
                    // row, when shown, is always third.
                    List<Pair<String, String>> rows = new java.util.ArrayList<>();
                    rows.add(new Pair<>(getString(R.string.profile_delete_item_content), getString(R.string.profile_delete_item_content_hint)));
                    rows.add(new Pair<>(getString(R.string.profile_delete_item_data), getString(R.string.profile_delete_item_data_hint)));
                    if (showDeviceRow) {
                        rows.add(new Pair<>(getString(R.string.profile_delete_item_device), getString(R.string.profile_delete_item_device_hint)));
                    }
                    List<Pair<String, String>> infoItems = rows;

                    List<ThemePalettes.Background> accents = ThemePalettes.accents;
                    SharedPreferences prefs = getSharedPreferences("mx_prefs", 0);
                    // When no theme_index has been stored, index 2 is used to pick the container
                    // colour for the dividers.
                    int themeId = prefs.getInt("theme_index", 2);
                    int brandArgb = ThemePalettes.getContainerArgb(themeId);

                    DeleteAccountWarnActivity activity = this;
                    // Clears any children the layout already declares so that the items container
                    // holds only the rows built below.
                    activity.binding.items.removeAllViews();
                    ListIterator iterator = infoItems.listIterator(0);
                    int i = 0;
                    while (iterator.hasNext()) {
                        Pair<String, String> item = (Pair<String, String>) iterator.next();
                        int i2 = i + 1;
                        // i counts up from 0, so it can only go negative after wrapping past
                        // Integer.MAX_VALUE; this guard turns that into an exception.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair<String, String> item2 = item;
                        String component1 = item2.getFirst();
                        String component2 = item2.getSecond();
                        // Inflating against the items container gives the row that parent's layout
                        // params, while attachToRoot false leaves the row detached until its texts
                        // are set and addView runs.
                        View row = activity.getLayoutInflater().inflate(R.layout.profile_item_delete_info,
                                activity.binding.items, false);
                        int missingRowId = R.id.mx_info_hint;
                        TextView hint = (TextView) ViewBindings.findChildViewById(row, R.id.mx_info_hint);
                        if (hint != null) {
                            missingRowId = R.id.mx_info_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(row, R.id.mx_info_title);
                            if (title != null) {
                                title.setText(component1);
                                hint.setText(component2);

                                // Hairline in the theme colour between rows, not after the last one.
                                activity.binding.items.addView((LinearLayout) row);
                                // With three rows the last index is 2, so dividers follow rows 0
                                // and 1 only, giving five children: row, divider, row, divider,
                                // row.
                                if (i != CollectionsKt.getLastIndex(infoItems)) {
                                    float density = getResources().getDisplayMetrics().density;
                                    View divider = new View(activity);
                                    divider.setBackgroundColor(brandArgb);
                                    // One dp is converted to pixels and truncated, so a density of
                                    // 2.75 gives a 2 px line; -1 is MATCH_PARENT, so the divider
                                    // spans the full width.
                                    int heightPx = (int) (1 * density);
                                    divider.setLayoutParams(new LinearLayout.LayoutParams(-1, heightPx));
                                    activity.binding.items.addView(divider);
                                }
                                i = i2;
                                continue;
                            }
                        }
                        // A row layout lacking its hint or title view aborts the page with the id
                        // of the first view that was missing.
                        String resourceName = row.getResources().getResourceName(missingRowId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // The login captured above, possibly empty, is what the next step receives.
                    binding.next.setOnClickListener(new WarnNextListener(this, login));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
