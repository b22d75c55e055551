/*
 * Keeps the state of a suspended exportDailySummary call in HealthQueryDispatcher across
 * suspensions. Its fields hold the key set and items being summarized, the grouping and
 * latest-value maps, the current item and value, the iterator with index and size, and the from–to
 * range.
 */
package app.features;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ai.data.HealthQueryDispatcher", f = "HealthQueryDispatcher.kt", l = {150, 151, 160}, m = "getLatest")
public final class LatestContinuation extends ContinuationImpl {
    public Set keys;
    public List items;
    public String name;
    public String key;
    public Map map;
    // Declared as LinkedHashMap, so iterating it follows insertion order.
    public LinkedHashMap latest;
    public Object current;
    public Object next;
    public Iterator iterator;
    public LinkedHashMap grouped;
    public Object item;
    public Object value;
    public long from;
    public long to;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final HealthQueryDispatcher dispatcher;

    public LatestContinuation(HealthQueryDispatcher dispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        HealthQueryDispatcher healthQueryDispatcher = this.dispatcher;
        HealthQueryDispatcher.Companion companion = HealthQueryDispatcher.Companion;
        return healthQueryDispatcher.exportDailySummary(null, this);
    }
}
