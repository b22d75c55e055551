/*
 * Provides two KClass extension properties that read the underlying Java class through
 * ClassBasedDeclarationContainer, plus a lookup that returns a feature descriptor by key.
 * javaClass returns the stored class as is. javaObjectType swaps primitive classes for their
 * wrapper classes.
 */
package app.features

import android.graphics.Color
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Returns jClass exactly as stored, so a primitive KClass such as Int::class yields the primitive
 * int class rather than java.lang.Integer.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaClass: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

// Maps primitive classes to their boxed counterparts.
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        // Only primitive classes are remapped. Any other class, including one already boxed, goes
        // straight to the final return.
        if (jClass.isPrimitive) {
            val name: String = jClass.name
            // Matching is on the primitive's Java name. For example, Int::class has a jClass named
            // "int", so the result is java.lang.Integer. A name not listed here falls through to
            // the final return.
            when (name) {
                "double" -> return Class.forName("java.lang.Double") as Class<T>
                "int" -> return Class.forName("java.lang.Integer") as Class<T>
                "byte" -> return Class.forName("java.lang.Byte") as Class<T>
                "char" -> return Class.forName("java.lang.Character") as Class<T>
                "long" -> return Class.forName("java.lang.Long") as Class<T>
                "void" -> return Class.forName("java.lang.Void") as Class<T>
                "boolean" -> return Class.forName("java.lang.Boolean") as Class<T>
                "float" -> return Class.forName("java.lang.Float") as Class<T>
                "short" -> return Class.forName("java.lang.Short") as Class<T>
            }
        }
        // A non-primitive class comes back unchanged, so String::class yields java.lang.String.
        return jClass as Class<T>
    }

/**
 * Returns the first entry whose key equals the argument, or null when no entry matches.
 */
public fun findFeature(key: String?): AiTool? {
    // The list is rebuilt on every call and searched in a linear scan. If two entries shared a
    // key, only the earlier one could ever be found.
    val items = listOf(
        AiTool("interpret", "同声传译", "4种", "呈现", "译", "并排/面对面、竖屏/横屏自由切换，双语字幕与 AI 译文朗读，可存为同传记录。", "重要信息请结合原文核对，翻译会话可保存为双语记录。", Color.parseColor("#4DABF7")),
        AiTool("voiceClone", "声音克隆", "全场景", "复用", "声", "通过戒指录音或本人音频文件创建音色，并用于伴侣、翻译和文档朗读。", "仅允许克隆本人或已获得明确授权的声音，所有合成位置持续显示标识。", Color.parseColor("#63E6BE")),
        AiTool("meeting", "会议助理", "1键", "纪要", "会", "自动整理结论、待办、责任人、截止日期和风险点。", "与日历和通讯录联动后，可直接推送行动项。", Color.parseColor("#FFD43B")),
        AiTool("ppt", "文档工作台", "录音", "转文档", "档", "选择录音与提炼结果，继续生成 PPT、日报周报和常用文书。", "生成内容保留来源引用，发布前需核对事实和措辞。", Color.parseColor("#B197FC")),
        AiTool("reports", "日报/周报", "自动", "整理", "报", "根据日程、会议和任务记录生成日报、周报与月度总结。", "输出前让用户勾选要纳入的项目，减少隐私顾虑。", Color.parseColor("#8CE99A")),
        AiTool("forms", "申请书/检讨书", "模板", "生成", "书", "提供申请书、检讨书等常用文本的结构化生成。", "保留语气选择：正式、诚恳、简洁、详细。", Color.parseColor("#FFA94D")),
        AiTool("party", "入党报告申请书", "规范", "辅助", "党", "辅助生成入党申请书、思想汇报等规范文本初稿。", "强调个人真实经历与人工确认，AI 只做结构辅助。", Color.parseColor("#FF8787"))
    )
    val result = items.firstOrNull { it.key == key }
    return result
}
