/*
 * Click handler for one option in a list. It writes its own position into the shared IntRef and
 * then invokes the SelectionUpdater.
 */
package app.listeners;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int position;
    public final kotlin.jvm.internal.Ref.IntRef selected;
    public final SelectionUpdater updater;

    public ChoiceClickListener(kotlin.jvm.internal.Ref.IntRef selected, int position, SelectionUpdater updater) {
        this.selected = selected;
        this.position = position;
        this.updater = updater;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Ref.IntRef selected = this.selected;
        // The IntRef is shared with the updater, so this write must come before invoke() for the
        // updater to read the new position.
        selected.element = this.position;
        this.updater.invoke();
    }
}
