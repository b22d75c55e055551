/*
 * Effect cleanup result that shows the system bars again through the held insets controller when
 * disposed.
 */
package app.memo.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class ViewDisposable(
    private val view: WindowInsetsControllerCompat
) : DisposableEffectResult {
    override fun dispose() {
        view.show(WindowInsetsCompat.Type.systemBars())
    }
}
