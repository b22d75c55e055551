/*
 * Exposes, through INSTANCE, one shared Credentials object that has no fields of its own.
 */
package com.oblanex.ai.memo.ai;

public final class SingletonHolder implements Credentials
{
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
