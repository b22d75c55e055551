/*
 * Packs several no-argument callbacks into one class, with invoke choosing its behaviour from
 * kind. Kind 0 runs a wrapped Function0 and returns Unit, kind 1 returns a pager's current page,
 * and any other value builds a NightScorer. The source field must hold the type its kind expects,
 * or the cast in invoke throws ClassCastException.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.health4.HealthRepository;

import androidx.compose.foundation.pager.PagerState;

import services.HealthModule;

import app.health.repository.NightScorer;


/** 按 kind 分派的回调：0 转调 Function0，1 读当前页，2 创建 SQLite 打开助手，其余创建 NightScorer。 */
public final class ProviderSwitch implements Function0 {

    public final int kind;
    public final Object source; // kind=0 Function0，kind=1 PagerState，kind=2 FrameworkSQLiteOpenHelper，其余 HealthRepository

    public ProviderSwitch(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                ((Function0) source).invoke();
                return Unit.INSTANCE;
            }

            case 1 -> {
                return ((PagerState) source).getCurrentPage();
            }

            // Every kind other than 0 and 1 lands here and treats source as a HealthRepository.
            default -> {
                HealthRepository repository = (HealthRepository) source;
                // The scorer gets HealthModule's vitals plus a DeviceSetFunction bound to the
                // repository's recorderMacs method, which maps a list to a set.
                return new NightScorer(HealthModule.vitals(), new app.health4.DeviceSetFunction(1, repository, HealthRepository.class, "recorderMacs", "recorderMacs(Ljava/util/List;)Ljava/util/Set;", 0));
            }
        }
    }
}
