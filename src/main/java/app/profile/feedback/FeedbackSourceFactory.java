package app.profile.feedback;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;

import app.profile2.FeedbackRepository;

import net.certs.ConnectionPool;
import net.certs.OkHttpClient;

import java.util.concurrent.TimeUnit;

import jg.Function0;

/**
 * kind 0 builds a FeedbackRepository. Any other value builds a new OkHttpClient.
 */
public final class FeedbackSourceFactory implements Function0 {
    public final int kind;

    public FeedbackSourceFactory(int kind) { this.kind = kind; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int initialPosition = FeedbackActivity.INITIAL_POSITION;
                return new FeedbackRepository();
            }
            default: {
                // Each call creates a separate client with its own connection pool.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.b();
                builder.h = false;
                builder.i = false;
                // No idle connections are kept alive.
                builder.connectionPool = new ConnectionPool(0, 1L, TimeUnit.SECONDS);
                return new OkHttpClient(builder);
            }
        }
    }
}
