/*
 * Builds the home screen's top overlay from shared state held in MemoRingSync and SessionStore,
 * showing the live recording panel, the sync banner or ball, or the ack-failure banner. The
 * visibility flags are built so that at most one of them is true at a time: an active session
 * hides sync, sync hides the ack-failure banner, and the minimized flag chooses between the banner
 * and the ball. Collapsing and expanding the sync view only write MemoRingSync.setMinimized, and
 * the overlay re-reads that flag. The private composables below only draw what they are given and
 * call back into those stores or the caller's onOpenMemoTab.
 */
package app.memo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.memo3.SessionStore
import app.memo3.SessionStore.SessionState
import app.memo3.MemoRingSync
import app.memo3.MemoRingSync.Progress
import app.memo3.TranscriptStatus
import app.memo4.MemoStrings
import kotlin.math.roundToInt
import icons.ChevronIcon
import theme.LocalThemeColors

// 首页顶浮层：口述记录会话 + 同步。
//  · 会话进行中 → 转写条（录音秒 + ≤2 行 + ASR 状态）
//  · 同步中且无会话 → 同步横幅（百分比），收起后为右侧同步球
//  · 有 ack 失败且无会话/同步 → ack 失败 banner
@Composable
fun MemoRingOverlay(onOpenMemoTab: () -> Unit) {
    val progress by MemoRingSync.progress.collectAsStateWithLifecycle()
    val minimized by MemoRingSync.minimized.collectAsStateWithLifecycle()
    // Kept as a State object rather than a delegated value so the dismiss lambda reads the current
    // failure set at tap time.
    val ackFailed = MemoRingSync.ackFailed.collectAsStateWithLifecycle()
    val session = SessionStore.sessionsState.collectAsStateWithLifecycle().value
    // 会话进行中时不显示同步
    val prog = if (session == null) progress else null
    // Example: session null, progress null, ackFailed non-empty gives true; any active session or
    // sync turns it false.
    val showAckFailed = prog == null && session == null && ackFailed.value.isNotEmpty()
    // 记住最后一次会话，退场动画期间仍有内容可画
    var lastSession by remember { mutableStateOf<SessionState?>(null) }
    if (session != null) {
        lastSession = session
    }

    Box(Modifier.fillMaxSize()) {
        // The slide offset of minus the full height makes the panel enter from above the top edge
        // and leave the same way.
        AnimatedVisibility(
            visible = session != null,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = slideInVertically { -it } + fadeIn(),
            exit = slideOutVertically { -it } + fadeOut(),
        ) {
            // When visible is true, lastSession was set from the same non-null session just above.
            lastSession?.let { TransferOverlay(it) }
        }
        AnimatedVisibility(
            visible = prog != null && !minimized,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = slideInVertically { -it } + fadeIn(),
            exit = slideOutVertically { -it } + fadeOut(),
        ) {
            // If this panel is leaving because prog became null, the lambda renders nothing for
            // the rest of the exit animation.
            if (prog != null) {
                ExpandedBanner(
                    progress = prog,
                    onCollapse = { MemoRingSync.setMinimized(true) },
                    onClick = onOpenMemoTab,
                )
            }
        }
        AnimatedVisibility(
            visible = prog != null && minimized,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = scaleIn() + fadeIn(),
            exit = scaleOut() + fadeOut(),
        ) {
            if (prog != null) {
                // Clearing minimized flips this ball's visibility to false and the expanded
                // banner's to true in the same recomposition.
                RingSyncBall(progress = prog, onClick = { MemoRingSync.setMinimized(false) })
            }
        }
        AnimatedVisibility(
            visible = showAckFailed,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = slideInVertically { -it } + fadeIn(),
            exit = slideOutVertically { -it } + fadeOut(),
        ) {
            // Passes exactly the failures being shown, so dismissAckFailed receives the set the
            // user saw.
            AckFailedBanner(
                onDismiss = { MemoRingSync.dismissAckFailed(ackFailed.value) },
                onRetry = onOpenMemoTab,
            )
        }
    }
}

