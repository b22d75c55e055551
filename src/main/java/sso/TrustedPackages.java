package sso;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 受信頼パッケージの一覧。
 */
public final class TrustedPackages {
    /** トイアプリのパッケージ名。 */
    public static final List<String> TOY_PACKAGES =
            CollectionsKt.listOf(new String[]{"com.ralnobex.toy", "com.ralnobex.toy.test"});

    static {
        // 生成したリストはどこにも保持されない。
        CollectionsKt.listOf(new String[]{"com.oblanex.app", "com.oblanex.ai", "com.ralnobex.xring"});
    }
}
