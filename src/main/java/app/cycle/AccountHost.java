package app.cycle;

import android.content.Context;

import kotlin.coroutines.Continuation;

import com.oblanex.ai.profile.ui.account.AccountActivity;

// 账号宿主桥
public interface AccountHost {
    /**
     * Only the login-name lookup takes an AccountActivity; the other members work from any Context.
     */
    String getLoginName(AccountActivity account);

    boolean isLoggedIn(Context context);

    void signOut(Context context);

    String getDisplayName(Context context);

    String getAccountName(Context context);

    /**
     * Asynchronous: takes a continuation and returns Object.
     */
    Object loadAccount(Context context, Continuation<? super MyInfo> continuation);
}
