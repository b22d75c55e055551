package device

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BondCooldown
import app.ble.connect.SystemBondManager
import app.ble.connect.SystemPairingLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** System bonding of a ring: the BOND_STATE_CHANGED broadcast ends the session; a ring that never bonds times out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SystemBondTest {
    private val ctx = ApplicationProvider.getApplicationContext<Context>()

    private fun device(mac: String): BluetoothDevice =
        (ctx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice(mac)

    @Test
    fun bondedBroadcastFinishesSession() {
        val mac = "C0:11:22:33:44:77"
        val dev = device(mac)
        shadowOf(dev).setCreatedBond(true)
        val results = ArrayList<SystemBondManager.BondResult>()
        SystemBondManager.startBond(ctx, mac, "JYSR08-77", null, SystemPairingLogger()) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(mac, SystemBondManager.activeSession?.macAddress)

        shadowOf(dev).setBondState(BluetoothDevice.BOND_BONDED)
        ctx.sendBroadcast(
            Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, dev)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED),
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(SystemBondManager.BondOutcome.BONDED), results.map { it.outcome })
        assertNull(SystemBondManager.activeSession)
        // a fresh bond opens the 30 s post-bond grace (the settings screen shows the ring as connecting)
        assertTrue(BondCooldown.isRecentlyBonded(mac))
    }

    @Test
    fun ringThatNeverBondsTimesOut() {
        val mac = "C0:11:22:33:44:78"
        val dev = device(mac)
        shadowOf(dev).setCreatedBond(true)
        val results = ArrayList<SystemBondManager.BondResult>()
        SystemBondManager.startBond(ctx, mac, "JYSR08-78", null, SystemPairingLogger()) { results += it }
        // the user never confirms the system pairing dialog
        shadowOf(dev).setBondState(BluetoothDevice.BOND_BONDING)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(listOf(SystemBondManager.BondOutcome.TIMEOUT), results.map { it.outcome })
        assertNull(SystemBondManager.activeSession)
    }
}
