package app.health.repository;

import app.memo.model.MemoLiveText;
import java.util.Comparator;

// Orders activity points by date key, or live texts by time, depending on kind
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Kind 0 is the only activity-point branch. Every other value casts to MemoLiveText, so
        // mixing element types throws ClassCastException.
        switch (kind) {
            case 0:
                return i5.c_2.a(((HealthRepository2.ActivityPoint) a).dateKey, ((HealthRepository2.ActivityPoint) b).dateKey);
            default:
                return i5.c_2.a(((MemoLiveText) a).getAtSec(), ((MemoLiveText) b).getAtSec());
        }
    }
}
