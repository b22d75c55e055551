/*
 * Holds thirteen shared composable lambdas, one per icon class, each wrapping that class's
 * INSTANCE, whose invoke takes a color, a composer and changed flags. The secondary fields wrap
 * separate classes whose bodies call the same render functions as their primary counterparts.
 */
package app.memo.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambda singletons for the icons of the detail screen
public final class DetailIcons {
    /**
     * The integer is the group key the Compose runtime uses for this lambda, and each field here
     * has a different one. The false argument is the tracked flag, which is off for these fixed
     * blocks.
     */
    public static final ComposableLambdaImpl bannerIcon = new ComposableLambdaImpl(452814273, false, BannerIcon.INSTANCE);
    public static final ComposableLambdaImpl badgeIcon = new ComposableLambdaImpl(-1005037782, false, BadgeIcon.INSTANCE);
    public static final ComposableLambdaImpl headerIcon = new ComposableLambdaImpl(-1521221613, false, HeaderIcon.INSTANCE);
    public static final ComposableLambdaImpl separatorIcon = new ComposableLambdaImpl(-1470177998, false, SeparatorIcon.INSTANCE);
    public static final ComposableLambdaImpl markerIcon = new ComposableLambdaImpl(-1419134383, false, MarkerIcon.INSTANCE);
    public static final ComposableLambdaImpl secondaryMarkerIcon = new ComposableLambdaImpl(-1368090768, false, SecondaryMarkerIcon.INSTANCE);
    public static final ComposableLambdaImpl tooltipIcon = new ComposableLambdaImpl(1835604233, false, TooltipIcon.INSTANCE);
    public static final ComposableLambdaImpl borderIcon = new ComposableLambdaImpl(1319420402, false, BorderIcon.INSTANCE);
    public static final ComposableLambdaImpl cardIcon = new ComposableLambdaImpl(-2142688867, false, CardIcon.INSTANCE);
    public static final ComposableLambdaImpl secondarySeparatorIcon = new ComposableLambdaImpl(749816728, false, SecondarySeparatorIcon.INSTANCE);
    public static final ComposableLambdaImpl secondaryHeaderIcon = new ComposableLambdaImpl(-1327231016, false, SecondaryHeaderIcon.INSTANCE);
    public static final ComposableLambdaImpl secondaryBadgeIcon = new ComposableLambdaImpl(-2054909105, false, SecondaryBadgeIcon.INSTANCE);
    public static final ComposableLambdaImpl chipIcon = new ComposableLambdaImpl(-2094667149, false, ChipIcon.INSTANCE);
}
