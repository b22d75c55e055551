/*
 * Shows a memo photo full screen on black, with the system bars hidden, pinch zoom and pan, a
 * double-tap zoom toggle, and tap, back or the close icon to dismiss. The bitmap is decoded on the
 * IO dispatcher and keyed on the photo path, and only the close icon shows until it arrives.
 * Scale, offset and view size live in remembered state that both gesture detectors pass to
 * clampPanOffset, which writes clamped values back. The image's graphics layer then reads those
 * values when it draws.
 */
package app.memo.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.min
import com.oblanex.app.R
import app.memo4.MemoStrings
import app.memo.model.MemoPhoto as MemoPhotoModel

// Hides the system bars while this composable is shown.
@Composable
fun ImmersiveMode() {
    val view = LocalView.current
    DisposableEffect(view) {
        // If the view's context is not an Activity there is no window to change, so a do-nothing
        // result is returned.
        val window = (view.context as? Activity)?.window
        if (window == null) {
            NoOpDisposable()
        } else {
            val controller = WindowCompat.getInsetsController(window, view)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // The returned result shows the bars again when the effect leaves composition or the
            // view key changes.
            ViewDisposable(controller)
        }
    }
}

// Limits the scale to 1..5 and keeps the pan within the part of the scaled image that overflows the view.
fun clampPanOffset(
    viewSize: MutableState<IntSize>,
    bitmap: State<ImageBitmap?>,
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    zoom: Float,
    pan: Offset
) {
    // Here zoom is the absolute target scale, not a factor, so callers multiply the current scale
    // before passing it.
    val targetScale = zoom.coerceIn(1.0f, 5.0f)
    val size = viewSize.value
    val bmpW = bitmap.value?.width ?: 0
    val bmpH = bitmap.value?.height ?: 0
    val vw = size.width
    val vh = size.height
    // Until the view is measured and the bitmap has loaded, the bounds are zero and the pan stays
    // pinned to the centre.
    val bounds = if (vw > 0 && vh > 0 && bmpW > 0 && bmpH > 0) {
        // Example: a view of 1080x1920 and a bitmap of 2000x1000 give fitScale = min(0.54, 1.92) =
        // 0.54. At scale 2, displayW is 2160 and displayH is 1080, so maxX = 540 and maxY is 0,
        // because (1080 - 1920) / 2 is negative.
        val fitScale = min(vw.toFloat() / bmpW, vh.toFloat() / bmpH)
        val displayW = bmpW * fitScale * targetScale
        val displayH = bmpH * fitScale * targetScale
        val maxX = ((displayW - vw) / 2.0f).coerceAtLeast(0.0f)
        val maxY = ((displayH - vh) / 2.0f).coerceAtLeast(0.0f)
        Offset(maxX, maxY)
    } else {
        Offset.Zero
    }
    scale.floatValue = targetScale
    offset.value = Offset(
        pan.x.coerceIn(-bounds.x, bounds.x),
        pan.y.coerceIn(-bounds.y, bounds.y)
    )
}

@Composable
fun MemoPhotoViewer(
    job: MemoPhotoModel,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // The load restarts when the path changes, and the state stays null while decoding or if no
    // bitmap is returned.
    val bitmap = produceState<ImageBitmap?>(null, job.path) {
        value = withContext(Dispatchers.IO) {
            loadScaledBitmap(2048, context, job.path)?.asImageBitmap()
        }
    }
    ImmersiveMode()
    BackHandler(onBack = onDismiss)
    val viewSize = remember { mutableStateOf(IntSize.Zero) }
    val scale = remember { mutableFloatStateOf(1.0f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // Keyed on Unit, so the detector is never restarted, and its lambdas read the state holders
    // for current values. A double tap above scale 1 resets to 1, otherwise it zooms to 2, and
    // both recentre.
    val gestureModifier = Modifier.pointerInput(Unit) {
            detectTapGestures(
                onDoubleTap = { clampPanOffset(viewSize, bitmap, scale, offset, if (scale.floatValue > 1.0f) 1.0f else 2.0f, Offset.Zero) },
                onTap = { onDismiss() }
            )
        }
    val zoomModifier = Modifier.pointerInput(Unit) {
            // The zoom factor is multiplied into the current scale and the pan is added to the
            // current offset, then both are clamped for the new scale.
            detectTransformGestures { _, pan, zoom, _ -> clampPanOffset(viewSize, bitmap, scale, offset, scale.floatValue * zoom, offset.value + pan) }
        }
    // onSizeChanged records the box size that clampPanOffset uses to compute the pan bounds.
    val viewModifier = Modifier.fillMaxSize().background(Color.Black).onSizeChanged({ viewSize.value = IntSize(it.width, it.height) }).then(gestureModifier).then(zoomModifier)
    val iconTint = Color.White
    val iconContentDescription = MemoStrings.getActionBack()
    val iconPainter = painterResource(id = R.drawable.ic_mx_close)
    Box(
        modifier = viewModifier,
        contentAlignment = Alignment.Center
    ) {
        val image = bitmap.value
        if (image != null) {
            // graphicsLayer scales around its centre by default, which matches the symmetric
            // bounds computed in clampPanOffset.
            Image(bitmap = image,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize().graphicsLayer({ scaleX = scale.floatValue; scaleY = scale.floatValue; translationX = offset.value.x; translationY = offset.value.y }))
        }
        // The icon is drawn after the image, so it sits on top of it.
        Icon(painter = iconPainter,
            contentDescription = iconContentDescription,
            modifier = Modifier.align(Alignment.TopStart).padding(12.dp).size(36.dp).clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.35f)).clickable(onClick = onDismiss).padding(8.dp),
            tint = iconTint)
    }
}
