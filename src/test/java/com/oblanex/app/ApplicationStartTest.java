package com.oblanex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.aleyn.router.LRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.auth.SessionManager;
import app.health.sync3.HealthDataSinkImpl;
import app.health2.HealthSinkRegistry;

/** The program's start: OblaNexApplication.onCreate wires session, router, health sink, BLE and cloud sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OblaNexApplication.class)
public class ApplicationStartTest {
    @Test
    public void onCreateWiresTheProgram() {
        OblaNexApplication application = ApplicationProvider.getApplicationContext();
        assertNotNull(SessionManager.instance);
        assertTrue(HealthSinkRegistry.getSink() instanceof HealthDataSinkImpl);
        assertNotNull(app.cycle.AppSingleton.instance);
        assertNotNull(LRouter.getByJava(app.cycle.HealthDataWriter.class));
        assertEquals("PROD", sd.ActiveMacRegistry.environment.name());
        assertEquals("/", sd.ActiveMacRegistry.getBaseUrl());
        application.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", "http://127.0.0.1:8080").commit();
        assertEquals("http://127.0.0.1:8080/", sd.ActiveMacRegistry.getBaseUrl());
    }
}
