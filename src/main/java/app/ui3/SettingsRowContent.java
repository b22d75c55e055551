package app.ui3;

/**
 * Restart lambda for MemoSearchUiKt.SelectableChip.
 */
public final class SettingsRowContent implements jg.o_2 {
    public final String $title;
    public final boolean $accent;
    public final jg.a_2 $uiState;

    public SettingsRowContent(String title, boolean accent, jg.a_2 uiState, int changed) {
        this.$title = title;
        this.$accent = accent;
        this.$uiState = uiState;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // The changed argument is not kept, so the flags always derive from the constant 1.
        int flags = c0.k_2.c(1);
        MemoSearchUiKt.SelectableChip(this.$title, this.$accent, this.$uiState, composer, flags);
        return vf.s_2.a;
    }
}
