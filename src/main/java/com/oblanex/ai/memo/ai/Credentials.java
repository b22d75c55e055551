package com.oblanex.ai.memo.ai;

/**
 * 云端服务凭据。
 */
public interface Credentials {
}
