/*
 * Composable body of the memo home screen. It builds three fragment-bound callbacks (open a
 * record's detail, openSettings and onRecordFabClicked), keeps each in the composition, and
 * renders RecordScreen with them. When the fragment's permission-denied state is true, it also
 * shows a dismissable dialog with localized title and confirm text. The dialog's actions open app
 * settings or clear the denied flag. Each callback is rebuilt only when the fragment instance
 * changes or its slot is still empty.
 */
package app.memo.ui;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.dialog.ConfirmDialogKt;
import app.memo4.MemoStrings;
import com.oblanex.app.OblaNexApplication;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class MemoHomeScreenContent implements Function2 {
    public final MemoRecordFragment fragment;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nc = (Composer) composer;
        Object empty = Composer.Companion.getEmpty();
        // When changed has 2 in its low two bits and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((((Integer) changed).intValue() & 3) == 2 && nc.getSkipping()) {
            nc.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            // Reusing the stored callback unless the fragment instance changed keeps a callback
            // from pointing at an old fragment after recomposition.
            boolean changedFragment = nc.changedInstance(fragment);
            Object slot = nc.rememberedValue();
            if (changedFragment || slot == empty) {
                slot = new OpenDetailFunction(fragment);
                nc.updateRememberedValue(slot);
            }

            Function1 onOpenDetail = (Function1) slot;
            boolean changedFragment2 = nc.changedInstance(fragment);
            Object slot2 = nc.rememberedValue();
            if (changedFragment2 || slot2 == empty) {
                // 方法引用 fragment::openSettings
                MemoRecordFragment.SettingsNavigationAction reference =
                        new MemoRecordFragment.SettingsNavigationAction(0, fragment, MemoRecordFragment.class, "openSettings", "openSettings()V", 0);
                // The bound openSettings reference is stored before use, so later passes reuse the
                // same object until the fragment changes.
                nc.updateRememberedValue(reference);
                slot2 = reference;
            }
            Function0 onOpenSettings = (Function0) (kotlin.reflect.KFunction) slot2;
            boolean changedFragment3 = nc.changedInstance(fragment);
            Object slot3 = nc.rememberedValue();
            if (changedFragment3 || slot3 == empty) {
                // 方法引用 fragment::onRecordFabClicked
                MemoRecordFragment.RecordNavigationAction reference =
                        new MemoRecordFragment.RecordNavigationAction(0, fragment, MemoRecordFragment.class, "onRecordFabClicked", "onRecordFabClicked()V", 0);
                nc.updateRememberedValue(reference);
                slot3 = reference;
            }
            // The first argument is null here, whereas ContentFunction passes a captured view
            // model to the same screen.
            RecordUiKt.RecordScreen(null, onOpenDetail, onOpenSettings, (Function0) (kotlin.reflect.KFunction) slot3, nc, 0);

            if ((Boolean) fragment.getPermissionDeniedState().getValue()) {
                // The dialog branch and the empty branch use different replace-group keys. The
                // single endReplaceGroup after the if closes whichever group was started.
                nc.startReplaceGroup(-1783399901);
                MemoStrings.INSTANCE.getClass();
                // Strings are resolved through the locale context cached by MxStrings.
                OblaNexApplication application = MxStrings.application;
                // MxStrings.application must be set before this screen composes. Otherwise an
                // IllegalStateException is thrown and nothing further renders.
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context localized = MxStrings.appContext;
                // The cached localized context is reused only while its key matches the current
                // language. On the first call, or after a language change, a new wrapped context
                // is built and both cache fields are updated. Example: cached key "en" with
                // current language "de" rebuilds the context and stores "de".
                if (localized == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    localized = LanguageManager.wrapContext(application);
                    MxStrings.appContext = localized;
                    MxStrings.configKey = language;
                }
                // The title comes from app resources through the localized context, while the
                // message and cancel label come from MemoStrings.
                String title = localized.getString(com.oblanex.app.R.string.memo_permission_mic_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = MemoStrings.getPermissionMicMessage();
                OblaNexApplication application2 = MxStrings.application;
                if (application2 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                // The language is read again and the cache checked again for the confirm label,
                // using the same rule as for the title.
                String language2 = LanguageManager.getCurrentLanguage(application2);
                Context localized2 = MxStrings.appContext;
                if (localized2 == null || !Intrinsics.areEqual(MxStrings.configKey, language2)) {
                    localized2 = LanguageManager.wrapContext(application2);
                    MxStrings.appContext = localized2;
                    MxStrings.configKey = language2;
                }
                String confirm = localized2.getString(com.oblanex.app.R.string.memo_permission_open_settings);
                Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                String cancel = MemoStrings.getCancelAction();
                boolean changedFragment4 = nc.changedInstance(fragment);
                Object slot4 = nc.rememberedValue();
                // The confirm action is an OpenAppSettingsAction bound to the fragment, and it
                // follows the same remember rule as the other callbacks.
                if (changedFragment4 || slot4 == empty) {
                    slot4 = new OpenAppSettingsAction(fragment);
                    nc.updateRememberedValue(slot4);
                }
                Function0 onConfirm = (Function0) slot4;
                boolean changedFragment5 = nc.changedInstance(fragment);
                Object slot5 = nc.rememberedValue();
                // The dismiss action is a ClearPermissionDeniedAction bound to the same fragment.
                if (changedFragment5 || slot5 == empty) {
                    slot5 = new ClearPermissionDeniedAction(fragment);
                    nc.updateRememberedValue(slot5);
                }
                // Arguments go in the order title, confirm label, confirm action, dismiss action,
                // message and cancel label.
                ConfirmDialogKt.AppDismissableDialog(title, confirm, onConfirm, (Function0) slot5, message, cancel, null, null, nc, 0, 448);
            } else {
                nc.startReplaceGroup(-1788924876);
            }

            nc.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }

    public MemoHomeScreenContent(MemoRecordFragment fragment) {
        this.fragment = fragment;
    }
}
