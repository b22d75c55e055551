/*
 * Holds the shared cloud credentials object and two yes/no checks, isCustomArkConfig and
 * isCustomAsrConfig, which report whether each pair of configured strings is filled in; callers
 * never see the values themselves.
 */
package com.oblanex.ai.memo.ai;

/**
 * 凭据取出口：业务这头只认「配没配」。
 */
public final class ApiCredentialsProvider {

    public static final ApiCredentialsProvider INSTANCE = new ApiCredentialsProvider();

    private static volatile Credentials credentials = GeneratedCredentials.INSTANCE;
    public static final int $stable = 8;

    public static Credentials getCredentials() {
        return credentials;
    }

    /** 方舟的 key 和模型都配了才算可用 */
    public static boolean isCustomArkConfig() {
        // XOR with true negates isBlank, so the check passes only when both strings contain a
        // non-whitespace character.
        return (kotlin.text.StringsKt.isBlank("YOUR_ARK_API_KEY") ^ true) && (kotlin.text.StringsKt.isBlank("doubao-seed-2-1-turbo-260628") ^ true);
    }

    /** 语音转写凭据有没有 */
    public static boolean isCustomAsrConfig() {
        return (kotlin.text.StringsKt.isBlank("YOUR_ASR_APP_ID") ^ true) && (kotlin.text.StringsKt.isBlank("volc.bigasr.sauc.duration") ^ true);
    }
}
