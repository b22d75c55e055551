package themepreview;

import app.main.ui2.SleepScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * 预览内容 Lambda。
 */
public final class PreviewContentLambda implements Function2 {
    /**
     * Skips work only when the low two bits of the flag argument equal 2 and composer.getSkipping() returns
     * true; otherwise it emits the sleep screen.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        Composer composer = (Composer) p1;
        if ((((Integer) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SleepScreenKt.showSleepScreen(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
