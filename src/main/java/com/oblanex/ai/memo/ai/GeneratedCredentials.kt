package com.oblanex.ai.memo.ai

/**
 * Credentials holder the build generates (keys stay placeholders; see ApiCredentialsProvider).
 */
object GeneratedCredentials : Credentials
