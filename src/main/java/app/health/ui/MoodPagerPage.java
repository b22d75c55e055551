/*
 * Adapts a page composable to a pager item callback: it looks up the item for the page index in
 * the stored DateList and composes pageContent with that item and the given composer.
 */
package app.health.ui;

public final class MoodPagerPage implements functions.Function4 {
    public final lambdas.ComposableLambda pageContent;
    public final collections.DateList pages;

    public MoodPagerPage(lambdas.ComposableLambda pageContent, collections.DateList pages) {
        this.pageContent = pageContent;
        this.pages = pages;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        pager.PagerScope pagerScope = (pager.PagerScope) o;
        int page = (Integer) o1;
        runtime.Composer composer = (runtime.Composer) o2;
        ((Integer) o3).getClass();
        // The pager scope must be non-null even though it is not used afterwards.
        intrinsics.Intrinsics.checkParameter(pagerScope, "$this$HorizontalPager");
        // The page index from the pager goes straight to get, with no bounds check here.
        Object pageItem = pages.get(page);
        // The page content is always invoked with changed flags 0.
        Integer changedFlags = 0;
        pageContent.invoke(pageItem, composer, changedFlags);
        return core.Unit.INSTANCE;
    }
}
