package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors
import theme.ThemeProvider

/**
 * 带返回动作的页面：主题包裹下显示标题栏与骨架内容。BackScreen.java (with its lambdas ScreenTitleContent,
 * SkeletonContent, ScreenWrapper) is the decompiled twin of this object.
 */
object BackScreen {

    @JvmStatic
    @Composable
    fun Content(title: String, onBack: () -> Unit) {
        // Title and content are placed inside the theme so their colours come from it.
        val body: @Composable () -> Unit = { Components.Screen(null) { Skeleton(title, onBack) } }
        @Suppress("UNCHECKED_CAST")
        ThemeProvider.ProvideTheme(body as Function2<Composer, Int, Unit>, currentComposer, 0)
    }

    /** 骨架页：顶栏，下方居中显示标题与说明文字。 */
    @Composable
    private fun Skeleton(text: String, action: () -> Unit) {
        val colors = ThemeProvider.colorsLocal.current as ThemeColors
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Components.TopBar(text, action)
            Column(
                Modifier.fillMaxWidth().padding(28.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text, color = Color(colors.text.toULong()), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(10.dp))
                Text("组件化骨架已就位，业务后续从 xring 增量迁入。", color = Color(colors.textMuted.toULong()), textAlign = TextAlign.Center)
            }
        }
    }
}
