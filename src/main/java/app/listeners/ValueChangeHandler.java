package app.listeners;

import app.icons.MediaItem;
import app.memo3.MemoStore;
import app.profile.databinding.ProfileSetupBinding;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;
import com.oblanex.app.R;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 records a chosen weight; any other kind resolves a pending recording from a yes or no
 * answer.
 */
public final class ValueChangeHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ValueChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        vf.s_2 unit;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ProfileSetupActivity profileSetupActivity = (ProfileSetupActivity) target;
                Integer num = (Integer) obj;
                // getClass() throws on a null value before weight changes.
                num.getClass();
                // weight is set before the binding check, so it is kept even when the code below
                // throws.
                profileSetupActivity.weight = num;
                ProfileSetupBinding profileSetupBinding = profileSetupActivity.binding;
                if (profileSetupBinding != null) {
                    profileSetupBinding.weightValue.setText(profileSetupActivity.getString(R.string.profile_setup_weight_value, num));
                    return vf.s_2.a;
                }
                kg.n_2.i("binding");
                throw null;
            default:
                s0.s1_2 pendingItem = (s0.s1_2) target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MediaItem mediaItem = (MediaItem) pendingItem.getValue();
                // The item is cleared before acting, so a second callback sees null and does
                // nothing.
                pendingItem.setValue(null);
                if (mediaItem == null) {
                    unit = vf.s_2.a;
                } else {
                    // Keep the recording when confirmed, otherwise discard its file.
                    if (booleanValue) {
                        MemoStore memoStore = MemoStore.INSTANCE;
                        String str = mediaItem.relativePath;
                        memoStore.getClass();
                        MemoStore.save(str);
                    } else {
                        mediaItem.file.delete();
                    }
                    unit = vf.s_2.a;
                }
                return unit;
        }
    }
}
