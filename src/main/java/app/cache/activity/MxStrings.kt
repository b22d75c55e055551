/*
 * Supplies a Context whose resources follow the current UI language, along with string lookups
 * built on that Context. getContext reads the current language for the installed application and
 * returns the cached wrapped Context when the stored key matches. Otherwise it wraps the
 * application again and stores the new Context and key. Every string helper goes through
 * getContext, so application must be set before any of them runs. The object also serves as an
 * ObjectConstructor that hands out a new ArrayDeque.
 */
package app.cache.activity

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.oblanex.app.OblaNexApplication
import java.util.ArrayDeque
import com.google.gson.internal.ObjectConstructor

/**
 * 按当前界面语言提供对应 [Context] 的字符串工具：界面语言未变时复用缓存的 Context，
 * 变化后重新包装 application 并更新缓存。
 */
object MxStrings : ObjectConstructor<Any> {

    /**
     * Each call returns a fresh empty ArrayDeque that this object does not keep.
     */
    override fun construct(): Any = ArrayDeque<Any>()

    /** 由 OblaNexApplication 写入；为 null 时 [getContext] 抛出异常。 */
    @JvmField @Volatile var application: OblaNexApplication? = null

    /**
     * The language that appContext was built for, compared with the current language on every
     * getContext call.
     */
    @JvmField @Volatile var configKey: String? = null

    @JvmField @Volatile var appContext: Context? = null

    @JvmStatic
    fun getContext(): Context {
        val app = application
            ?: throw IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate")
        val currentLanguage = LanguageManager.getCurrentLanguage(app)
        val cached = appContext
        // The cache is reused only when a Context exists and was built for the same language; if
        // it was built for language A and the current one is B, the application is wrapped again
        // and both fields are replaced.
        if (cached != null && configKey == currentLanguage) {
            return cached
        }
        val context = LanguageManager.wrapContext(app)
        appContext = context
        configKey = currentLanguage
        return context
    }

    @JvmStatic
    fun currentThreadId(): Long {
        return Thread.currentThread().id
    }

    @JvmStatic
    fun getString2(resId: Int): String {
        return getContext().getString(resId)
    }

    @JvmStatic
    fun getFormattedString(
        resId: Int,
        vararg formatArgs: Any
    ): String {
        // Passes the argument array and its count to ResourceHelper together with the
        // language-wrapped Context; the trailing label string is passed through unchanged.
        return ResourceHelper.getFormattedString(formatArgs, formatArgs.size, getContext(), resId, "getString(...)")
    }

    /** 按 Compose 编译后的调用约定（Composer, changed）直接调用可组合 lambda。 */
    @JvmStatic
    fun showContent(composer: Composer, content: @Composable () -> Unit) {
        // The cast assumes the composable lambda's compiled form takes a Composer and an Int, and
        // 1 is passed as that Int.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
