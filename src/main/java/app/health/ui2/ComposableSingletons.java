/*
 * Holds two shared composable lambdas: secondaryContent wraps initialContent in the theme, and
 * initialContent draws the health screen.
 */
package app.health.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Compose lambda singletons. */
public final class ComposableSingletons {
    public static final ComposableLambdaImpl initialContent = new ComposableLambdaImpl(811727227, false, new PreviewContentLambda());

    public static final ComposableLambdaImpl secondaryContent = new ComposableLambdaImpl(754511757, false, new ComposeContentLambda());
}
