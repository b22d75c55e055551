/*
 * Builds the recording screen as a full-size column. It holds a top bar, then a padded inner
 * column with status, waveform, the on-device model section, a speaker selector shown only in
 * meeting mode and the transcript list, then the recording controls. Every field is read from
 * uiState each time the body runs. Callbacks handed to children are remembered in the composer and
 * rebuilt only when the objects they were checked against change. Both columns follow the same
 * setup steps, and the calls between each setup and its later composer.H() must stay in that
 * order.
 */
package app.icons;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import common.UiStateAction;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.m1_2;

import s0.b4_2;
import s0.e2_2;
import s0.e4_2;
import s0.f4_2;
import s0.m_2$a_2$a;
import s0.s1_2;

public final class RecordingScreenContent implements jg.o_2 {
    public final boolean isLive;
    public final jg.a_2 onBack;
    public final s1_2 uiState;
    public final zg.f_2 scope;
    public final Function1 onSpeakerSelected;
    public final jg.a_2 onClose;
    public final s1_2 sheetState;
    public final jg.a_2 onSave;
    public final s1_2 errorState;
    public final s1_2 stopState;

    public RecordingScreenContent(boolean live, jg.a_2 onBack, s1_2 uiState, zg.f_2 scope, Function1 onSpeakerSelected, jg.a_2 onClose, s1_2 sheetState, jg.a_2 onSave, s1_2 errorState, s1_2 stopState) {
        isLive = live;
        this.onBack = onBack;
        this.uiState = uiState;
        this.scope = scope;
        this.onSpeakerSelected = onSpeakerSelected;
        this.onClose = onClose;
        this.sheetState = sheetState;
        this.onSave = onSave;
        this.errorState = errorState;
        this.stopState = stopState;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        // Low two bits of p1 equal to 2, together with composer.u(), allow the whole body to be
        // skipped.
        if ((((Integer) p1).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.g_2.c;
            z.b_2.l_2 arrangement = z.b_2.b;
            e1.d_2.a_2 alignment = e1.b_2.a_2.m;
            z.q_2 measurePolicy = z.o_2.a(arrangement, alignment, composer, 0);
            int compositeKey = composer.E();
            e2_2 localMap = composer.z();
            e1.h_2 columnModifier = e1.g_2.c(fillElement, composer);
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // With no composer.v(), s0.j_2.a() runs and throw null raises a NullPointerException,
            // so no column is built.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(measurePolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocalMap = d2.g_2.a_2.e_4;
            f4_2.a(localMap, setLocalMap, composer);
            g_2$a_2$a setCompositeKey = d2.g_2.a_2.g;
            // The composite key is stored again only when composer.m() is true or the remembered
            // value differs from compositeKey. An unchanged key causes no write.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(compositeKey))) {
                m1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(columnModifier, setModifier, composer);
            Object g = composer.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            // This FlagAction has no change check, so the one first built for sheetState stays in
            // this slot even if a different sheetState is passed later.
            if (g == empty) {
                g = new actions.FlagAction(1, sheetState);
                composer.C(g);
            }
            RecordingScreenKt.RecordingTopBar(isLive, onBack, (jg.a_2) g, composer, 384);
            e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0f);
            e1.h_2 padded = androidx.compose.foundation.layout.f_2.f(fillWidth, 18, 0.0f, 2);
            // The inner column uses the same alignment as the outer one but spacing from
            // z.b_2.g(10), and repeats the outer column's setup steps with its own key and
            // modifier.
            z.q_2 contentPolicy = z.o_2.a(z.b_2.g(10), alignment, composer, 6);
            int contentKey = composer.E();
            e2_2 contentLocalMap = composer.z();
            e1.h_2 contentModifier = e1.g_2.c(padded, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            f4_2.a(contentPolicy, setMeasurePolicy, composer);
            f4_2.a(contentLocalMap, setLocalMap, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(contentKey))) {
                m1_2.b(contentKey, composer, contentKey, setCompositeKey);
            }
            f4_2.a(contentModifier, setModifier, composer);
            RecordingScreenKt.RecordingStatus(((recording.RecordingUiState) uiState.getValue()).phase, ((recording.RecordingUiState) uiState.getValue()).duration, composer, 0);
            // The waveform gets true only while phase equals RecordingPhase.RECORDING.
            RecordingScreenKt.RecordingWaveform(((recording.RecordingUiState) uiState.getValue()).levels, ((recording.RecordingUiState) uiState.getValue()).phase == recording.RecordingPhase.RECORDING, composer, 0);
            recording.TranscriptSummary summary = ((recording.RecordingUiState) uiState.getValue()).transcript.summary;
            Context context = (Context) composer.n(AndroidCompositionLocals_androidKt.b_5);
            Object model = composer.g();
            if (model == empty) {
                // The selected model is remembered with no key, so a later change in what
                // selectModel would return is seen only after this slot is rebuilt.
                model = com.oblanex.ai.memo.ai.LocalModelManager.selectModel(context);
                composer.C(model);
            }
            com.oblanex.ai.memo.ai.LocalModelManager.Model selectedModel = (com.oblanex.ai.memo.ai.LocalModelManager.Model) model;
            b4_2 downloadState = f5.b_2.a(com.oblanex.ai.memo.ai.ModelDownloader.getState(), composer);
            Object ready = composer.g();
            if (ready == empty) {
                // The starting value comes from LocalModelManager.isModelReady for the selected
                // model. The same modelReady object is handed to ModelReadyCheck.
                ready = c0.d0_2.h(com.oblanex.ai.memo.ai.LocalModelManager.isModelReady(context, selectedModel), e4_2.a);
                composer.C(ready);
            }
            s1_2 modelReady = (s1_2) ready;
            app.icons.DownloadState downloadValue = (app.icons.DownloadState) downloadState.getValue();
            boolean contextChanged = composer.l(context);
            Object readyCheck = composer.g();
            // ModelReadyCheck is rebuilt when the Context changes, and s0.u0_2.e receives it
            // together with the current download value.
            if (contextChanged || readyCheck == empty) {
                readyCheck = new ModelReadyCheck(context, selectedModel, modelReady, null);
                composer.C(readyCheck);
            }
            s0.u0_2.e(downloadValue, (jg.o_2) readyCheck, composer);
            app.icons.DownloadState currentDownload = (app.icons.DownloadState) downloadState.getValue();
            app.icons.DownloadState.Downloading downloading;
            if (currentDownload instanceof app.icons.DownloadState.Downloading) {
                downloading = (app.icons.DownloadState.Downloading) currentDownload;
            } else {
                downloading = null;
            }
            // Only a download of the selected model counts as progress.
            if (downloading == null || downloading.getModel() != selectedModel) {
                downloading = null;
            }
            // A download of the selected model wins and carries its progress. Otherwise modelReady
            // picks Ready or Unavailable. Example: another model downloading while modelReady is
            // false gives Unavailable.
            ModelStatus modelStatus = downloading != null ? new ModelStatus.Downloading(downloading.getProgress())
                    : ((Boolean) modelReady.getValue()).booleanValue() ? ModelStatus.Ready.INSTANCE : ModelStatus.Unavailable.INSTANCE;
            List<recording.TranscriptSegment> segments = ((recording.RecordingUiState) uiState.getValue()).transcript.segments;
            jg.a_2 save = onSave;
            boolean saveChanged = composer.I(save);
            Object saveAction = composer.g();
            // The save action is rebuilt whenever onSave is a different object, so a new callback
            // from the caller takes effect.
            if (saveChanged || saveAction == empty) {
                saveAction = new actions.CallbackAction(2, save);
                composer.C(saveAction);
            }
            RecordingScreenKt.ModelSection(summary, modelStatus, segments, (jg.a_2) saveAction, composer, 0);
            // The speaker selector appears only when mode equals "meeting". Each branch calls
            // composer.J with its own key, and composer.B() follows either one.
            if (Intrinsics.areEqual(((recording.RecordingUiState) uiState.getValue()).mode, "meeting")) {
                composer.J(795032365);
                String speaker = ((recording.RecordingUiState) uiState.getValue()).speaker;
                recording.RecordingSession session = recording.RecordingSession.INSTANCE;
                boolean sessionChanged = composer.l(session);
                Object setSpeaker = composer.g();
                if (sessionChanged || setSpeaker == empty) {
                    // A function reference to RecordingSession.setSpeaker, rebuilt only if the
                    // session object changes.
                    setSpeaker = new RecordingScreenKt.SetSpeakerReference(1, session, recording.RecordingSession.class, "setSpeaker", "setSpeaker(Ljava/lang/String;)V", 0);
                    composer.C(setSpeaker);
                }
                RecordingScreenKt.SpeakerSelector(speaker, (Function1) setSpeaker, composer, 0);
            } else {
                composer.J(787447223);
            }
            composer.B();
            composer.H();
            // TranscriptList gets the segments, live text and summary. Its modifier is full width,
            // passed through z.r_2.a, then through f_2.f with 18.
            RecordingScreenKt.TranscriptList(((recording.RecordingUiState) uiState.getValue()).transcript.segments, ((recording.RecordingUiState) uiState.getValue()).liveText, ((recording.RecordingUiState) uiState.getValue()).transcript.summary, androidx.compose.foundation.layout.f_2.f(z.r_2.a(androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0f)), 18, 0.0f, 2), composer, 0);
            recording.RecordingPhase phase = ((recording.RecordingUiState) uiState.getValue()).phase;
            Object dismiss = composer.g();
            if (dismiss == empty) {
                // The error-dismiss action for errorState is remembered with no change check.
                dismiss = new dialogs.StateAction(errorState, 1);
                composer.C(dismiss);
            }
            jg.a_2 onDismiss = (jg.a_2) dismiss;
            boolean uiStateChanged = composer.I(uiState);
            Object stateAction = composer.g();
            if (uiStateChanged || stateAction == empty) {
                stateAction = new UiStateAction(1, uiState);
                composer.C(stateAction);
            }
            jg.a_2 onStateAction = (jg.a_2) stateAction;
            // StopRecordingAction captures scope, stopState, onSpeakerSelected and onClose. It is
            // rebuilt when scope, onSpeakerSelected or onClose changes, but stopState is not part
            // of the check.
            boolean scopeChanged = composer.l(scope);
            Function1 function1 = onSpeakerSelected;
            boolean callbackChanged = scopeChanged | composer.I(function1);
            jg.a_2 close = onClose;
            boolean closeChanged = callbackChanged | composer.I(close);
            Object stopAction = composer.g();
            if (closeChanged || stopAction == empty) {
                stopAction = new StopRecordingAction(scope, stopState, function1, close);
                composer.C(stopAction);
            }
            // RecordingControls gets phase, isLive, the error dismiss, the uiState action and the
            // stop action, with flags 384.
            RecordingScreenKt.RecordingControls(phase, isLive, onDismiss, onStateAction, (jg.a_2) stopAction, composer, 384);
            composer.H();
        }
        return vf.s_2.a;
    }
}
