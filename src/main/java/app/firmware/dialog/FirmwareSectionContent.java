/*
 * Captures every argument of FirmwarePromptUi.firmwarePrompt, including the caller's changed
 * flags, so the prompt can be composed again from a Composer alone. On invoke, the incoming
 * changed argument is ignored. The stored flags, with bit 0 forced on, are passed through c0.k_2.c
 * and handed to firmwarePrompt together with the saved title, texts, items, callbacks, modifier
 * and selection state. The list and callbacks are stored as given, with no check.
 */
package app.firmware.dialog;

import java.util.List;

import e1.Modifier;

import jg.Function0;
import jg.Function2;

import s0.Composer;

import vf.Unit;

// Restart lambda for the firmware prompt
public final class FirmwareSectionContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final List items;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final String contentDescription;
    public final boolean selected;
    public final int changed;

    public FirmwareSectionContent(String title, String subtitle, String description, List items, boolean enabled,
            Function0 onClick, Function0 onLongClick, Modifier modifier, String contentDescription, boolean selected,
            int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = c0.k_2.c(changed | 1);
        FirmwarePromptUi.firmwarePrompt(title, subtitle, description, items, enabled, onClick, onLongClick, modifier,
                contentDescription, this.selected, composer, flags);
        return Unit.INSTANCE;
    }
}
