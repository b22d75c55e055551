/*
 * Checked exception carrying a message, a log id and a numeric code. message and logId must be
 * non-null, and the code and log id are read back through getters.
 */
package com.oblanex.ai.memo.ai;

import kotlin.jvm.internal.Intrinsics;

public final class CloudApiException extends Exception {
    public static final int $stable = 8;
    private final int code;
    private final String logId;

    public CloudApiException(String message, String logId, int code) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(logId, "logId");
        this.code = code;
        this.logId = logId;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getLogId() {
        return this.logId;
    }
}
