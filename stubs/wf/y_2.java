// Stand-in for kotlin.collections.EmptySet under its minified name wf.y_2 (libmap): the field f is EmptySet.INSTANCE.
package wf;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class y_2 {
    public static final Set f = SetsKt.emptySet();

    private y_2() {
    }
}
