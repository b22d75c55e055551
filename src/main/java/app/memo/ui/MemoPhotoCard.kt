/*
 * Shows a photo memo as a card: a muted clock line above a 180dp rounded preview box that is
 * clickable only when onClick is given. The preview starts null and is filled by produceState,
 * which reruns whenever photo.path changes and decodes on the IO dispatcher through
 * loadScaledBitmap. loadScaledBitmap resolves the path through a shared MemoAudioStore, reads the
 * image bounds to pick a power-of-two sample size, decodes, then rotates by the EXIF orientation.
 * Any failure yields null, so the box shows only its background.
 */
package app.memo.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.memo.model.MemoPhoto
import app.memo4.MemoStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.LocalThemeColors

/**
 * 照片卡片：上面一行拍摄时间,下面是预览图。只显示时间,大小不露给用户。
 */
@Composable
fun MemoPhotoCard(
    photo: MemoPhoto,
    modifier: Modifier = Modifier,
    timeStartPadding: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
) {
    val colors = LocalThemeColors.current
    val context = LocalContext.current
    // 读盘放 IO 线程。
    val preview by produceState<ImageBitmap?>(initialValue = null, photo.path) {
        // 768 is the long-edge cap in pixels passed as maxPx; a null result keeps preview null.
        value = withContext(Dispatchers.IO) { loadScaledBitmap(768, context, photo.path)?.asImageBitmap() }
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        Text(
            text = MemoStrings.formatClock(photo.atSec),
            color = colors.textMuted,
            fontSize = 12.sp,
            modifier = Modifier.padding(start = timeStartPadding),
        )
        Spacer(Modifier.height(6.dp))
        // 图区吃满卡片宽、高 180dp,圆角裁切加描边;有点击回调时才可点。
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(colors.surfaceRaised)
                .border(0.5.dp, colors.cardStroke, RoundedCornerShape(14.dp))
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
            contentAlignment = Alignment.Center,
        ) {
        // Reading the delegated state into a local lets the null check smart-cast it.
        val img = preview
        if (img != null) {
            Image(
                bitmap = img,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        }
    }
}

/**
 * 读 filesDir 下 [relativePath] 指向的照片,按 2 的倍数降采样到长边不超过 [maxPx]。
 *
 * 读盘/解码任何失败都吃掉返回 null。EXIF 方向在这里一并修正。
 */
internal fun loadScaledBitmap(maxPx: Int, context: Context, relativePath: String): Bitmap? {
    return try {
        // The store is created at most once under the lock: the outer read skips locking once
        // instance is set, and the inner read stops a second thread from building another store. A
        // null from resolveFile returns null.
        val File = (memo.audio.MemoAudioStore.instance
            ?: synchronized(memo.audio.MemoAudioStore.parser) {
                memo.audio.MemoAudioStore.instance
                    ?: memo.audio.MemoAudioStore(context.applicationContext.filesDir)
                        .also { memo.audio.MemoAudioStore.instance = it }
            }).resolveFile(relativePath) ?: return null

        // With inJustDecodeBounds only the size is read and no pixels are allocated.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(File.absolutePath, bounds)
        var sample = 1
        val longEdge = maxOf(bounds.outWidth, bounds.outHeight)
        // Example: a 4032x3024 photo with maxPx 768 tries 4032, 2016, 1008, then 504, so sample
        // ends at 8 and the decode is 504x378.
        while (longEdge / sample > maxPx) sample *= 2

        // This second pass decodes real pixels at the chosen sample; a null here returns null.
        val decoded = BitmapFactory.decodeFile(
            File.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sample },
        ) ?: return null

        // 按 EXIF 方向转正;读不出方向或旋转失败就用解码出来的原图。
        val oriented = runCatching {
            // A missing orientation tag falls back to ORIENTATION_NORMAL.
            val degrees = when (
                ExifInterface(File.absolutePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL,
                )
            ) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> return@runCatching decoded
            }
            val matrix = android.graphics.Matrix().apply { postRotate(degrees) }
            // For 90 and 270 the width and height swap, so 504x378 becomes 378x504.
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }.getOrDefault(decoded)
        oriented
    } catch (e: Throwable) {
        null
    }
}
