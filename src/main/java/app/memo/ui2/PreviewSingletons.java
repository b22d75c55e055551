/*
 * Builds ten a1.a_2 holders once, at class initialization. Each wraps one singleton preview lambda
 * together with a fixed int and false.
 */
package app.memo.ui2;

// Composable lambdas backing the icon previews.
public final class PreviewSingletons {
    /**
     * Field numbers do not follow the class letters: previewLambda2 wraps PreviewLambdaI and
     * previewLambda10 wraps PreviewLambdaJ, so check the static block before swapping one.
     */
    public static final a1.a_2 previewLambda1;
    public static final a1.a_2 previewLambda10;
    public static final a1.a_2 previewLambda2;
    public static final a1.a_2 previewLambda3;
    public static final a1.a_2 previewLambda4;
    public static final a1.a_2 previewLambda5;
    public static final a1.a_2 previewLambda6;
    public static final a1.a_2 previewLambda7;
    public static final a1.a_2 previewLambda8;
    public static final a1.a_2 previewLambda9;

    static {
        // Every holder passes false; only the int and the lambda differ from line to line, so keep
        // each pair together.
        previewLambda1 = new a1.a_2(-1518698296, false, PreviewLambdaA.INSTANCE);
        previewLambda2 = new a1.a_2(222737791, false, PreviewLambdaI.INSTANCE);
        previewLambda3 = new a1.a_2(1446572963, false, PreviewLambdaE.INSTANCE);
        previewLambda4 = new a1.a_2(-2009866854, false, PreviewLambdaB.INSTANCE);
        previewLambda5 = new a1.a_2(1220133211, false, PreviewLambdaD.INSTANCE);
        previewLambda6 = new a1.a_2(155165980, false, PreviewLambdaF.INSTANCE);
        previewLambda7 = new a1.a_2(-909801251, false, PreviewLambdaC.INSTANCE);
        previewLambda8 = new a1.a_2(1862335142, false, PreviewLambdaH.INSTANCE);
        previewLambda9 = new a1.a_2(1667995407, false, PreviewLambdaG.INSTANCE);
        previewLambda10 = new a1.a_2(288210094, false, PreviewLambdaJ.INSTANCE);
    }
}
