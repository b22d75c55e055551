/*
 * Resumes FeedbackRepository.submit after a suspension by calling it again with four nulls and
 * this continuation last.
 */
package app.profile2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.profile.repository.FeedbackRepository", f = "FeedbackRepository.kt", l = {60}, m = "submit-yxL6bBk")
public final class SubmitFeedbackContinuation extends ContinuationImpl {
    // Value or failure delivered on resume, stored before submit is re-entered.
    public Object result;
    public final FeedbackRepository repository;
    // Saved state of the suspended submit call; each resume sets its sign bit.
    public int label;

    public SubmitFeedbackContinuation(FeedbackRepository feedbackRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = feedbackRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the low state bits intact, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.submit(null, null, null, null, this);
        // A COROUTINE_SUSPENDED marker is returned bare so the caller keeps waiting; any finished
        // outcome is wrapped in a kotlin Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
