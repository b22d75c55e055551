package com.oblanex.ai.ble.data.db;

import androidx.room.RoomDatabase;

import app.ble2.BleModelDao;

/**
 * The BLE-model catalogue (`ralnobex_ble_model.db`, schema version 2): one table, ble_model.
 */
public abstract class BleModelDatabase extends RoomDatabase {
    public abstract BleModelDao bleModelDao();
}
