/*
 * Coroutine body that ends the active system bond session with a chosen outcome. n builds a
 * BondResult from the target outcome, the session's address and device name, and the reason, then
 * hands it to SystemBondManager.finishSession. k makes a fresh instance bound to a new completion,
 * and j chains k and then n, so each call runs on its own copy.
 */
package app.ble.connect;

// 以给定结果结束当前绑定会话（没有会话时什么也不做）
@bg.f_2(c = "com.oblanex.ai.ble.manager.SystemBondManager$cancelAs$1", f = "SystemBondManager.kt", l = {}, m = "invokeSuspend")
public final class CancelAsCoroutine extends bg.j_2 implements jg.o_2 {

    public final SystemBondManager.BondOutcome target;
    public final String reason;

    public CancelAsCoroutine(SystemBondManager.BondOutcome target, String reason, zf.e_2<? super CancelAsCoroutine> completion) {
        super(2, (zf.e_2) completion);
        this.target = target;
        this.reason = reason;
    }

    @Override
    public final Object j(Object param0, Object param1) {
        return ((CancelAsCoroutine) (Object) k((ug.d0_2) param0, (zf.e_2) param1)).n(vf.s_2.a);
    }

    @Override
    public final zf.e_2<vf.s_2> k(Object param0, zf.e_2<?> completion) {
        return (zf.e_2<vf.s_2>) (zf.e_2) new CancelAsCoroutine(target, reason, (zf.e_2) completion);
    }

    @Override
    public final Object n(Object obj) {
        vf.n_2.b(obj);
        // The session is read once into a local, so the null check and the reads of address and
        // deviceName all use the same object.
        SystemBondManager.SystemBondSession session = SystemBondManager.activeSession;
        if (session == null) {
            return vf.s_2.a;
        }
        SystemBondManager.BondResult result = new SystemBondManager.BondResult(target, session.address, session.deviceName, reason);
        SystemBondManager.INSTANCE.getClass();
        SystemBondManager.finishSession(result);
        return vf.s_2.a;
    }
}
