/*
 * Three separate actions share one Function0, chosen by kind. Kind 0 formats the year, month and
 * day pickers of a DatePickerBinding into a birthday string, stores it on the setup activity and
 * shows it in mxValBirthday. Kind 1 gets a device list from DeviceSupport.listDevices and resolves
 * a ShopSource.Endpoint with checkRegion. It then opens the URL from buildShopUrl, or launches
 * FontCoroutine with the same list when no URL results. Any other kind calls the first object's j
 * with Period.WEEK and the Calendar held as second.
 */
package app.listeners;

import android.content.Context;

import app.activity.Period;
import app.cycle.DeviceSupport;
import app.memo4.FontCoroutine;
import app.memo4.FontSourceSubtypeB;
import databinding.DatePickerBinding;
import databinding.ProfileSetupBinding;
import app.shop.ShopSource;
import app.shop.ShopUrlHelper;

import com.aleyn.router.LRouter;
import com.oblanex.ai.profile.ui.ProfileSetupActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileTask implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProfileTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final kotlin.Unit invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ProfileSetupActivity profileSetupActivity = (ProfileSetupActivity) first;
                DatePickerBinding datePicker = (DatePickerBinding) second;
                // Locale.US keeps the digits ASCII whatever the device locale; for example, year
                // 1990, month 3 and day 7 become 1990-03-07. The month picker value is written as
                // it is, which matches the one-based month that SetupActionRunner lowers by one
                // for Calendar.
                profileSetupActivity.setBirthday(String.format(Locale.US, "%04d-%02d-%02d", datePicker.yearPicker.getValue(), Integer.valueOf(datePicker.monthPicker.getValue()), datePicker.dayPicker.getValue()));
                ProfileSetupBinding profileSetupBinding = profileSetupActivity.binding;
                if (profileSetupBinding != null) {
                    // The label shows getBirthday(), which reads back the value just stored.
                    profileSetupBinding.mxValBirthday.setText(profileSetupActivity.getBirthday());
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Context context = (Context) first;
                ug.d0_2 coroutineScope = (ug.d0_2) second;
                FontSourceSubtypeB.INSTANCE.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(coroutineScope, "scope");
                DeviceSupport deviceSupport = (DeviceSupport) LRouter.getByJava(DeviceSupport.class);
                List emptyList = CollectionsKt.emptyList();
                List list = emptyList;
                // A missing DeviceSupport service leaves the list empty and skips the lookup.
                if (deviceSupport != null) {
                    Object result;
                    try {
                        // Any Throwable from listDevices is caught here rather than passed on to
                        // the caller.
                        result = deviceSupport.listDevices(context);
                    } catch (Throwable e) {
                        result = vf.n_2.a(e);
                    }
                    // Fall back to the empty list when the lookup failed.
                    if (result instanceof vf.m_2.a_2) {
                        result = emptyList;
                    }
                    list = (List) result;
                }
                ShopUrlHelper.instance.getClass();
                // The globalGuideShopUrl setting is tried first, and guideShopUrl is read only
                // when checkRegion returns null for it.
                String globalUrl = ShopUrlHelper.globalGuideShopUrl.read(context);
                ShopSource.Endpoint checkRegion = ShopUrlHelper.checkRegion(context, globalUrl);
                if (checkRegion == null) {
                    checkRegion = ShopUrlHelper.checkRegion(context, ShopUrlHelper.guideShopUrl.read(context));
                }
                // buildShopUrl receives the device list, which is empty when the service is
                // missing or the lookup failed.
                String buildShopUrl = checkRegion != null ? ShopUrlHelper.buildShopUrl(context, checkRegion, list) : null;
                if (buildShopUrl != null) {
                    ShopUrlHelper.openShopUrl(context, buildShopUrl);
                } else {
                    // This branch runs when no endpoint matched or buildShopUrl returned null. It
                    // starts FontCoroutine on the given scope with the same list and does not wait
                    // for it.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FontCoroutine(context, list, null));
                }
                return vf.s_2.a;
            default:
                ((jg.o_2) first).j(Period.WEEK, (Calendar) second);
                return vf.s_2.a;
        }
    }
}
