/*
 * Effect cleanup result that does nothing when there is nothing to undo.
 */
package app.memo.ui

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
