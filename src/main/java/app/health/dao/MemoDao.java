package app.health.dao;

import app.health.repository.ClearBySnapshotContinuation;
import app.health.repository.RemoveStartContinuation;
import app.health.repository.SettingContinuation;
import app.health.sync.ReadContinuation;
import health.entity.CycleSettingEntity;
import java.util.List;

/**
 * Memo and cycle-setting access. The two observe methods take no continuation. Every other method
 * takes one as its last argument.
 */
public interface MemoDao {
    Object clearBySnapshot(List list, ClearBySnapshotContinuation clearBySnapshotContinuation);

    Object getCycleSettings(bg.d_2 continuation);

    Object getSetting(SettingContinuation settingContinuation);

    Object insertSettings(List list, bg.d_2 continuation);

    p5.k_2 observeAllSettings();

    p5.k_2 observeSettings();

    Object readEntries(ReadContinuation readContinuation);

    Object removeStart(String str, long j, long j2, RemoveStartContinuation removeStartContinuation);

    Object upsertCycleSetting(CycleSettingEntity cycleSettingEntity, bg.d_2 continuation);
}
