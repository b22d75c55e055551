/*
 * Hosts the memo recording screen in a ComposeView and starts recordings. The constructor
 * registers two permission launchers and a permissionDeniedState flag that other callables reset.
 * RecordNavigationAction either reopens MemoRecordingActivity while MemoStore.state is active or
 * first asks for the microphone permission. startRecording checks the state, codec and permission,
 * publishes a new RecordingState and starts MemoRecordingService; on failure it rolls the state
 * back and shows a localized toast. onCreateView builds the shared MemoRingSink at most once per
 * process, and onResume loads AI model kinds and launches CycleFinder in the view's lifecycle
 * scope.
 */
package app.memo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo3.LiveTranscriber;
import app.memo3.MemoRingSink;
import app.memo3.MemoStore;
import app.memo3.RecordingCallbacks;
import app.memo3.RecordingState;
import app.memo4.MemoStrings;
import com.oblanex.ai.memo.ai.AiModelKinds;
import com.oblanex.ai.memo.record.MemoRecordingService;
import com.oblanex.ai.memo.ui.record.MemoRecordingActivity;
import com.oblanex.ai.memo.ui.settings.MemoSettingsActivity;
import com.oblanex.ai.opus.OpusNative;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import java.io.File;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import memo.audio.MemoAudioStore;

import ringsink.SinkHolder;
import ringsink.SinkRegistry;

public final class MemoRecordFragment extends Fragment {
    /**
     * Launched with RECORD_AUDIO by RecordNavigationAction when no recording is active; its result
     * goes to NotificationPermissionCallback.
     */
    public final ActivityResultLauncher<String> micPermissionLauncher;
    /**
     * Its result goes to PermissionGrantedCallback; it is exposed through
     * getStoragePermissionLauncher for use outside the fragment.
     */
    public final ActivityResultLauncher<String> storagePermissionLauncher;
    /**
     * Compose state that starts as false; ClearPermissionDeniedAction and OpenAppSettingsAction
     * set it back to false.
     */
    public final MutableState<Boolean> permissionDeniedState;

