package com.oblanex.ai.memo.ai;

import od.ApiResponse;
import xh.HttpGet;
import xh.Query;
import zf.Continuation;

public interface ConfigService {
    /**
     * Fetches the config entry for the given code, with the body returned as a string.
     */
    @HttpGet("config/get")
    Object getConfig(@Query("code") String str, Continuation<? super ApiResponse<String>> continuation);
}
