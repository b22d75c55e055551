/*
 * Two-argument adapter that asks SleepSource.canPrev whether a Period and a Calendar allow a
 * backward step, and returns the answer boxed as a Boolean.
 */
package app.main.ui2;

import app.activity.Period;
import app.activity.SleepSource;
import java.util.Calendar;
import jg.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CanPrevReference extends kg.k_2 implements Function2 {
    public CanPrevReference(int n, Object object, Class class_, String string2, String string3, int n2) {
        super(n, object, class_, string2, string3, n2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Period)object;
        object2 = (Calendar)object2;
        Intrinsics.checkNotNullParameter(object, "p0");
        Intrinsics.checkNotNullParameter(object2, "p1");
        // this.g is cast to SleepSource, so it must hold one. Both arguments are null-checked
        // first, so a null fails here before canPrev is reached.
        return Boolean.valueOf(((SleepSource)this.g).canPrev((Period)object, (Calendar)object2));
    }
}
