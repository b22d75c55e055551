/*
 * Opens MemoLabelActivity from the captured settings activity with an explicit Intent when
 * invoked, and returns Unit. MemoSettingsScreenContent remembers it as the confirm callback of the
 * settings screen.
 */
package app.memo.ui3;

import android.content.Intent;

import com.oblanex.ai.memo.ui.label.MemoLabelActivity;

import com.oblanex.ai.memo.ui.settings.MemoSettingsActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OpenLabelsAction implements Function0 {
    public final MemoSettingsActivity activity;

    public OpenLabelsAction(MemoSettingsActivity memoSettingsActivity) {
        this.activity = memoSettingsActivity;
    }

    @Override // jg.Function0
    public final Object invoke() {
        MemoSettingsActivity memoSettingsActivity = this.activity;
        memoSettingsActivity.startActivity(new Intent(memoSettingsActivity, (Class<?>) MemoLabelActivity.class));
        return Unit.INSTANCE;
    }

}
