/*
 * Action whose b() calls the static AsrModelManager.clear() and returns vf.s_2.a; all constructor
 * arguments are handed to kg.k_2.
 */
package app.memo.ui3;

import com.oblanex.ai.memo.ai.AsrModelManager;

public final class ClearMemoAction extends kg.k_2 implements jg.a_2 {
    public final Object b() {
        ((AsrModelManager) g).getClass();
        AsrModelManager.clear();
        return vf.s_2.a;
    }

    public ClearMemoAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
