// Stand-in for kotlin.collections.EmptyList under its minified name wf.w_2 (libmap): the field f is EmptyList.INSTANCE.
package wf;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class w_2 {
    public static final List f = CollectionsKt.emptyList();

    private w_2() {
    }
}
