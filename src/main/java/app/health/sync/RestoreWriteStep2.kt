package app.health.sync

import app.health.dao.TemperatureDao

// Wraps the DAO lookup after the given sequence number in a suspend block.
fun TemperatureDao.findAfterSeq(deviceMac: String, seq: Long) =
    suspend { _findAfterSeq(deviceMac, seq) }
