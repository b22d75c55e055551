/*
 * Process-wide singletons for the BLE data layer: a coroutine scope built from an element returned
 * by TextTruncation.emptyState() plus the background dispatcher, one shared ActiveMacRegistry, and
 * a Lazy holding the API provider.
 */
package app.ble.data;

import app.memo.ui2.TextTruncation;

import base.Lazy;

import context.CoroutineContext;

import kotlin.LazyKt;

import scopeimpl.ContextScope;

import scopes.DispatcherProvider;
import scopes.ScopeFactory;

/** Process-wide holders shared by the BLE data layer. */
public final class AppScopes {
    public static final ContextScope scope = ScopeFactory.create(
            CoroutineContext.Element.DefaultImpls.plus(TextTruncation.emptyState(), DispatcherProvider.background));
    public static final app.ble.data.ActiveMacRegistry cache = new app.ble.data.ActiveMacRegistry();
    /**
     * lazyOf wraps an object that already exists, so this Lazy yields the provider itself; the API
     * is created only when invoke is called.
     */
    public static final Lazy lazyProvider = LazyKt.lazyOf(new BatteryReportApiProvider());
}
