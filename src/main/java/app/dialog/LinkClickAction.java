/*
 * Callable whose b() forwards to the stored DialogLink's onClick.b(), then returns vf.s_2.a.
 */
package app.dialog;

public final class LinkClickAction implements jg.a_2 {
    public final DialogLink $link;

    public LinkClickAction(DialogLink dialogLink) {
        this.$link = dialogLink;
    }

    @Override
    public final Object b() {
        this.$link.onClick.b();
        return vf.s_2.a;
    }
}
