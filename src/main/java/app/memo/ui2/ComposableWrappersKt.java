/*
 * Draws small canvas icons. Each entry point takes a packed color, a modifier, the composer and a
 * changed-flags int. Every entry point runs the same steps in order: open a restart group under
 * its own integer key, fold the per-parameter change checks into a local flags word, and skip the
 * body when nothing changed and the composer allows skipping. Otherwise it reuses the remembered
 * draw lambda, or stores a new one built for the current color, and passes it with the modifier to
 * u.t_2.a. After the group closes, a restart object holding the original arguments is attached to
 * the returned scope so the same call can be replayed. renderProgressBar also emits a layout node
 * with a text label, and the three helpers at the end scale fractional coordinates by the draw
 * scope's size.
 */
package app.memo.ui2;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Small canvas-drawn icons; each caches its draw lambda per color and re-registers itself for recomposition.
public final class ComposableWrappersKt {

    /**
     * Color owns the bits under mask 6 (read back through 14) and the modifier owns the bits under
     * mask 48. In each pair the higher value (4 or 32) records that the composer reported a
     * change, and the lower value (2 or 16) records that it reported none.
     */
    public static final void renderLabel(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(1175777307);
        int i2;
        // The composer is queried only when the caller left the color bits at zero; a nonzero
        // answer already in i is copied through unchanged.
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        // Skipping needs bit 0 clear and both parameters reported unchanged. With color at 2 and
        // modifier at 16, i2 is 18 and 18 & 19 is 18, so impl.w() runs. A changed color gives 4 |
        // 16 = 20, and 20 & 19 = 16, so the body runs instead.
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            // The sentinel compare catches the first pass, when nothing has been stored yet. The
            // color test replaces a lambda that still holds the previous color, which would
            // otherwise keep drawing in the old one.
            if (z || cached == s0.m_2.a_2.a) {
                cached = new CanvasIconDraw2(color);
                impl.C(cached);
            }
            // Shifting right by 3 and masking with 14 moves the modifier's bits into the
            // first-parameter slot of u.t_2.a, so 16 becomes 2 and 32 becomes 4.
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        // The restart object receives the caller's i rather than the computed i2, so a replay
        // redoes every change check itself. When impl.V() returns null, no replay is registered.
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new MemoCardWrapper(color, modifier, i);
        }
    }

    /**
     * Unlike renderLabel, the color check runs regardless of bits already in i, and the modifier
     * is never queried, so skipping depends on the caller having set 16 itself. The child call
     * also receives a fixed 6 instead of shifted modifier bits.
     */
    public static final void renderBadge(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-996477405);
        int i2 = (impl.j(color) ? 4 : 2) | i;
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new RingCanvasDrawer(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, 6);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new RecordSectionLambda(color, modifier, i);
        }
    }

    /**
     * Checks the color only when the caller left its bits empty. Like renderBadge, it never
     * queries the modifier and passes a fixed 6 to u.t_2.a.
     */
    public static final void renderIcon(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-423136693);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new CanvasCircleDrawer(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, 6);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new IconContent(color, modifier, i);
        }
    }

    /**
     * Same sequence as renderBadge, caching a CanvasIconDraw built for the color.
     */
    public static final void renderTitle(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-1852084911);
        int i2 = (impl.j(color) ? 4 : 2) | i;
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new CanvasIconDraw(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, 6);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new SpeakerListContent(color, modifier, i);
        }
    }

    /**
     * Follows renderLabel step for step, differing only in the group key, the cached
     * CircleCanvasDrawer and the TranscriptSectionContent restart object.
     */
    public static final void renderSubtitle(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-1306223398);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new CircleCanvasDrawer(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new TranscriptSectionContent(color, modifier, i);
        }
    }

    /**
     * Same pattern as renderLabel, with RingIconLambda as the remembered drawer and
     * RingIconContent used for replay.
     */
    public static final void renderAvatar(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-1108997632);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new RingIconLambda(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new RingIconContent(color, modifier, i);
        }
    }

    /**
     * Same pattern as renderLabel, remembering a RingCanvasDraw and replaying through
     * ColorIconRenderer.
     */
    public static final void renderButton(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(55025517);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new RingCanvasDraw(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new ColorIconRenderer(color, modifier, i);
        }
    }

    /**
     * Same pattern as renderLabel, with CanvasSpinnerDraw cached and ColoredModifierContent
     * registered for restart.
     */
    public static final void renderCard(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-1456321697);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new CanvasSpinnerDraw(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new ColoredModifierContent(color, modifier, i);
        }
    }

    /**
     * DrawGaugeArc is rebuilt only when the color bits read 4 or nothing is stored yet;
     * PlainIconRenderer replays the call.
     */
    public static final void renderChip(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-1387790176);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new DrawGaugeArc(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new PlainIconRenderer(color, modifier, i);
        }
    }

    /**
     * Same pattern as renderLabel, caching ColorCanvasDrawer and replaying through
     * TintedIconContent.
     */
    public static final void renderDivider(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(314745263);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new ColorCanvasDrawer(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new TintedIconContent(color, modifier, i);
        }
    }

    /**
     * Same pattern as renderLabel, caching DrawPentagonIcon and replaying through
     * PentagonIconContent.
     */
    public static final void renderTooltip(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-527940046);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new DrawPentagonIcon(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new PentagonIconContent(color, modifier, i);
        }
    }

    /**
     * Same pattern as renderLabel, caching CanvasIconDrawer and replaying through
     * ComposeSurfaceContent.
     */
    public static final void renderBanner(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(260423262);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new CanvasIconDrawer(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new ComposeSurfaceContent(color, modifier, i);
        }
    }

    /**
     * Same pattern as renderLabel, caching DecorationCanvasDrawer and replaying through
     * ScreenContentLambda.
     */
    public static final void renderFooter(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(1093408546);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new DecorationCanvasDrawer(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new ScreenContentLambda(color, modifier, i);
        }
    }

    /**
     * Flag slots: color sits under 6, a constant 5 under 48, active under 384, the modifier under
     * 3072 and f under 24576. In each pair the higher value again marks a reported change.
     */
    public static final void renderProgressBar(long color, boolean active, e1.h_2 modifier, float f, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(1215986685);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // The second slot checks the literal 5, which is also the text shown by the label
            // below.
            i2 |= impl.i(5) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= impl.c(active) ? 256 : 128;
        }
        // Both modifier bits are set without querying the composer. The skip mask looks only at
        // the 1024 bit, so the modifier never blocks skipping.
        i2 |= 3072;
        if ((i & 24576) == 0) {
            i2 |= impl.h(f) ? 16384 : 8192;
        }
        // The modifier handed to the restart lambda: the caller's when skipped, the empty one otherwise.
        e1.h_2 restartModifier;
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192. Matching 9362 requires bit 0 clear and color,
        // the 5, active and f all reported unchanged, plus the 1024 set above.
        if ((i2 & 9363) == 9362 && impl.u()) {
            impl.w();
            restartModifier = modifier;
        } else {
            e1.h_2.a_2 empty = e1.h_2.a_2.a;
            // The box and the canvas below each get their own modifier, built from the empty one
            // and f, so the modifier argument plays no part in this branch's layout.
            e1.h_2 quaternion = androidx.compose.foundation.layout.g_2.g(empty, f);
            b2.k0_2 measurePolicy = z.g_2.e(e1.b_2.a_2.e, false);
            // The compound key and the current locals are read before the node opens, because both
            // are written into the node once it exists.
            int i3 = impl.P;
            s0.e2_2 localMap = impl.P();
            e1.h_2 materialized = e1.g_2.c(quaternion, impl);
            d2.g_2.a_5.getClass();
            g0_2$a functionProvider = d2.g_2.a_2.b_5;
            impl.t();
            // impl.O chooses between creating a new node from the provider and reusing the
            // existing one. Either way the node must follow impl.t() and be closed by impl.T(true)
            // below.
            if (impl.O) {
                impl.f(functionProvider);
            } else {
                impl.A();
            }
            s0.f4_2.a(measurePolicy, d2.g_2.a_2.f, impl);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, impl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            // The key hash is rewritten only when a node was just created or when the stored value
            // no longer equals i3, which avoids a write on every pass.
            if (impl.O || !Intrinsics.areEqual(impl.g(), i3)) {
                l1.e1_2.a(i3, impl, i3, setCompositeKeyHash);
            }
            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, impl);
            e1.h_2 quaternion2 = androidx.compose.foundation.layout.g_2.g(empty, f);
            // The drawer captures both color and active, so a change in either must replace it.
            // 896 masks active's bits, and 256 is its changed value.
            boolean colorChanged = (i2 & 14) == 4;
            boolean activeChanged = (i2 & 896) == 256;
            Object cached = impl.g();
            if ((activeChanged | colorChanged) || cached == s0.m_2.a_2.a) {
                cached = new CanvasDrawer(color, active);
                impl.C(cached);
            }
            u.t_2.a(quaternion2, (Function1) cached, impl, 0);
            // Shifting left by 6 moves color's bits from 14 into 896, the third-parameter slot of
            // o0.h5_2.b, so a changed color's 4 becomes 256.
            o0.h5_2.b(String.valueOf(5), null, color, c0.l1_2.c(10), r2.p_2.k, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, ((i2 << 6) & 896) | 199680, 0, 131026);
            // Closes the node opened by impl.t() before the restart group itself is ended below.
            impl.T(true);
            restartModifier = empty;
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new TimelineLambda(color, active, restartModifier, f, i);
        }
    }

    public static final void renderHeader(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-386024807);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new HeaderIconLambda(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new ColorBoxContent(color, modifier, i);
        }
    }

    // Fills a four-pointed sparkle centred at (f, f2), given in fractions of the canvas size.
    public static final void drawCornerPath(float f, float f2, float f4, long color, n1.e_2 drawScope) {
        // The inner corners sit at 0.26 of the outer radius f4. With f4 = 0.2 they lie 0.052 from
        // the centre on each axis, which pulls the sides inward between the tips.
        float f5 = f4 * 0.26f;
        l1.j0_2 path = l1.m0_2.a();
        // Starts at the top tip, f4 above the centre f2. Y values are scaled by k1.h_2.b of the
        // size and x values by k1.h_2.d.
        path.j(a4.g1_2.a(drawScope, f), (f2 - f4) * k1.h_2.b(drawScope.j()));
        path.q(k1.h_2.d(drawScope.j()) * (f + f5), k1.h_2.b(drawScope.j()) * (f2 - f5));
        float fD = LayoutHelper.placeIndicator(drawScope, f2, path, (f + f4) * k1.h_2.d(drawScope.j()), f + f5);
        float fB = k1.h_2.b(drawScope.j());
        float f6 = f2 + f5;
        path.q(fD, fB * f6);
        // Bottom tip, f4 below the centre, mirroring the starting point.
        path.q(k1.h_2.d(drawScope.j()) * f, (f2 + f4) * k1.h_2.b(drawScope.j()));
        path.q(k1.h_2.d(drawScope.j()) * (f - f5), k1.h_2.b(drawScope.j()) * f6);
        path.q(LayoutHelper.placeIndicator(drawScope, f2, path, (f - f4) * k1.h_2.d(drawScope.j()), f - f5), k1.h_2.b(drawScope.j()) * (f2 - f5));
        // Closing joins the upper-left inner corner back to the starting top tip.
        path.close();
        // Fills the closed path in the given color; the remaining arguments are fixed.
        n1.e_2.e0(drawScope, path, color, 0.0f, null, 60);
    }

    public static final void renderBorder(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-1724931973);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new DrawBedIcon(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new ModifierIconRenderer(color, modifier, i);
        }
    }

    public static final void renderSeparator(long color, e1.h_2 modifier, s0.m_2 composer, int i) {
        s0.p_2 impl = composer.r(-1207969698);
        int i2;
        if ((i & 6) == 0) {
            i2 = (impl.j(color) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= impl.I(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && impl.u()) {
            impl.w();
        } else {
            boolean z = (i2 & 14) == 4;
            Object cached = impl.g();
            if (z || cached == s0.m_2.a_2.a) {
                cached = new WaveCanvasDraw(color);
                impl.C(cached);
            }
            u.t_2.a(modifier, (Function1) cached, impl, (i2 >> 3) & 14);
        }
        s0.m2_2 scope = impl.V();
        if (scope != null) {
            scope.d = new ColoredTextContent(color, modifier, i);
        }
    }

    /**
     * Converts a fractional point to canvas coordinates. Y is f2 times k1.h_2.b of the size, and x
     * comes from a4.g1_2.a applied to f, the same call drawCornerPath uses for its top tip.
     */
    public static final long measureOffset(n1.e_2 drawScope, float f, float f2) {
        return v1.c_2.a(a4.g1_2.a(drawScope, f), k1.h_2.b(drawScope.j()) * f2);
    }

    /**
     * The first constructor value is f times k1.h_2.c of the canvas size, so it scales with the
     * canvas; the remaining arguments are constants.
     */
    public static final n1.h_2 createRowSize(n1.e_2 drawScope, float f) {
        return new n1.h_2(k1.h_2.c(drawScope.j()) * f, 0.0f, 1, 1, 18);
    }
}
