/*
 * Supplies the back-button body. Unless the skip test holds, it reuses one StateCallback over
 * dialogState as the click handler and passes it to MemoLabelScreens.BackButton with flags 6.
 */
package app.memo.label;

import common.StateCallback;

import s0.s1_2;

/** 按钮内容：点击回调只创建一次并记在组合里。 */
public final class BackButtonBar implements jg.o_2 {
    public final s1_2 dialogState;

    public BackButtonBar(s1_2 dialogState) {
        this.dialogState = dialogState;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        s0.m_2 composer = (s0.m_2) composerObject;
        // The skip test needs the low two bits to equal 2 (for example 2 or 6) and composer.u() to
        // be true.
        if ((((Integer) changedObject).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            // StateCallback(1, dialogState) is built and stored via composer.C only when
            // composer.g() returns the empty marker.
            Object onClick = composer.g();
            if (onClick == s0.m_2.a_2.a) {
                onClick = new StateCallback(1, dialogState);
                composer.C(onClick);
            }
            MemoLabelScreens.BackButton((jg.a_2) onClick, composer, 6);
        }
        return vf.s_2.a;
    }
}
