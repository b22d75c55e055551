package app.firmware;

import j0.y0_2;

public final class ApiClients {
    /**
     * Built once from OkHttpClientProvider and shared through this static field.
     */
    public static final vf.o_2 client = y0_2.c(new OkHttpClientProvider());
}
