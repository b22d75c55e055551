// Stand-in shim for kotlin.collections.MapsKt under its minified name wf.f0_2 (libmap): only the members the app
// calls, each handing straight on to the real MapsKt (b = getValue, d = mapOf(pairs), f = toMap(pairs)).
package wf;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class f0_2 {
    private f0_2() {
    }

    public static Object b(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Map d(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map f(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
