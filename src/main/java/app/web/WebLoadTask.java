package app.web;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.oblanex.ai.profile.ui.web.WebActivity;
import com.oblanex.ai.profile.ui.web.WebActivity.FallBackToPdfCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Passes a FallBackToPdfCoroutine for recyclerView to BuildersKt.launch with the activity's lifecycle
 * scope. Android cancels the work in that scope when the activity is destroyed.
 */
public final class WebLoadTask implements Runnable {
    public final WebActivity activity;
    public final RecyclerView recyclerView;

    public WebLoadTask(WebActivity webActivity, RecyclerView recyclerView) {
        this.activity = webActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int initialState = WebActivity.INITIAL_STATE;
        WebActivity webActivity = this.activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(webActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FallBackToPdfCoroutine(this.recyclerView, webActivity, null));
    }
}
