/*
 * Forwards a tap on a screenshot's delete view to the adapter's remove callback. It passes the
 * holder's adapter position at click time, so earlier removals do not leave a stale index.
 */
package app.profile.feedback;

import android.view.View;

public final class ShotClickListener implements View.OnClickListener {
    public final ShotAdapter adapter;
    public final ShotAdapter.ShotViewHolder holder;

    public ShotClickListener(ShotAdapter adapter, ShotAdapter.ShotViewHolder holder) { this.adapter = adapter; this.holder = holder; }

    @Override
    public final void onClick(View v) {
        ShotAdapter adapter = this.adapter;
        adapter.onRemoveClick.invoke(holder.getBindingAdapterPosition());
    }
}
