package app.health.ui2;

/** Compose lambda singletons. */
public final class ComposableSingletons {
    /**
     * Each singleton is created once, when this class loads.
     */
    public static final a1.a_2 initialContent = new a1.a_2(811727227, false, new PreviewContentLambda());

    /**
     * Renders `initialContent` inside the app theme, so the fragment shows the health screen
     * themed.
     */
    public static final a1.a_2 secondaryContent = new a1.a_2(754511757, false, new ComposeContentLambda());
}