    /**
     * The launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult before the fragment reaches the created state and throws
     * IllegalStateException if it is called later.
     */
    public MemoRecordFragment() {
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NotificationPermissionCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.micPermissionLauncher = registerForActivityResult;
        ActivityResultLauncher<String> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionGrantedCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.storagePermissionLauncher = registerForActivityResult2;
        // With structuralEqualityPolicy, writing a value equal to the current one is not treated
        // as a change.
        this.permissionDeniedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final MutableState<Boolean> getPermissionDeniedState() {
        return this.permissionDeniedState;
    }

    public final ActivityResultLauncher<String> getStoragePermissionLauncher() {
        return this.storagePermissionLauncher;
    }

    /**
     * Function reference with the fragment as receiver; the constructor arguments go straight to
     * FunctionReferenceImpl.
     */
    public static final class RecordNavigationAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
        public RecordNavigationAction(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Object invoke() {
            MemoRecordFragment memoRecordFragment = (MemoRecordFragment) this.receiver;
            memoRecordFragment.getClass();
            int i = MemoRecordingActivity.NONE;
            MemoStore.INSTANCE.getClass();
            // An active recording is reopened directly. Otherwise the flow starts with the
            // microphone permission request, and its callback decides what happens next.
            if (MemoStore.state.getValue().isActive()) {
                Context requireContext = memoRecordFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Single top, so an instance already on top is reused instead of stacked.
                requireContext.startActivity(new Intent(requireContext, MemoRecordingActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            } else {
                memoRecordFragment.micPermissionLauncher.launch("android.permission.RECORD_AUDIO");
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class SettingsNavigationAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
        public SettingsNavigationAction(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Object invoke() {
            Fragment fragment = (MemoRecordFragment) this.receiver;
            fragment.getClass();
            int i = MemoSettingsActivity.NONE;
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Every open from here passes auto_download as false.
            requireContext.startActivity(new Intent(requireContext, MemoSettingsActivity.class).putExtra("auto_download", false));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * When startResult ends up null (success) or ALREADY_RECORDING, the method opens
     * MemoRecordingActivity. Any other result shows a toast and returns without opening it.
     */
    public final void startRecording() {
        String message;
        MemoStore.StartResult startResult;
        MemoStore.StartResult alreadyRecording = MemoStore.StartResult.ALREADY_RECORDING;
        MemoStore memoStore = MemoStore.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        memoStore.getClass();
        kotlinx.coroutines.flow.MutableStateFlow<RecordingState> stateFlow = MemoStore.state;
        // The checks run in order: active state first, then OpusNative.loadError, then the
        // RECORD_AUDIO grant. An active recording is therefore reported as ALREADY_RECORDING even
        // when the codec failed to load.
        if (stateFlow.getValue().isActive()) {
            startResult = alreadyRecording;
        } else if (OpusNative.loadError != null) {
            startResult = MemoStore.StartResult.CODEC_UNAVAILABLE;
        } else if (ContextCompat.checkSelfPermission(requireContext, "android.permission.RECORD_AUDIO") != 0) {
            startResult = MemoStore.StartResult.NO_PERMISSION;
        } else {
            // The application context is stored here rather than the fragment's context, which is
            // tied to the hosting activity.
            MemoStore.appContext = requireContext.getApplicationContext();
            Object recordingState = RecordingState.DEFAULT_STATE;
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            long currentTimeMillis = System.currentTimeMillis();
            // The new state is published before the service is started, so it is already active
            // while the service comes up; a failure below resets it.
            stateFlow.setValue(new RecordingState(752, currentTimeMillis, uuid, "note", ""));
            Object result;
            try {
                int requestCode = MemoRecordingService.REQUEST_CODE;
                Intent intent = new Intent(requireContext, MemoRecordingService.class);
                // From API 26 (O) a service is started through startForegroundService; older
                // versions use plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(requireContext, intent);
                } else {
                    requireContext.startService(intent);
                }
                result = kotlin.Unit.INSTANCE;
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // A failure is detected as a kotlin.Result.Failure, and its exception message is
            // logged.
            Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
            if (failure == null) {
                kotlin.Unit unit = (kotlin.Unit) result;
                startResult = null;
            } else {
                android.util.Log.w("MemoRecording", "前台服务起不来：" + failure.getMessage());
                // Rolling back to DEFAULT_STATE stops MemoStore.state from reporting a recording
                // whose service never started.
                stateFlow.setValue(RecordingState.DEFAULT_STATE);
                startResult = MemoStore.StartResult.SERVICE_REFUSED;
            }
        }
        // ALREADY_RECORDING is treated like success, so no toast is shown and the recording screen
        // opens.
        if (startResult != null && startResult != alreadyRecording) {
            int ordinal = startResult.ordinal();
            // Messages are chosen by ordinal: 1 gives the microphone permission text, 2 the codec
            // text, and any other ordinal the service error text.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    MemoStrings.INSTANCE.getClass();
                    OblaNexApplication application = MxStrings.application;
                    // If MxStrings.application was never set, this throws IllegalStateException
                    // instead of showing the toast.
                    if (application != null) {
                        String currentLanguage = LanguageManager.getCurrentLanguage(application);
                        Context context = MxStrings.appContext;
                        // The localized context is rebuilt only when none is cached or the current
                        // language differs from MxStrings.configKey; the cached context and the
                        // key are then updated together.
                        if (context == null || !Intrinsics.areEqual(MxStrings.configKey, currentLanguage)) {
                            context = LanguageManager.wrapContext(application);
                            MxStrings.appContext = context;
                            MxStrings.configKey = currentLanguage;
                        }
                        String string = context.getString(R.string.memo_error_service);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        message = string;
                    } else {
                        throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                    }
                } else {
                    MemoStrings.INSTANCE.getClass();
                    OblaNexApplication application2 = MxStrings.application;
                    if (application2 != null) {
                        String currentLanguage2 = LanguageManager.getCurrentLanguage(application2);
                        Context context2 = MxStrings.appContext;
                        if (context2 == null || !Intrinsics.areEqual(MxStrings.configKey, currentLanguage2)) {
                            context2 = LanguageManager.wrapContext(application2);
                            MxStrings.appContext = context2;
                            MxStrings.configKey = currentLanguage2;
                        }
                        String string2 = context2.getString(R.string.memo_error_codec);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        message = string2;
                    } else {
                        throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                    }
                }
            } else {
                MemoStrings.INSTANCE.getClass();
                // The microphone text comes from MemoStrings.getPermissionMicMessage rather than
                // from the cached-context lookup used for the other two messages.
                message = MemoStrings.getPermissionMicMessage();
            }
            // The toast uses LENGTH_LONG, and the return skips opening the recording activity.
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
            return;
        }
        int i1 = MemoRecordingActivity.NONE;
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        requireContext2.startActivity(new Intent(requireContext2, MemoRecordingActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        MemoRingSink.Marker marker = MemoRingSink.sentinel;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Double-checked locking on MemoRingSink.sentinel: ready is tested both before and inside
        // the lock, so concurrent calls build the sink only once.
        if (!MemoRingSink.ready) {
            synchronized (marker) {
                if (!MemoRingSink.ready) {
                    Context applicationContext = requireContext.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(applicationContext);
                    MemoAudioStore.StemParser stemParser = MemoAudioStore.parser;
                    MemoAudioStore audioStore = MemoAudioStore.instance;
                    // MemoAudioStore.instance follows the same double-checked pattern under
                    // MemoAudioStore.parser and is created in the app's files directory when
                    // missing.
                    if (audioStore == null) {
                        synchronized (stemParser) {
                            audioStore = MemoAudioStore.instance;
                            if (audioStore == null) {
                                File filesDir = applicationContext.getApplicationContext().getFilesDir();
                                Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                                audioStore = new MemoAudioStore(filesDir);
                                MemoAudioStore.instance = audioStore;
                            }
                        }
                    }
                    RecordingCallbacks callbacks = new RecordingCallbacks(0, applicationContext);
                    LiveTranscriber.LiveTranscriberImpl liveTranscriberImpl = new LiveTranscriber.LiveTranscriberImpl(applicationContext);
                    // One MemoRingSink instance is assigned to both SinkRegistry.current and
                    // SinkHolder.current.
                    SinkHolder.current = SinkRegistry.current = new MemoRingSink(audioStore, callbacks, liveTranscriberImpl);
                    // ready is set only after both holders have been assigned.
                    MemoRingSink.ready = true;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }
            }
        }
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext2);
        // DisposeOnViewTreeLifecycleDestroyed ties disposal of the composition to the destruction
        // of the view tree's lifecycle rather than to window detachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ScreenContent screenContent = new ScreenContent(this);
        // ScreenContent receives this fragment and becomes the view's composable content.
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-2037363076, true, screenContent));
        return composeView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AiModelKinds aiModelKinds = AiModelKinds.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        aiModelKinds.getClass();
        // ensureLoaded runs on every resume, not only on the first one.
        AiModelKinds.ensureLoaded(requireContext);
        Context applicationContext = requireContext().getApplicationContext();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // CycleFinder runs in the view lifecycle's scope, so it is cancelled when the view
        // lifecycle is destroyed; it receives the application context and null.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CycleFinder(applicationContext, null));
    }
}
