/*
 * Two handlers share one Function1, chosen by kind. Kind 0 takes an Integer weight, stores it with
 * setWeight and shows it in mxValWeight through the profile_setup_weight_value string. Any other
 * kind takes a Boolean decision about the MediaItem held in a MutableState. It clears the state
 * first, then on true passes the item's relativePath to MemoStore.save and on false deletes the
 * item's file.
 */
package app.listeners;

import app.icons.MediaItem;
import app.memo3.MemoStore;
import databinding.ProfileSetupBinding;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;
import com.oblanex.app.R;

import kotlin.jvm.functions.Function1;

public final class ValueChangeHandler implements Function1<Object, kotlin.Unit> {
    public final int kind;
    public final Object target;

    public ValueChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        kotlin.Unit unit;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ProfileSetupActivity profileSetupActivity = (ProfileSetupActivity) target;
                Integer num = (Integer) obj;
                // getClass() forces a NullPointerException on a null value before setWeight runs.
                num.getClass();
                profileSetupActivity.setWeight(num);
                ProfileSetupBinding profileSetupBinding = profileSetupActivity.binding;
                if (profileSetupBinding != null) {
                    profileSetupBinding.mxValWeight.setText(profileSetupActivity.getString(R.string.profile_setup_weight_value, num));
                    return kotlin.Unit.INSTANCE;
                }
                // This point is reached only when binding is unset, and by then setWeight has
                // already stored the value.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                androidx.compose.runtime.MutableState pendingItem = (androidx.compose.runtime.MutableState) target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MediaItem mediaItem = (MediaItem) pendingItem.getValue();
                // The state is cleared before acting, so a repeated call finds null and neither
                // saves nor deletes a second time.
                pendingItem.setValue(null);
                if (mediaItem == null) {
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    // Keep the recording when confirmed, otherwise discard its file.
                    if (booleanValue) {
                        MemoStore memoStore = MemoStore.INSTANCE;
                        String str = mediaItem.relativePath;
                        memoStore.getClass();
                        MemoStore.save(str);
                    } else {
                        // Only the file is removed here, and MemoStore is not called in this case.
                        mediaItem.file.delete();
                    }
                    unit = kotlin.Unit.INSTANCE;
                }
                return unit;
        }
    }
}
