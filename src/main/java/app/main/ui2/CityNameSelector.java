/*
 * Turns an index into a category key. invoke passes the boxed index and the stored SleepDay's
 * categories to wf.u_2.J, and when that returns a SleepCategory it hands the category's key to the
 * stored callback.
 */
package app.main.ui2;

import app.activity.SleepCategory;
import app.activity.SleepDay;

import kotlin.jvm.functions.Function1;

public final class CityNameSelector implements Function1 {
    public final SleepDay $partitions;
    public final Function1 $onCitySelected;

    public CityNameSelector(SleepDay sleepDay, Function1 onCitySelected) {
        this.$partitions = sleepDay;
        this.$onCitySelected = onCitySelected;
    }

    @Override
    public final Object invoke(Object index) {
        SleepCategory sleepCategory = (SleepCategory) wf.u_2.J((Integer) index, this.$partitions.categories);
        // When J returns null the callback is never invoked, and invoke still returns vf.Unit.a.
        if (sleepCategory != null) {
            String key = sleepCategory.key;
            this.$onCitySelected.invoke(key);
        }
        return vf.Unit.a;
    }
}
