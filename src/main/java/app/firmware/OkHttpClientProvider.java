package app.firmware;

import java.util.concurrent.TimeUnit;

public final class OkHttpClientProvider implements jg.a_2 {
    @Override
    public final Object b() {
        // Each call to b() builds a separate client.
        eh.w_2.a_2 builder = new eh.w_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.a(15L);
        builder.c(60L, unit);
        builder.h = true;
        builder.b();
        eh.w_2 okClient = new eh.w_2(builder);
        return okClient;
    }
}
