/*
 * A single Function1 class that serves two callbacks, chosen by variant. Variant 0 treats target
 * as a MutableState2 and stores the digit-only form of the entered text. Any other variant treats
 * target as a Function1 and passes the UiEvent on unchanged.
 */
package app.health.ui;

import events.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState2;

public final class InputCallback implements Function1 {
    public final int variant;
    public final Object target;

    public InputCallback(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast of target depends on variant matching the kind of object passed to the
        // constructor.
        switch (this.variant) {
            case 0: {
                MutableState2 state = (MutableState2) this.target;
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Keeps only the digits of the entered text.
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                // For example, "12a3" becomes "123", and text with no digits stores an empty
                // string; Character.isDigit also accepts digits from non-Latin scripts.
                for (int i = 0; i < length; i++) {
                    char charAt = text.charAt(i);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                state.setValue(builder.toString());
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1) this.target;
                UiEvent event = (UiEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                callback.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
