/*
 * Selection handler that applies a picked style both in memory and in persisted settings. The
 * trimmed key is written to SharedPreferences and also set on the settings' summaryStyleKey state.
 */
package app.memo.ui2;

import android.content.Context;

import app.memo4.MemoSettingsState;
import app.memo4.MemoStrings;

import base.Unit;

import com.oblanex.ai.memo.ai.MemoStyle;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

import runtime.MutableState2;

import kotlin.text.StringsKt;

/**
 * 点选某个 {@link MemoStyle}：更新当前风格 state，并把风格 key 与本地化显示名
 * 写入设置的 summary_style_key / summary_style_name。
 */
public final class StylePickHandler implements Function1 {

    public final MutableState2 styleState;
    public final Context context;

    public StylePickHandler(Context context, MutableState2 styleState) {
        this.context = context;
        this.styleState = styleState;
    }

    @Override
    public final Object invoke(Object pickedArg) {
        MemoStyle picked = (MemoStyle) pickedArg;
        Intrinsics.checkNotNullParameter(picked, "picked");
        styleState.setValue(picked.getKey());
        MemoSettingsState settings = MemoSettingsState.Companion.getInstance(context);
        String summaryStyleKey = picked.getKey();
        MemoStrings strings = MemoStrings.INSTANCE;
        String pickedName = picked.getName();
        // The stored name is the result of lookupOrFallback with the style key and the style's own
        // name.
        String localizedName = strings.lookupOrFallback(summaryStyleKey, pickedName);
        Intrinsics.checkNotNullParameter(summaryStyleKey, "key");
        String trimmedKey = StringsKt.trim(summaryStyleKey).toString();
        // apply queues the write asynchronously, so the state update below does not wait for it to
        // reach disk.
        settings.prefs.edit()
                .putString("summary_style_key", trimmedKey)
                .putString("summary_style_name", StringsKt.trim(localizedName).toString())
                .apply();
        // The settings state receives the trimmed key, the same value just written to preferences.
        settings.summaryStyleKey.setValue(trimmedKey);
        return Unit.INSTANCE;
    }

}