/** ack 失败 banner — 点 banner 重试同步，点 ✕ 关闭 */
@Composable
private fun AckFailedBanner(onDismiss: () -> Unit, onRetry: () -> Unit) {
    val c = LocalThemeColors.current
    // Status-bar inset and outer padding act as a margin before the clip. The background and click
    // area sit inside the rounded shape, and the last padding spaces the content.
    Row(
        modifier = Modifier.fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(18.dp)).background(c.glass)
            .clickable(onClick = onRetry)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(8.dp).clip(CircleShape).background(errorColor))
        Text(MemoStrings.getRingAckFailed(), modifier = Modifier.weight(1f), color = c.text, fontSize = 12.sp)
        // Its own clickable takes the tap, so pressing ✕ dismisses without also firing the
        // banner's retry.
        Text("✕", modifier = Modifier.clickable(onClick = onDismiss).padding(4.dp), color = c.textMuted, fontSize = 14.sp)
    }
}

/** 录音闪点：录音中 accent 色 1.1s 往复脉冲；暂停时暗灰 */
@Composable
private fun LiveDot(active: Boolean) {
    val c = LocalThemeColors.current
    val transition = rememberInfiniteTransition(label = "liveDot")
    // Runs even while paused. Each leg takes 1100 ms, so a full fade and return takes 2.2 s, but
    // the value is only applied when active is true.
    val pulse by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.25f,
        animationSpec = infiniteRepeatable(
            animation = tween(1100, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "liveDotAlpha",
    )
    Box(
        Modifier.size(8.dp)
            .graphicsLayer { alpha = if (active) pulse else 1f }
            .clip(CircleShape)
            .background(if (active) c.accent else c.textMuted),
    )
}

/** 同步球：外圈环形进度，中间为文件计数 */
@Composable
private fun RingSyncBall(progress: Progress, onClick: () -> Unit) {
    val c = LocalThemeColors.current
    // Packet progress clamped to 0..1, with 0 when packetTotal is 0. Example: packet 3 of 12 gives
    // 0.25, then pct 25 and a 90° arc.
    val fraction by animateFloatAsState(
        targetValue = if (progress.packetTotal > 0) {
            (progress.packetIndex.toFloat() / progress.packetTotal).coerceIn(0f, 1f)
        } else 0f,
        label = "ringSyncBall",
    )
    val pct = (fraction * 100).roundToInt()
    Box(
        modifier = Modifier
            .padding(end = 12.dp)
            .size(ballSize)
            .semantics { contentDescription = "$pct%" }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // A start angle of -90° begins at the top, and a positive sweep runs clockwise. The
            // stroke width reuses ballSpacing, which is 3dp.
            drawArc(
                color = c.accent,
                startAngle = -90f,
                sweepAngle = 360f * fraction,
                useCenter = false,
                style = Stroke(width = ballSpacing.toPx(), cap = StrokeCap.Round),
            )
        }
        // Inner disc is 52 − 4 × 3 = 40dp, leaving 6dp on each side between it and the ring.
        Box(
            Modifier.size(ballSize - ballSpacing * 4).clip(CircleShape).background(c.glass),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = MemoStrings.formatRingSyncCount(progress.fileIndex, progress.fileTotal),
                color = c.text,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
private fun ExpandedBanner(progress: Progress, onCollapse: () -> Unit, onClick: () -> Unit) {
    val c = LocalThemeColors.current
    // Same clamped packet fraction as the ball, so switching between the two views shows the same
    // percentage.
    val fraction by animateFloatAsState(
        targetValue = if (progress.packetTotal > 0) {
            (progress.packetIndex.toFloat() / progress.packetTotal).coerceIn(0f, 1f)
        } else 0f,
        label = "ringSyncFraction",
    )
    Box(
        Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(c.glass)
            .clickable(onClick = onClick)
            // 上滑收起成同步球
            .pointerInput(Unit) {
                // Each drag event with an upward delta calls onCollapse, so one swipe can call it
                // several times. Setting minimized to true again has no further effect here.
                detectDragGestures { _, dragAmount ->
                    if (dragAmount.y < 0f) onCollapse()
                }
            }
            .padding(horizontal = 14.dp, vertical = 10.dp),
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(8.dp).clip(CircleShape).background(c.accent))
                Spacer(Modifier.width(8.dp))
                Text(MemoStrings.getSyncTitle(), color = c.text, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Spacer(Modifier.weight(1f))
                Text(
                    MemoStrings.formatRingSyncCount(progress.fileIndex, progress.fileTotal),
                    color = c.text,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.width(4.dp))
                ChevronIcon(
                    c.textMuted,
                    Modifier
                        .semantics { role = Role.Button }
                        .clickable(onClick = onCollapse)
                        .padding(horizontal = 2.dp, vertical = 6.dp),
                    -90f,
                )
            }
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Grey track spanning the remaining row width. The inner accent bar fills the
                // share given by fraction, for example 0.4 fills 40% of it.
                Box(Modifier.weight(1f).height(4.dp).clip(RoundedCornerShape(2.dp)).background(c.chartTrack)) {
                    Box(Modifier.fillMaxWidth(fraction).height(4.dp).clip(RoundedCornerShape(2.dp)).background(c.accent))
                }
                Spacer(Modifier.width(10.dp))
                Text("${(fraction * 100).roundToInt()}%", color = c.textMuted, fontSize = 12.sp)
            }
        }
    }
}

