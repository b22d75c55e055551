package app.listeners;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int position;
    public final kg.y_2 selected;
    public final SelectionUpdater updater;

    public ChoiceClickListener(kg.y_2 selected, int position, SelectionUpdater updater) {
        this.selected = selected;
        this.position = position;
        this.updater = updater;
    }

    @Override
    public final void onClick(View view) {
        kg.y_2 selected = this.selected;
        // The position is stored before updater.b(), so the repaint sees the new index.
        selected.f = this.position;
        this.updater.b();
    }
}
