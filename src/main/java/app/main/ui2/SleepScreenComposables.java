/*
 * Holds two composable lambdas built once when the class loads. They wrap SleepEmptyNightContent
 * and TagRowContent, each with its own fixed integer key and false, so every reader gets the same
 * shared instances.
 */
package app.main.ui2;

import a1.ComposableLambdaImpl;

public final class SleepScreenComposables {
    public static final ComposableLambdaImpl sleepEmptyNightComposable;
    public static final ComposableLambdaImpl tagRowComposable;

    static {
        SleepEmptyNightContent sleepEmptyNightContent = new SleepEmptyNightContent();
        sleepEmptyNightComposable = new ComposableLambdaImpl(-177229571, false, sleepEmptyNightContent);
        TagRowContent tagRowContent = new TagRowContent();
        tagRowComposable = new ComposableLambdaImpl(474399876, false, tagRowContent);
    }
}
