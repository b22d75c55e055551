/*
 * Captures three jg.a_2 providers and an a1.a_2 action so that ItemListParts.TopBar can be run
 * later through the two-argument jg.o_2 interface.
 */
package app.memo.ui2;

public final class TripleProviderContent implements jg.o_2 {
    public final /* synthetic */ jg.a_2 firstProvider;
    public final /* synthetic */ jg.a_2 secondProvider;
    public final /* synthetic */ jg.a_2 thirdProvider;
    public final /* synthetic */ a1.a_2 action;

    public TripleProviderContent(jg.a_2 function0, jg.a_2 function02, jg.a_2 function03, a1.a_2 composableLambda, int i) {
        this.firstProvider = function0;
        this.secondProvider = function02;
        this.thirdProvider = function03;
        this.action = composableLambda;
    }

    @Override // jg.o_2
    public final Object j(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // The changed value always comes from the constant 3505, and the constructor's int is not
        // stored, so callers cannot change it.
        int changed = c0.k_2.c(3505);
        // The providers are passed in the order the constructor received them; since all three
        // share one type, reordering them would still compile.
        ItemListParts.TopBar(this.firstProvider, this.secondProvider, this.thirdProvider, this.action, (s0.m_2) composer, changed);
        return vf.s_2.a;
    }
}
