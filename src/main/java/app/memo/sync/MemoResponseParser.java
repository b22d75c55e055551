/*
 * Pulls a server error out of a raw response body. It parses the body as an ApiResult envelope
 * with one shared Gson and returns the envelope's error only when that error carries a non-empty
 * code; every other outcome returns null.
 */
package app.memo.sync;

public final class MemoResponseParser {
    public static final MemoResponseParser INSTANCE = new MemoResponseParser();
    public static final com.google.gson.Gson gson = new com.google.gson.Gson();

    public static ErrorCode parseRecord(String str) {
        ApiResult envelope;
        Object parsed;
        // Null or whitespace-only bodies return null without parsing.
        if (str == null) return null;
        if (kotlin.text.StringsKt.isBlank(str)) return null;
        try {
            parsed = (ApiResult) gson.fromJson(str, ApiResult.class);
        } catch (Throwable th) {
            // Any parse failure, such as malformed JSON, is captured here and ends as a null
            // result instead of propagating.
            parsed = kotlin.ResultKt.createFailure(th);
        }
        envelope = (ApiResult) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        if (envelope == null) return null;
        ErrorCode errorCode = envelope.getError();
        if (errorCode != null) {
            String code = errorCode.getCode();
            // An error object whose code is null or "" counts as no error.
            if (code != null && code.length() != 0) return errorCode;
        }
        return null;
    }
}
