/*
 * Three shared composable lambdas, created once with tracking off, each wrapping one icon body's
 * single instance; MemoLabelRow hands them to its move-up, move-down and delete chips.
 */
package app.memo.label;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * 标签行操作按钮（上移 / 下移 / 删除）的图标 composable lambda 单例。
 */
public final class LabelChipIcons {
    public static final ComposableLambdaImpl upIcon = new ComposableLambdaImpl(1877039864, false, UpIconContent.instance);
    public static final ComposableLambdaImpl downIcon = new ComposableLambdaImpl(992820399, false, DownIconContent.instance);
    public static final ComposableLambdaImpl paddedIcon = new ComposableLambdaImpl(434836336, false, PaddedIconContent.instance);
}
