package app.ble.connect;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.ble.model.BleDevice;
import app.ble.model.ScanEntry;
import app.ble.model.ScanMatch;
import app.memo.MemoRecordEntity;
import app.memo.RecordingJson;
import ble.WklDeviceProtocol;

import com.oblanex.ai.ble.ui.BleConnectActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lambda implementation: variant 0 merges a scan result into the device list, any other variant loads all memo records.
public final class ScanResultOrMemoLoader implements Function1 {
    /**
     * Selects what invoke does: 0 merges one scan result into the pending device list, and any
     * other value runs the memo_record query on the given connection.
     */
    public final /* synthetic */ int variant;

    public ScanResultOrMemoLoader(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ue.f_2 scanResult = (ue.f_2) obj;
                ArrayList arrayList = DeviceConnectController.pending;
                Intrinsics.checkNotNullParameter(scanResult, "scanResult");
                // This is the result's signal strength. It either refreshes an existing entry or
                // seeds a new one.
                int i = scanResult.b;
                ScanMatch fromScanResult = BleDeviceMatcher.fromScanResult(scanResult);
                // Results the matcher rejects (null) are dropped without touching the list or the
                // screen.
                if (fromScanResult != null) {
                    String macAddress = scanResult.a.b();
                    // The linear search by MAC keeps at most one entry per device. A repeat
                    // sighting only updates the RSSI, so the list stays in order of first
                    // sighting.
                    Iterator it = arrayList.iterator();
                    Object match;
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        if (Intrinsics.areEqual(((BleDevice) match).getMacAddress(), macAddress)) {
                            break;
                        }
                    }
                    BleDevice bleDevice = (BleDevice) match;
                    if (bleDevice != null) {
                        bleDevice.getScanEntry().updateRssi(i);
                    } else {
                        // A new entry needs a non-null MAC. A null one throws here rather than
                        // adding an entry without an address.
                        Intrinsics.checkNotNull(macAddress);
                        ScanEntry scanEntry = new ScanEntry(macAddress, i);
                        String name = fromScanResult.getName();
                        WklDeviceProtocol special = BleDeviceMatcher.findSpecialEntry(name);
                        arrayList.add(new BleDevice(scanEntry, special, fromScanResult));
                    }
                    // The list is updated even when no activity is attached.
                    // ConnectActivityRefresh can push it once one is.
                    BleConnectActivity bleConnectActivity = DeviceConnectController.activity;
                    if (bleConnectActivity != null) {
                        bleConnectActivity.updateDeviceList(wf.u_2.i0(arrayList));
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Columns are resolved by name, so the table's column order does not matter. A
                // missing column throws before any row is read.
                SQLiteStatement statement = connection.prepare("SELECT * FROM memo_record");
                try {
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int sourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                    int modeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mode");
                    int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int titleFromAiColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleFromAi");
                    int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int durationSecColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationSec");
                    int audioPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioPath");
                    int waveformColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "waveform");
                    int processingStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processingStatus");
                    int purposeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "purpose");
                    int transcriptColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transcript");
                    int summaryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summary");
                    int todosColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "todos");
                    int sectionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sections");
                    int markersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "markers");
                    int photosColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photos");
                    int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                    int summaryStyleKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summaryStyleKey");
                    int summaryStyleNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "summaryStyleName");
                    int liveLinesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liveLines");
                    int syncStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncState");
                    int ownerScopeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownerScope");
                    int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int deletedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                    int audioObjectKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioObjectKey");
                    int audioMetaObjectKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioMetaObjectKey");
                    ArrayList records = new ArrayList();
                    while (statement.step()) {
                        // SQLite has no boolean type, so titleFromAi and deleted are read as
                        // integers and any nonzero value means true. durationSec is narrowed to
                        // int and keeps only the low 32 bits. Text columns holding lists go
                        // through the RecordingJson parsers.
                        records.add(new MemoRecordEntity(statement.getText(idColumn), statement.getText(sourceColumn), statement.getText(modeColumn), statement.getText(titleColumn), ((int) statement.getLong(titleFromAiColumn)) != 0, statement.getLong(createdAtColumn), (int) statement.getLong(durationSecColumn), statement.getText(audioPathColumn), RecordingJson.parseIntList(statement.getText(waveformColumn)), statement.getText(processingStatusColumn), statement.getText(purposeColumn), statement.getText(transcriptColumn), statement.getText(summaryColumn), RecordingJson.parseChecklist(statement.getText(todosColumn)), RecordingJson.parseNotes(statement.getText(sectionsColumn)), RecordingJson.parseMarkers(statement.getText(markersColumn)), RecordingJson.parseAttachments(statement.getText(photosColumn)), statement.getText(noteColumn), statement.getText(summaryStyleKeyColumn), statement.getText(summaryStyleNameColumn), RecordingJson.parseLiveLines(statement.getText(liveLinesColumn)), statement.getText(syncStateColumn), statement.getText(ownerScopeColumn), statement.getLong(updatedAtColumn), ((int) statement.getLong(deletedColumn)) != 0, statement.getText(audioObjectKeyColumn), statement.getText(audioMetaObjectKeyColumn)));
                    }
                    // An empty table gives an empty list, not null.
                    return records;
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a
                    // parse throws partway through the rows.
                    statement.close();
                }
        }
    }
}
