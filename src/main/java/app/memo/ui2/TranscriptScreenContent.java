/*
 * Fills the LazyColumn receiver in a fixed order; each step wraps a content object built from the
 * stored fields in a1.a_2 and passes it to the receiver. Steps go through a0.f0_2.a with the
 * strings "meta", "player", "note", "markers" and "ai-body". One lazyListScope.b call sits between
 * the markers and "ai-body" steps. The "note" and "markers" steps depend on the session and are
 * skipped when their check fails, so there are four to six steps per invoke.
 */
package app.memo.ui2;

import app.memo.model.MemoRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;

public final class TranscriptScreenContent implements Function1 {
    public final MemoRecord session;
    public final s0.s1_2 filter;
    public final MemoPlayer memoPlayer;
    public final MemoPlaybackState player;
    public final MemoDetailViewModel viewModel;
    public final s0.b4_2 state;
    public final Function1 onMarkerClick;
    public final MemoTab tab;
    public final boolean tabsEnabled;
    public final s0.b4_2 panel;
    public final int flags;
    public final int flags1;
    public final boolean working;
    public final Function2 onAction;
    public final Function0 onDismiss;
    public final s0.s1_2 renaming;
    public final s0.b4_2 fab;
    public final s0.s1_2 toast;
    public final s0.s1_2 copyDone;
    public final s0.s1_2 exportDone;

    @Override
    public final Object invoke(Object obj) {
        a0.f0_2 lazyListScope = (a0.f0_2) obj;
        // The argument must be the non-null LazyColumn receiver; a null one throws before any call
        // on it.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        MemoRecord memoRecord = this.session;
        SubmissionResult submissionResult = new SubmissionResult(memoRecord, this.filter);
        a0.f0_2.a(lazyListScope, "meta", new a1.a_2(2004039402, true, submissionResult), 2);
        MemoRecord memoRecord2 = this.session;
        // The player step receives the same viewModel that later reaches RuntimeMessageLogger and
        // CacheAwareLineIndexer.
        AudioClipControl audioClipControl = new AudioClipControl(memoRecord2, this.memoPlayer, this.player, this.viewModel, this.state);
        a0.f0_2.a(lazyListScope, "player", new a1.a_2(-1855171039, true, audioClipControl), 2);
        // The "note" step runs only when sg.q_2.B returns false for the session's note. session
        // must be non-null, since getNote() is called on it here.
        if (!sg.q_2.B(memoRecord2.getNote())) {
            NotificationScreenContent noteItem = new NotificationScreenContent(this.session);
            a0.f0_2.a(lazyListScope, "note", new a1.a_2(-297308091, true, noteItem), 2);
        }
        // A session with an empty marker list gets no "markers" step; getMarkers() must not return
        // null.
        if (!memoRecord2.getMarkers().isEmpty()) {
            PointOfInterest pointOfInterest = new PointOfInterest(this.session, this.onMarkerClick);
            a0.f0_2.a(lazyListScope, "markers", new a1.a_2(-1541954372, true, pointOfInterest), 2);
        }
        RuntimeMessageLogger runtimeMessageLogger = new RuntimeMessageLogger(this.tab, this.viewModel, this.tabsEnabled, this.panel);
        lazyListScope.b(new a1.a_2(-441659219, true, runtimeMessageLogger));
        // Fourteen stored values go to this wrapper. flags, flags1, working, onAction, onDismiss,
        // renaming, fab, toast, copyDone and exportDone are used nowhere else in this method.
        CacheAwareLineIndexer cacheAwareLineIndexer = new CacheAwareLineIndexer(this.viewModel, this.session, this.tab, this.onMarkerClick, this.flags, this.flags1, this.working, this.onAction, this.onDismiss, this.renaming, this.fab, this.toast, this.copyDone, this.exportDone);
        a0.f0_2.a(lazyListScope, "ai-body", new a1.a_2(-2008944094, true, cacheAwareLineIndexer), 2);
        return Unit.INSTANCE;
    }

    public TranscriptScreenContent(MemoRecord session, s0.s1_2 filter, MemoPlayer memoPlayer, MemoPlaybackState player, MemoDetailViewModel viewModel, s0.b4_2 state, Function1 onMarkerClick, MemoTab tab, boolean tabsEnabled, s0.b4_2 panel, int flags, int flags1, boolean working, Function2 onAction, Function0 onDismiss, s0.s1_2 renaming, s0.b4_2 fab, s0.s1_2 toast, s0.s1_2 copyDone, s0.s1_2 exportDone) {
        this.session = session;
        this.filter = filter;
        this.memoPlayer = memoPlayer;
        this.player = player;
        this.viewModel = viewModel;
        this.state = state;
        this.onMarkerClick = onMarkerClick;
        this.tab = tab;
        this.tabsEnabled = tabsEnabled;
        this.panel = panel;
        this.flags = flags;
        this.flags1 = flags1;
        this.working = working;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.renaming = renaming;
        this.fab = fab;
        this.toast = toast;
        this.copyDone = copyDone;
        this.exportDone = exportDone;
    }
}
