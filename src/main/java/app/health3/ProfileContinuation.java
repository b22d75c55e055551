package app.health3;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

import profile.DeviceProfile;

/** Suspend state for HealthProfileCache.getProfile (named profile in the metadata). */
@DebugMetadata(c = "com.oblanex.ai.health.data.HealthProfileCache", f = "HealthProfileCache.kt", l = {99, 78}, m = "profile")
public final class ProfileContinuation extends ContinuationImpl {
    // Hold getProfile's locals between its two suspension points.
    public long spilledLong;
    public DeviceProfile spilledProfile;
    public int spilledInt;
    public Object result;
    public int labelBits;
    public final HealthProfileCache cache;

    public ProfileContinuation(HealthProfileCache self, ContinuationImpl cont) { super(cont); cache = self; }

    // 0L is passed on resume; the state for the resumed run lives in this object.
    @Override public final Object invokeSuspend(Object result) { this.result = result; labelBits |= 0x80000000; return cache.getProfile(0L, this); }
}
