package com.oblanex.ai.health.ui;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.healthui.HealthScreenContent;
import app.theme.ThemedActivity;
import compose.ComposeHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The health screen (missing from the tree; written from its callers): app.healthui.HealthScreenContent draws the
 * "健康" back screen, whose back action is this activity's finish().
 */
public final class HealthActivity extends ThemedActivity {
    public static final int INITIAL_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-1062497532, true, new HealthScreenContent(this)));
    }

    /** The bound reference `activity::finish` (arity 0) that HealthScreenContent remembers as the back action. */
    public static final class FinishAction extends FunctionReferenceImpl implements Function0 {
        public FinishAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public final Object invoke() {
            ((HealthActivity) this.receiver).finish();
            return Unit.INSTANCE;
        }
    }
}
