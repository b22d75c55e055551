package app.listeners;

import app.profile.databinding.HealthOptionItemBinding;
import app.main.ui2.SleepPullRefreshContinuation;

import com.oblanex.app.R;

import java.util.ArrayList;

/**
 * Kind 0 repaints the choice rows for the selected index; any other kind starts a refresh once.
 */
public final class SelectionUpdater implements jg.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectionUpdater(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) first;
                kg.y_2 selected = (kg.y_2) second;
                int size = arrayList.size();
                int position = 0;
                int index = 0;
                while (index < size) {
                    Object next = arrayList.get(index);
                    index++;
                    int nextPosition = position + 1;
                    // position only goes negative after int overflow, and that path ends in a
                    // throw.
                    if (position < 0) {
                        m2.h0_2.o();
                        throw null;
                    }
                    HealthOptionItemBinding healthOptionItemBinding = (HealthOptionItemBinding) next;
                    // The row whose position equals selected.f gets the selected background and
                    // bold style 1. Every other row is reset to plain.
                    healthOptionItemBinding.container.setBackgroundResource(position == selected.f ? R.drawable.profile_bg_choice_selected : R.drawable.profile_bg_choice);
                    healthOptionItemBinding.label.setTypeface(null, position == selected.f ? 1 : 0);
                    position = nextPosition;
                }
                return vf.s_2.a;
            default:
                zg.f_2 coroutineScope = (zg.f_2) first;
                s0.s1_2 refreshing = (s0.s1_2) second;
                // The flag is set to TRUE before the refresh starts, so repeated pulls start
                // nothing while it stays true.
                if (!((Boolean) refreshing.getValue()).booleanValue()) {
                    refreshing.setValue(Boolean.TRUE);
                    ug.e_2.c(coroutineScope, null, new SleepPullRefreshContinuation(refreshing, null), 3);
                }
                return vf.s_2.a;
        }
    }
}
