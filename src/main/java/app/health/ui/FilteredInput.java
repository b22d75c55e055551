/*
 * A Function1 with two behaviours chosen by variant. Variant 0 filters typed text down to digits
 * and dots and writes the result into a state holder. Any other variant forwards a MoodOption to a
 * wrapped callback.
 */
package app.health.ui;

import app.activity.MoodOption;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilteredInput implements Function1 {
    public final int variant;
    public final Object target;

    public FilteredInput(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                s0.s1_2 mutableState2 = (s0.s1_2) target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Keep only digits and decimal points
                StringBuilder sb = new StringBuilder();
                // For example, "12,5a.3" becomes "125.3". Repeated dots are all kept, so "1..2"
                // stays unchanged; the result may be empty.
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt) || charAt == '.') {
                        sb.append(charAt);
                    }
                }
                String string = sb.toString();
                mutableState2.setValue(string);
                return vf.s_2.a;
            // Every variant other than 0 ends up here, so target must then be a Function1 that
            // accepts a MoodOption.
            default:
                Function1 function1 = (Function1) target;
                MoodOption moodOption = (MoodOption) obj;
                Intrinsics.checkNotNullParameter(moodOption, "it");
                function1.invoke(moodOption);
                return vf.s_2.a;
        }
    }
}
