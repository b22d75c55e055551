/*
 * Captures an enabled flag, inner content and two jg.a_2 actions so
 * ShareSettingSheet.showShareSettings can be run later through the two-argument jg.o_2 interface.
 */
package app.memo.ui2;

public final class ToggleSectionContent implements jg.o_2 {
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ jg.o_2 content;
    public final /* synthetic */ jg.a_2 leadingIcon;
    public final /* synthetic */ jg.a_2 trailingIcon;

    public ToggleSectionContent(boolean z, jg.o_2 function2, jg.a_2 function0, jg.a_2 function02, int i) {
        this.enabled = z;
        this.content = function2;
        this.leadingIcon = function0;
        this.trailingIcon = function02;
    }

    @Override // jg.o_2
    public final Object j(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // The changed value is always built from the constant 1 rather than from the constructor's
        // int, and the incoming second argument is ignored.
        int changed = c0.k_2.c(1);
        ShareSettingSheet.showShareSettings(this.enabled, this.content, this.leadingIcon, this.trailingIcon, (s0.m_2) composer, changed);
        return vf.s_2.a;
    }
}