@Composable
private fun SegmentBar(segments: List<Int>, recording: Boolean) {
    val c = LocalThemeColors.current
    // Recording uses the accent at 0.55 alpha, and a paused session uses muted grey at 0.35.
    val accent = if (recording) c.accent else c.textMuted
    val barColor = accent.copy(alpha = if (recording) 0.55f else 0.35f)
    Canvas(
        Modifier
            .fillMaxWidth()
            .height(segmentBarHeight),
    ) {
        // Returning on an empty list also keeps max() below from throwing.
        if (segments.isEmpty()) return@Canvas
        // 各段按最大值等比画竖条
        val maxLevel = segments.max().coerceAtLeast(1)
        // Each level gets an equal slot, and the bar takes 60% of it so gaps remain. Example:
        // width 300 with 50 levels gives a 6px step and 3.6px bars.
        val step = size.width / segments.size
        segments.forEachIndexed { i, level ->
            val barHeight = size.height * level.coerceAtLeast(0) / maxLevel
            drawRect(
                color = barColor,
                topLeft = Offset(i * step, size.height - barHeight),
                size = Size(step * 0.6f, barHeight),
            )
        }
    }
}

/** 录音面板：录音指示 + 时长 + 分段条 + 转写行 */
@Composable
private fun TransferOverlay(session: SessionState) {
    val c = LocalThemeColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(c.glass)
            .padding(horizontal = 14.dp, vertical = 10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            LiveDot(active = !session.paused)
            Spacer(Modifier.weight(1f))
            // Adds the current segment's time to the stored duration. Example: 3,725,000 ms gives
            // 3725 s, shown as 1:02:05, while 125,000 ms shows as 2:05.
            val totalSec = ((session.durationMs + session.segmentMs) / 1000L).coerceAtLeast(0L)
            val hours = totalSec / 3600
            val minutes = totalSec % 3600 / 60
            val secs = totalSec % 60
            val time = if (hours > 0L) {
                String.format("%d:%02d:%02d", hours, minutes, secs)
            } else {
                String.format("%d:%02d", minutes, secs)
            }
            Text(time, color = c.text, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(8.dp))
        SegmentBar(session.segments, !session.paused)
        StatusMessages(session)
    }
}

@Composable
private fun StatusMessages(session: SessionState) {
    val c = LocalThemeColors.current
    // The when covers each TranscriptStatus case. Only LOADING, IDLE or LISTENING with at least
    // one transcript line yields null, which selects the line view.
    val message: String? = when (session.status) {
        TranscriptStatus.OFF -> MemoStrings.getRecordLiveOff()
        TranscriptStatus.NEED_MODEL -> MemoStrings.getRecordLiveNeedModel()
        TranscriptStatus.LOADING, TranscriptStatus.IDLE, TranscriptStatus.LISTENING ->
            if (session.lines.isEmpty()) MemoStrings.getRecordListening() else null
        TranscriptStatus.BROKEN -> MemoStrings.getRecordLiveBroken()
    }
    // Added in every case, so the gap below the segment bar stays the same whether a message or
    // transcript lines follow.
    Spacer(Modifier.height(8.dp))
    if (message != null) {
        Text(
            message,
            color = if (session.status == TranscriptStatus.BROKEN) errorColor else c.textMuted,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    } else {
        // Shows at most the two newest lines, one text line each. Provisional lines are muted and
        // final lines use the normal text color.
        session.lines.takeLast(2).forEach { line ->
            Text(
                line.text,
                modifier = Modifier.padding(top = 2.dp),
                color = if (line.provisional) c.textMuted else c.text,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Shared by the ack-failure dot and the BROKEN status text.
 */
private val errorColor = Color(0xFFE5A44D)
private val ballSize = 52.dp
/**
 * Used both as the ring's stroke width and as the unit for the inner disc's inset.
 */
private val ballSpacing = 3.dp
private val segmentBarHeight = 26.dp
