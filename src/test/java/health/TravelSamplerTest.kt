package health

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.oblanex.app.OblaNexApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.Backend
import standin.health.HealthBackend
import travel.TravelSampler
import travel.TravelSamplerLifecycleObserver
import travel.TravelStore
import java.io.File
import java.time.Duration

/**
 * The travel sampler the Application registers on ProcessLifecycleOwner: in the foreground (onStart) it takes a
 * sample at once (pressure: none here; GPS off; the `ip/ipjudgment` probe on the stand-in backend answers) and
 * appends it to travel_samples.jsonl; onStop ends the loop. Without the location permission it does not start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class TravelSamplerTest {
    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.shutdown()
    }

    @Test
    fun foregroundTakesASampleWithTheProbeResult() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val health = HealthBackend()
        val backend = Backend().add(health).also { this.backend = it }
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", backend.start()).commit()
        val file = File(app.noBackupFilesDir, "travel_samples.jsonl")
        file.delete()
        val observer = TravelSamplerLifecycleObserver(app)
        val owner = ProcessLifecycleOwner.get()

        // no location permission: nothing starts
        observer.onStart(owner)
        assertNull(TravelSampler.job)
        observer.onStop(owner)

        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // an active network with internet (the probe runs only then)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        observer.onStart(owner)
        assertTrue(TravelSampler.job!!.isActive)
        val end = System.currentTimeMillis() + 15_000
        while (!(file.exists() && file.length() > 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val samples = TravelStore.read(file)
        assertEquals(1, samples.size)
        val sample = samples[0] as travel.TravelSample
        assertEquals("the probe reached ip/ipjudgment", true, sample.probeOk)
        assertEquals(1, health.probes)
        assertNull(sample.lat)

        observer.onStop(owner)
        assertNull(TravelSampler.job)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
