package app.health.sync

import app.records.MoodRecord
import health.entity.CycleRecordEntity
import health.entity.CycleSettingEntity

/** The local manual records (cycle records and setting, moods, activity goals and their stamp) a manual sync compares and uploads. */
class ManualLocalData(
    @JvmField val records: List<CycleRecordEntity>,
    @JvmField val setting: CycleSettingEntity,
    @JvmField val moods: List<MoodRecord>,
    @JvmField val goals: LinkedHashMap<*, *>,
    @JvmField val goalsUpdatedAt: Long,
)
