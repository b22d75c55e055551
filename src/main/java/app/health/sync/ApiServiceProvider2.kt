package app.health.sync

import app.cache.AuthEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 只放行登录成功事件 */
class ApiServiceProvider2(
    private val upstream: Flow<AuthEvents.Event>
) : Flow<AuthEvents.Event> {

    override suspend fun collect(collector: FlowCollector<AuthEvents.Event>) {
        // Each collect starts its own upstream collection, so collectors share no state.
        upstream.collect(LoginSuccessCollector(collector))
    }

    private class LoginSuccessCollector(
        private val collector: FlowCollector<AuthEvents.Event>
    ) : FlowCollector<AuthEvents.Event> {

        override suspend fun emit(value: AuthEvents.Event) {
            // Every other event is dropped and the downstream collector is never called for it.
            if (value == AuthEvents.Event.LOGIN_SUCCESS) {
                collector.emit(value)
            }
        }
    }
}
