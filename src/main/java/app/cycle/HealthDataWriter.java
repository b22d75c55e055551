package app.cycle;

import bg.ContinuationImpl;

public interface HealthDataWriter {
    /**
     * Asynchronous methods take a continuation and return Object; clearCache alone is synchronous.
     */
    Object loadProfile(ContinuationImpl continuationImpl);

    Object saveProfile(String str, Integer num, Integer num2, Double d, Integer num3, ContinuationImpl continuationImpl);

    void clearCache();

    Object syncProfile(ContinuationImpl continuationImpl);
}
