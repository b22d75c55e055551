/*
 * Resumes FeedbackRepository.uploadScreenshots after a suspension, holding context, attachments
 * and uploadedUrls as fields so their values outlive that suspension.
 */
package app.profile2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.profile.repository.FeedbackRepository", f = "FeedbackRepository.kt", l = {92}, m = "uploadScreenshots")
public final class UploadScreenshotsContinuation extends ContinuationImpl {
    public Context context;
    public List attachments;
    // Value or failure handed to invokeSuspend on resume.
    public Object result;
    public final FeedbackRepository repository;
    public ArrayList uploadedUrls;
    // Saved state of the suspended upload; invokeSuspend ORs in the sign bit, so 1 becomes
    // 0x80000001.
    public int label;

    public UploadScreenshotsContinuation(FeedbackRepository feedbackRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = feedbackRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other continuations here, the outcome, including COROUTINE_SUSPENDED, goes
        // back as is with no Result wrap, through a static call that takes the repository first
        // and nulls for the next three arguments.
        return FeedbackRepository.uploadScreenshots(this.repository, null, null, null, this);
    }
}
