/*
 * Holds two shared composable lambdas, each created once with a fixed key: one wraps
 * PrimaryLabelIcon and the other SecondaryLabelIcon.
 */
package app.memo.ui3;

import a1.ComposableLambda;

public final class MemoLabelStyles {

    public static final ComposableLambda primaryLabelStyle = new ComposableLambda(-1757400335, false, PrimaryLabelIcon.INSTANCE);
    public static final ComposableLambda secondaryLabelStyle = new ComposableLambda(-281675430, false, SecondaryLabelIcon.INSTANCE);

}
