/*
 * Runs microphone recording as a foreground service, choosing one of three paths by the start
 * intent's action. The stop action tears the service down. The live action attaches a phone
 * microphone recorder to the ring sink's active session. Any other action starts a standalone
 * phone recording for the record held in MemoStore. Both start paths first post the same silent
 * ongoing notification and enter the foreground; if that throws, the error is reported to the
 * matching path and the service stops. The standalone path moves MemoStore's state from PREPARING
 * to RECORDING only after the writer, recorder, transcriber and observer jobs have all started.
 */
package com.oblanex.ai.memo.record;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import audio.opus.OpusEncoder;

import app.memo3.ErrorHandler;
import app.memo3.LevelRecorder;
import app.memo3.LevelsUpdater;
import app.memo3.MemoRingSink;
import app.memo3.MemoStore;
import app.memo3.PcmFeeder;
import app.memo3.PhoneMicRecorder;
import app.memo3.PhoneLiveSource;
import app.memo3.RecordingErrorCallback;
import app.memo3.RecordingState;
import app.memo3.RecordingStatus;
import app.memo3.SessionStore;

import com.oblanex.ai.memo.ai.MemoLiveTranscriber;
import android.app.Application;
import com.oblanex.app.R;

import java.io.File;
import java.util.Objects;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import memo.audio.MemoAudioStore;
import memo.audio.MemoAudioWriter;

import kotlinx.coroutines.Job;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

// 录音前台服务：手机麦录音与实时录音（切手机麦）共用同一个前台通知。
public final class MemoRecordingService extends Service {
    public static final int NONE;
    public static final int REQUEST_CODE;

    static {
        NONE = 0;
        REQUEST_CODE = 0;
    }

    /**
     * The live action selects the ring-sink path; any other action, or none at all, selects the
     * standalone phone recording.
     */
    private static final String ACTION_STOP = "com.oblanex.ai.memo.action.STOP_RECORDING";
    private static final String ACTION_START_LIVE = "com.oblanex.ai.memo.action.START_LIVE_RECORDING";
    private static final String LIVE_LOG = "MemoLive";
    /**
     * On Android O and later the channel is created only when it does not yet exist. Its localized
     * name and hint are therefore fixed at first creation and not refreshed on later language
     * changes.
     */
    private static final String CHANNEL_ID = "memo_recording";
    /**
     * One fixed id is shared by both startForeground calls and the cancel in onDestroy, so they
     * all address the same notification.
     */
    private static final int NOTIFICATION_ID = 19791;

