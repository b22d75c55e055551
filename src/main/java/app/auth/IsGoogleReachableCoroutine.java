/*
 * Runs one connectivity probe: a GET to Google's generate_204 endpoint through the shared
 * short-timeout client, giving true only for status 204 and false for any other status or any
 * thrown error. It has the shape of a Kotlin suspend lambda, but its body never suspends, so
 * isGoogleReachable calls invokeSuspend directly and gets a Boolean back on the calling thread.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

@DebugMetadata(c="com.oblanex.ai.login.manager.GoogleAuthManager$isGoogleReachable$2", f="GoogleAuthManager.kt", l={}, m="invokeSuspend")
public final class IsGoogleReachableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The receiver scope set by create; invokeSuspend does not read it.
    public Object scope;

    public IsGoogleReachableCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsGoogleReachableCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // Arity 2 matches the receiver-plus-continuation shape of Function2, and each create
        // returns a fresh instance, so no run reuses another's state.
        IsGoogleReachableCoroutine coroutine = new IsGoogleReachableCoroutine(2, continuation);
        coroutine.scope = object;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object obj2;
        // Rethrows only if the resume value is a Result failure; isGoogleReachable passes Unit, so
        // it never throws there.
        ResultKt.throwOnFailure(object);

        try {
            OkHttpClient client = (OkHttpClient) GoogleSignInHelper.httpClient.getValue();
            Request.Builder builder = new Request.Builder();
            builder.url("https://www.google.com/generate_204");
            Response response = client.newCall(builder.build()).execute();
            boolean reachable;
            try {
                // generate_204 answers 204 with an empty body; a portal page or any other endpoint
                // that answers with a different code counts as unreachable.
                reachable = response.code() == 204;
            } catch (Throwable t) {
                // Closes the response with the error attached as suppressed, then rethrows to the
                // outer catch, which maps it to false.
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            // Closing releases the connection back to the shared client.
            response.close();
            obj2 = reachable;
        } catch (Throwable t) {
            obj2 = ResultKt.createFailure(t);
        }
        // The caught failure becomes FALSE, so the caller always receives a Boolean.
        if (!(obj2 instanceof Result.Failure)) {
            return obj2;
        } else {
            return Boolean.FALSE;
        }
    }
}
