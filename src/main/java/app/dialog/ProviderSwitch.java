package app.dialog;

import base.Unit;

import functions.Function0;

import app.health4.HealthRepository;

import pager.PagerState;

import providers.Providers;

import app.health.repository.NightScorer;

import sqlite.FrameworkSQLiteOpenHelper;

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
        // kind decides how source is cast; a mismatched source throws ClassCastException.
        switch (kind) {
            case 0 -> {
                ((Function0) source).invoke();
                return Unit.INSTANCE;
            }

            case 1 -> {
                // Returns the current page as a boxed int, read from the pager's state.
                return ((Number) ((PagerState) source).currentPageState.getValue()).intValue();
            }

            case 2 -> {
                FrameworkSQLiteOpenHelper openHelper = (FrameworkSQLiteOpenHelper) source;
                String databaseName = openHelper.name;
                FrameworkSQLiteOpenHelper.DBRefHolder builder = new FrameworkSQLiteOpenHelper.DBRefHolder();
                // Each call starts a fresh holder with no database, so no open database is shared
                // between helpers.
                builder.db = null;
                FrameworkSQLiteOpenHelper.OpenHelper helper = new FrameworkSQLiteOpenHelper.OpenHelper(openHelper.context, databaseName, builder, openHelper.callback);
                // Copies the write-ahead logging setting so the new helper matches the source.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled);
                return helper;
            }

            default -> {
                HealthRepository repository = (HealthRepository) source;
                // The scorer receives a reference to recorderMacs on the repository, not a
                // snapshot of its result.
                return new NightScorer(Providers.get(), new HealthRepository.DeviceSetFunction(1, repository, HealthRepository.class, "recorderMacs", "recorderMacs(Ljava/util/List;)Ljava/util/Set;", 0));
            }
        }
    }
}
