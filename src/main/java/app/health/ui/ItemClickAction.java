/*
 * Each b() call passes the MoodOption fixed at construction to callback, turning one option and
 * one handler into a no-argument action.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;

import app.activity.MoodOption;

public final class ItemClickAction implements jg.a_2 {
    public final Function1 callback;
    public final MoodOption clickedItem;

    public ItemClickAction(Function1 callback, MoodOption moodOption) {
        this.callback = callback;
        this.clickedItem = moodOption;
    }

    @Override
    public final Object b() {
        this.callback.invoke(this.clickedItem);
        return vf.s_2.a;
    }
}
