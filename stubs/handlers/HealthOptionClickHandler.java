// Stand-in shim for kotlin.collections.CollectionsKt (CollectionsKt__CollectionsJVMKt.listOf(single)) under the cleanup
// name handlers.HealthOptionClickHandler: only the member the app calls (app/health4/HealthRepository), handing straight on.
package handlers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HealthOptionClickHandler {
    private HealthOptionClickHandler() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
