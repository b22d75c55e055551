package health

import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.health.ui.HealthProfileObserver
import app.health.ui.openBodyBattery
import app.health.ui.openDetail
import app.health.ui.openMetric
import app.health.ui.openStatus
import com.oblanex.app.OblaNexApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The health home tab's actions (HealthComponents.kt / HealthHomeParts.kt): each tap opens its detail screen with the
 * extra that screen reads, and the screen refreshes each time the user comes back to it (HealthProfileObserver).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OblaNexApplication::class)
class HealthHomeActionsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun tapsOpenTheDetailScreens() {
        // The screen's context is the main activity (LocalContext), which starts the detail screens.
        val app = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        fun next() = shadowOf(app).nextStartedActivity
        app.openMetric("heart")
        next().let {
            assertEquals("com.oblanex.ai.main.ui.health.MetricDetailActivity", it.component!!.className)
            assertEquals("heart", it.getStringExtra("metric_key"))
        }
        app.openMetric("cycle")
        assertEquals("com.oblanex.ai.main.ui.health.CycleDetailActivity", next().component!!.className)
        app.openStatus("mood")
        next().let {
            assertEquals("com.oblanex.ai.main.ui.health.StatusDetailActivity", it.component!!.className)
            assertEquals("mood", it.getStringExtra("status_key"))
        }
        app.openBodyBattery()
        assertEquals("bodyBattery", next().getStringExtra("metric_key"))
        app.openDetail()
        assertEquals("com.oblanex.ai.main.ui.health.ActivityDetailActivity", next().component!!.className)
    }

    private class OwnerContext(base: android.content.Context) : ContextWrapper(base), LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun comingBackRefreshesUntilDisposed() {
        val ctx = OwnerContext(app)
        var refreshes = 0
        val observer = HealthProfileObserver(ctx) { refreshes++ }
        ctx.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertEquals(1, refreshes)
        ctx.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        ctx.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertEquals(2, refreshes)
        observer.dispose()
        ctx.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        ctx.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertEquals(2, refreshes)
    }
}
