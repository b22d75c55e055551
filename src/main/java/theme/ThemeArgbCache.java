package theme;

import l1.b1_2;
import l1.z0_2;

/**
 * 位置：主题管理。
 *
 * 当前主题下常用颜色的 ARGB 整数缓存，在 ThemeProvider 中随主题更新。
 */
public final class ThemeArgbCache {
    /**
     * Only a start value. ProvideTheme overwrites both fields on every non-skipped run, so readers
     * see whatever theme was composed last.
     */
    public static int primaryArgb = b1_2.h(z0_2.c);

    public static int secondaryArgb = b1_2.h(ThemePalettes.accentSecondary);
}