    /**
     * Throws IllegalStateException when MxStrings has no application installed. onStartCommand
     * catches any throwable from this method and stops the service.
     */
    public final void showForegroundNotification(boolean live) {
        int sdk = Build.VERSION.SDK_INT;
        PendingIntent pending = null;
        if (sdk >= Build.VERSION_CODES.O) {
            NotificationManager nm = ContextCompat.getSystemService(this, NotificationManager.class);
            if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
                // 文案按当前语言取本地化 Context，语言变了就重建缓存
                Application app = MxStrings.application;
                if (app == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String tag = LanguageManager.getCurrentLanguage(app);
                Context localized = MxStrings.appContext;
                // The same cache lookup appears four times in this method, and each one rereads
                // MxStrings. After a language change the first lookup rebuilds the wrapped context
                // and the later ones reuse it.
                if (localized == null || !Objects.equals(MxStrings.configKey, tag)) {
                    localized = LanguageManager.wrapContext(app);
                    MxStrings.appContext = localized;
                    MxStrings.configKey = tag;
                }
                String channelName = localized.getString(R.string.memo_recording_channel);
                NotificationChannel ch = new NotificationChannel(CHANNEL_ID, channelName,
                        NotificationManager.IMPORTANCE_LOW);
                Application app2 = MxStrings.application;
                if (app2 == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String tag2 = LanguageManager.getCurrentLanguage(app2);
                Context localized2 = MxStrings.appContext;
                if (localized2 == null || !Objects.equals(MxStrings.configKey, tag2)) {
                    localized2 = LanguageManager.wrapContext(app2);
                    MxStrings.appContext = localized2;
                    MxStrings.configKey = tag2;
                }
                String channelHint = localized2.getString(R.string.memo_recording_channel_hint);
                ch.setDescription(channelHint);
                ch.setShowBadge(false);
                ch.enableVibration(false);
                ch.setSound(null, null);
                nm.createNotificationChannel(ch);
            }
        }
        // 实时录音点通知回应用启动页；手机麦录音点通知回录音页。
        Intent tap;
        if (live) {
            // getLaunchIntentForPackage can return null, and in that case the notification gets no
            // tap action.
            tap = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (tap != null) {
                tap.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                tap = null;
            }
        } else {
            // The activity is targeted by its class name string. CLEAR_TOP with SINGLE_TOP brings
            // an existing recording screen forward instead of stacking a new one.
            tap = new Intent().setClassName(this, "com.oblanex.ai.memo.ui.record.MemoRecordingActivity")
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (tap != null) {
            // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions. With
            // request code 0 and FLAG_UPDATE_CURRENT, the live and phone taps share one slot and
            // the latest intent wins.
            pending = PendingIntent.getActivity(this, 0, tap,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_memo_notification);
        Application app = MxStrings.application;
        if (app == null) {
            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
        }
        String tag = LanguageManager.getCurrentLanguage(app);
        Context localized = MxStrings.appContext;
        if (localized == null || !Objects.equals(MxStrings.configKey, tag)) {
            localized = LanguageManager.wrapContext(app);
            MxStrings.appContext = localized;
            MxStrings.configKey = tag;
        }
        String title = localized.getString(R.string.memo_recording_notify_title);
        builder.setContentTitle(title);
        Application app2 = MxStrings.application;
        if (app2 == null) {
            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
        }
        String tag2 = LanguageManager.getCurrentLanguage(app2);
        Context localized2 = MxStrings.appContext;
        if (localized2 == null || !Objects.equals(MxStrings.configKey, tag2)) {
            localized2 = LanguageManager.wrapContext(app2);
            MxStrings.appContext = localized2;
            MxStrings.configKey = tag2;
        }
        String text = localized2.getString(R.string.memo_recording_notify_text);
        builder.setContentText(text);
        builder.setContentIntent(pending);
        builder.setOngoing(true);
        builder.setSilent(true);
        // -1 is NotificationCompat's low priority, which matches the channel's low importance on
        // versions without channels.
        builder.setPriority(-1);
        builder.setCategory("service");
        final Notification notification = builder.build();

        // Android 10+ 以麦克风类型启动前台服务。
        if (sdk >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
            return;
        }
        // Versions before Android 10 use the overload without a service type.
        startForeground(NOTIFICATION_ID, notification);
    }

    // 服务被销毁时撤掉前台通知，免得残留。
    @Override
    public final void onDestroy() {
        NotificationManager nm = ContextCompat.getSystemService(this, NotificationManager.class);
        if (nm != null) nm.cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated as having no action, so it falls through to the standalone
        // phone path, which its PREPARING check then guards.
        if (Objects.equals(intent != null ? intent.getAction() : null, ACTION_STOP)) {
            // The notification is removed before stopSelf so it does not linger while the service
            // winds down.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        boolean live = Objects.equals(intent != null ? intent.getAction() : null, ACTION_START_LIVE);
        // The foreground notification must succeed before either path touches the microphone; on
        // failure neither path opens it.
        try {
            showForegroundNotification(live);
        } catch (Throwable t) {
            if (live) {
                try {
                    Log.w(LIVE_LOG,
                            "\u5b9e\u65f6\u5f55\u97f3\u7684\u624b\u673a\u9ea6\u524d\u53f0\u670d\u52a1\u8fdb\u4e0d\u4e86\u524d\u53f0",
                            t);
                } catch (Throwable logError) {
                    // createFailure wraps the error in a Result that is then dropped, so a failing
                    // log call is swallowed.
                    ResultKt.createFailure(logError);
                }
                // The warning goes to the ring sink's log only when a live session sink exists.
                if (SessionStore.activeRingSink != null) {
                    MemoRingSink.logWarn(
                            "\u5b9e\u65f6\u5f55\u97f3\u5207\u624b\u673a\u9ea6\uff1a\u524d\u53f0\u670d\u52a1\u8fdb\u4e0d\u4e86\u524d\u53f0",
                            t);
                }
            } else {
                Log.w("MemoRecording", "\u524d\u53f0\u670d\u52a1\u8fdb\u4e0d\u4e86\u524d\u53f0", t);
                MutableStateFlow<RecordingState> state = MemoStore.state;
                // Only a record still in PREPARING is moved to ERROR. The error text is the
                // exception message, or the exception's class name when the message is null.
                if (((RecordingState) state.getValue()).status == RecordingStatus.PREPARING) {
                    RecordingState current = (RecordingState) state.getValue();
                    RecordingStatus error = RecordingStatus.ERROR;
                    String message = t.getMessage();
                    state.setValue(
                            RecordingState.copy(current, error, 0L, null, null, null, null,
                                    message == null ? t.getClass().getSimpleName() : message, 510));
                }
            }
            // Both failure branches end here, dropping the notification and stopping the service.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }
        if (live) {
            // 实时录音切到手机麦：给当前会话接上手机麦录音器
            Context appContext = getApplicationContext();
            MemoRingSink sink = SessionStore.activeRingSink;
            // If there is no sink, no active session id or no session entry, the method returns
            // quietly and the service stays in the foreground.
            if (sink != null) {
                String sessionId = sink.activeSessionId;
                if (sessionId != null) {
                    MemoRingSink.Session session = sink.sessions.get(sessionId);
                    // A non-null liveBuffer means a phone recorder is already attached, so a
                    // repeated live start does not open a second microphone.
                    if (session != null && session.liveBuffer == null) {
                        LevelRecorder onProgress = new LevelRecorder(session, sessionId);
                        ErrorHandler onError = new ErrorHandler(0, sink);
                        PhoneMicRecorder recorder = new PhoneMicRecorder(onProgress, onError, null);
                        try {
                            // The recorder is stored as liveBuffer, and the source switched to
                            // PHONE, only after start succeeds. A failed start therefore leaves
                            // both unchanged, though the flush has already run.
                            session.flushChunks();
                            recorder.start(session.writer);
                            session.liveBuffer = recorder;
                            SessionStore.SessionSource phone = SessionStore.SessionSource.PHONE;
                            SessionStore.setSource(sessionId, phone);
                        } catch (Throwable t) {
                            MemoRingSink.logWarn("\u5b9e\u65f6\u5f55\u97f3\u5f00\u9ea6\u5931\u8d25", t);
                            try {
                                // Release errors are swallowed so that the stop request below
                                // still runs.
                                recorder.release();
                            } catch (Throwable releaseError) {
                                ResultKt.createFailure(releaseError);
                            }
                            try {
                                // stopService ends the service directly, and onDestroy's cancel
                                // then removes the notification.
                                Intent stop = new Intent(appContext, MemoRecordingService.class)
                                        .setAction(ACTION_STOP);
                                appContext.stopService(stop);
                            } catch (Throwable stopError) {
                                ResultKt.createFailure(stopError);
                            }
                        }
                    }
                }
            }
            return START_NOT_STICKY;
        }
        // 手机麦录音：只有处于 PREPARING 才开麦
        MemoStore store = MemoStore.INSTANCE;
        MutableStateFlow<RecordingState> state = MemoStore.state;
        RecordingState current = (RecordingState) state.getValue();
        // Any status other than PREPARING calls stopRecording instead of opening the mic. A second
        // start command while already RECORDING therefore stops the recording.
        if (current.status != RecordingStatus.PREPARING) {
            MemoStore.stopRecording();
            return START_NOT_STICKY;
        }
        Context context = MemoStore.appContext;
        if (context == null) {
            // MemoStore.fail reports the missing context, and the method returns without creating
            // a recorder.
            MemoStore.fail("\u5185\u90e8\u9519\u8bef\uff1a\u6ca1\u6709 Context");
            return START_NOT_STICKY;
        }
        PhoneMicRecorder recorder = null;
        try {
            // Progress goes to MemoStore.onProgress and PCM frames go to MemoLiveTranscriber.feed,
            // so one recorder drives both the store's progress and live transcription.
            LevelsUpdater onProgress = new LevelsUpdater(2, store, MemoStore.class, "onProgress",
                    "onProgress(JI)V", 0);
            RecordingErrorCallback onError = new RecordingErrorCallback();
            MemoLiveTranscriber transcriber = MemoLiveTranscriber.INSTANCE;
            PcmFeeder feeder = new PcmFeeder(2, transcriber, MemoLiveTranscriber.class, "feed", "feed([S[B)V", 0);
            recorder = new PhoneMicRecorder(onProgress, onError, feeder);

            MemoAudioStore.StemParser companion = MemoAudioStore.parser;
            MemoAudioStore audioStore = MemoAudioStore.instance;
            // This is double-checked creation of the shared audio store, rooted in the app's files
            // directory, under the parser's lock. The unlocked read skips locking once the store
            // exists, and the second read inside the lock keeps two concurrent starts from each
            // creating one.
            if (audioStore == null) {
                synchronized (companion) {
                    audioStore = MemoAudioStore.instance;
                    if (audioStore == null) {
                        File filesDir = context.getApplicationContext().getFilesDir();
                        audioStore = new MemoAudioStore(filesDir);
                        MemoAudioStore.instance = audioStore;
                    }
                }
            }

            String memoId = current.recordId;
            long startedAt = current.startedAt;
            OpusEncoder encoder = recorder.encoder;
            // The frame size is the encoder's frame count times 3, or 0 when the recorder has no
            // encoder; a frame count of 960, for example, gives 2880.
            int frameSize = encoder != null ? ((Number) encoder.frameCount.getValue()).intValue() * 3 : 0;
            // The writer and recorder are both stored on MemoStore before the recorder starts
            // writing into that writer.
            MemoAudioWriter writer = MemoStore.writer =
                    MemoAudioStore.create(audioStore, memoId, "phone", startedAt, frameSize);
            MemoStore.recorder = recorder;
            recorder.start(writer);

            String liveMemoId = current.recordId;
            OpusEncoder liveEncoder = recorder.encoder;
            // This is recomputed from the same encoder, so the transcriber receives the same size
            // the audio writer got.
            int liveFrameSize = liveEncoder != null ? ((Number) liveEncoder.frameCount.getValue()).intValue() * 3 : 0;
            PhoneLiveSource onSegment = new PhoneLiveSource();
            MemoLiveTranscriber.start(transcriber, context, liveMemoId, liveFrameSize, onSegment, false, 48);

            // Any ticker or watcher job from an earlier run is cancelled before a new one
            // launches, so at most one of each is left running from this path.
            Job tickerJob = MemoStore.tickerJob;
            if (tickerJob != null) {
                tickerJob.cancel(null);
            }
            MemoStore.tickerJob = MemoStore.launchLiveObserver();
            Job watcherJob = MemoStore.watcherJob;
            if (watcherJob != null) {
                watcherJob.cancel(null);
            }
            MemoStore.watcherJob = MemoStore.launchModelWatcher(context);

            // The status flips to RECORDING only after every step above has succeeded. Any throw
            // skips this and goes to the catch, where fail reports it.
            RecordingState recording = RecordingState.copy((RecordingState) state.getValue(),
                    RecordingStatus.RECORDING, 0L, null, null, null, null, null, 1022);
            state.setValue(recording);
            return START_NOT_STICKY;
        } catch (Throwable t) {
            Log.w("MemoRecording", "\u5f00\u9ea6\u5931\u8d25", t);
            // The recorder is still null if construction itself threw; otherwise it is released,
            // with release errors swallowed so the original error is still reported.
            if (recorder != null) {
                try {
                    recorder.release();
                } catch (Throwable releaseError) {
                    ResultKt.createFailure(releaseError);
                }
            }
            String message = t.getMessage();
            // This uses the same fallback as the foreground failure: the exception message, or its
            // class name when the message is null.
            MemoStore.fail(message == null ? t.getClass().getSimpleName() : message);
            return START_NOT_STICKY;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) { return null; }
}
