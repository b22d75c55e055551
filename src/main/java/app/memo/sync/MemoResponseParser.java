package app.memo.sync;

public final class MemoResponseParser {
    public static final MemoResponseParser INSTANCE = new MemoResponseParser();
    public static final v9.i gson = new v9.i();

    /**
     * Returns null unless the text parses to an envelope whose error has a non-empty code.
     */
    public static ErrorCode parseRecord(String str) {
        ApiResult envelope;
        Object parsed;
        if (str == null) return null;
        if (sg.q_2.B(str)) return null;
        try {
            parsed = (ApiResult) gson.b(str, ApiResult.class);
        } catch (Throwable th) {
            parsed = vf.n_2.a(th);
        }
        envelope = (ApiResult) (parsed instanceof vf.m_2.a_2 ? null : parsed);
        if (envelope == null) return null;
        ErrorCode errorCode = envelope.getError();
        if (errorCode != null) {
            String code = errorCode.getCode();
            // An error object with a null or empty code counts as no error.
            if (code != null && code.length() != 0) return errorCode;
        }
        return null;
    }
}
