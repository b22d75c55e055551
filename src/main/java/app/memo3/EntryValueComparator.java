package app.memo3;

import java.util.Comparator;
import java.util.Map;

/** 会话按最后活动时间排，最旧的在前。 */
public final class EntryValueComparator<K> implements Comparator<Map.Entry<K, MemoRingSink.Session>> {
    @Override
    public int compare(Map.Entry<K, MemoRingSink.Session> a, Map.Entry<K, MemoRingSink.Session> b) {
        return Long.compare(a.getValue().lastActiveTime, b.getValue().lastActiveTime);
    }
}
