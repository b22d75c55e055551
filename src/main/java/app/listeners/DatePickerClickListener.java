/*
 * Opens a birthday picker sheet from the profile setup screen. A click inflates the date layout,
 * finds the day, month and year pickers, and seeds them from the activity's saved birthday or a
 * default date. It then links the pickers through DaysInMonthSync. Finally it hands the root view
 * to showPickerSheet, with a BirthdayPickedTask that holds the activity and the binding. If any
 * picker is missing from the layout, it throws instead of showing the sheet.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import databinding.DatePickerBinding;
import com.oblanex.ai.profile.ui.ProfileSetupActivity;
import com.oblanex.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class DatePickerClickListener implements View.OnClickListener {
    public final ProfileSetupActivity activity;

    public DatePickerClickListener(ProfileSetupActivity profileSetupActivity) {
        this.activity = profileSetupActivity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(this.activity, view);
    }

    static void handleClick(ProfileSetupActivity profileSetupActivity, final View view) {
        LayoutInflater layoutInflater = profileSetupActivity.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.profile_picker_date, null, false);
        // i always holds the ID being looked up, so when a lookup fails and control drops out of
        // the nested ifs, the error at the end names that view.
        int i = R.id.mx_picker_day;

        NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(inflate, i);
        if (numberPicker != null) {
            i = R.id.mx_picker_month;

            NumberPicker monthPicker = (NumberPicker) ViewBindings.findChildViewById(inflate, i);
            if (monthPicker != null) {
                i = R.id.mx_picker_year;

                NumberPicker yearPicker = (NumberPicker) ViewBindings.findChildViewById(inflate, i);
                if (yearPicker != null) {
                    DatePickerBinding datePickerBinding = new DatePickerBinding((FrameLayout) inflate, numberPicker, monthPicker, yearPicker);

                    String birthday = profileSetupActivity.getBirthday();
                    List list = null;
                    // Expects year-month-day text split on '-'; pieces that are not integers are
                    // dropped, and the list is used only if exactly three numbers remain. For
                    // example "1990-07-15" gives [1990, 7, 15], while "1990-7" or "1990-xx-15"
                    // leave list null.
                    if (birthday != null) {
                        Iterable strings = StringsKt.split(birthday, new String[]{"-"}, false, 0);
                        List parts = new ArrayList();
                        Iterator it = strings.iterator();
                        while (it.hasNext()) {
                            Integer num = StringsKt.toIntOrNull((String) it.next());
                            if (num != null) {
                                parts.add(num);
                            }
                        }
                        if (parts.size() == 3) {
                            list = parts;
                        }
                    }

                    // With no usable birthday the pickers start at 1995-01-01.
                    int year = list != null ? ((Number) list.get(0)).intValue() : 1995;
                    int month = list != null ? ((Number) list.get(1)).intValue() : 1;
                    int day = list != null ? ((Number) list.get(2)).intValue() : 1;

                    // Each picker gets its range before setValue, and wrapping is off, so
                    // scrolling stops at the ends instead of cycling; years run from 1900 to the
                    // current calendar year.
                    yearPicker.setMinValue(1900);
                    yearPicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
                    yearPicker.setValue(year);
                    yearPicker.setWrapSelectorWheel(false);
                    monthPicker.setMinValue(1);
                    monthPicker.setMaxValue(12);
                    monthPicker.setValue(month);
                    monthPicker.setWrapSelectorWheel(false);
                    NumberPicker dayPicker = datePickerBinding.dayPicker;
                    dayPicker.setMinValue(1);
                    dayPicker.setMaxValue(31);
                    dayPicker.setValue(day);
                    dayPicker.setWrapSelectorWheel(false);

                    // Keeps the day picker in step with the chosen year and month.
                    DaysInMonthSync datePickerSync = new DaysInMonthSync(datePickerBinding);
                    yearPicker.setOnValueChangedListener(new DayChangeListener(datePickerSync));
                    monthPicker.setOnValueChangedListener(new MonthChangeListener(datePickerSync));
                    // Run once by hand so the starting year and month are applied straight away,
                    // not only after the user changes one of them.
                    datePickerSync.invoke();

                    String title = profileSetupActivity.getString(R.string.profile_setup_pick_birthday);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    FrameLayout root = datePickerBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    profileSetupActivity.showPickerSheet(title, root, new BirthdayPickedTask(profileSetupActivity, datePickerBinding));
                    return;
                }
            }
        }

        // i is the ID of the first picker not found; getResourceName turns it into a resource name
        // for the exception message.
        String string = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }
}
