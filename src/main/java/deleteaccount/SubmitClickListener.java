package deleteaccount;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.profile.ui.account.DeleteAccountConfirmActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import profile.ui.account.DeleteAccountCoroutine;

/** Submits the deletion with the typed confirmation (password, or the login name). */
public final class SubmitClickListener implements View.OnClickListener {
    public final DeleteAccountConfirmActivity activity;

    public SubmitClickListener(DeleteAccountConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.deleting) {
            return;
        }
        Editable text = activity.binding.input.getText();
        String typed = text != null ? StringsKt.trim((CharSequence) text.toString()).toString() : "";
        activity.deleting = true;
        activity.updateSubmitState();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DeleteAccountCoroutine(activity, typed, null));
    }
}
