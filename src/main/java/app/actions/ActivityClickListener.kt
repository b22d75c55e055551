/*
 * Handles a view click in one of two ways, chosen by the integer kind. Kind 0 copies the generated
 * result text to the clipboard and shows a short toast. Any other kind asks the welcome activity
 * to run a welcome action once its terms check passes.
 */
package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.theme.ThemedActivity
import com.oblanex.ai.ai.ui.AiGenerateActivity
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import app.login.WelcomeActionTask

/** 点击处理: 0 复制生成结果, 其它执行欢迎页操作. */
class ActivityClickListener(
    private val target: ThemedActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The target is cast to the activity that this kind expects, so a kind that does
                // not match the target throws ClassCastException.
                val act = target as AiGenerateActivity
                val cm = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(
                    ClipData.newPlainText(
                        "mx",
                        act.binding.resultText.text
                    )
                )
                Toast.makeText(
                    act,
                    "已复制",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                val act = target as LoginWelcomeActivity
                // The task is not run directly; it is passed to checkTermsThen.
                act.checkTermsThen(
                    WelcomeActionTask(
                        0,
                        act
                    )
                )
            }
        }
    }
}
