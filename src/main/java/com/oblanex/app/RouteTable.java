package com.oblanex.app;

/**
 * The router's tables (route path -> activity, service interface -> implementation), which the
 * router's code generator used to write. LRouter.init runs register().
 */
public final class RouteTable {
    public static void register() {
    }
}
