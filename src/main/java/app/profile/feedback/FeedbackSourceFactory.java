/*
 * Produces one of two objects on demand, chosen by kind: kind 0 yields a new FeedbackRepository,
 * and any other kind yields a newly built OkHttpClient.
 */
package app.profile.feedback;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;

import app.profile2.FeedbackRepository;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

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
                // The client follows neither plain nor cross-protocol redirects, so a 3xx response
                // is handed back to the caller as is.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.followRedirects(false);
                builder.followSslRedirects(false);
                // No idle connections are kept alive.
                builder.connectionPool(new ConnectionPool(0, 1L, TimeUnit.SECONDS));
                return builder.build();
            }
        }
    }
}
