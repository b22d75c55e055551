/*
 * Activity-result contract for signing in through another app: createIntent starts that app's
 * authorization screen with a fresh random nonce, and parseResult turns the returned intent into a
 * Success or Failure. The nonce and target package live in fields between the two calls, so
 * createIntent must run first on the same instance and only one request can be pending at a time.
 */
package sso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import java.security.SecureRandom;

import app.auth.model.LoginModel;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

/**
 * 提供元アプリの SSO 認可画面（SsoAuthorizeActivity）を起動するコントラクト。
 *
 * 入力は「誰の SSO を使うか」({@link SsoTarget})。
 */
public final class SsoAuthorizeContract extends ActivityResultContract<SsoTarget, SsoResult> {
    public String nonce;
    public String targetPackage;

    @Override
    public final Intent createIntent(Context context, SsoTarget target) {
        String tg = target.packageName;
        // nonce は 32 バイトのランダム値（復帰結果の正当性検証用）。
        byte[] buf = new byte[32];
        new SecureRandom().nextBytes(buf);
        // URL-safe Base64 without line wrapping still keeps padding, so the 32 bytes encode to 44
        // characters.
        String n = Base64.encodeToString(buf, Base64.URL_SAFE | Base64.NO_WRAP);
        this.nonce = n;
        this.targetPackage = tg;

        Intent i = new Intent("com.ralnobex.sso.action.AUTHORIZE");
        i.setClassName(tg, "com.ralnobex.pro.login.sso.SsoAuthorizeActivity");
        i.putExtra("caller_app_key", "oblaNex");
        i.putExtra("nonce", n);
        return i;
    }

    @Override
    public final SsoResult parseResult(int resultCode, Intent intent) {
        String n = this.nonce;
        String tg = this.targetPackage;
        // Both fields are cleared before any check, so a repeated or late result cannot match the
        // same nonce again.
        this.nonce = null;
        this.targetPackage = null;

        if (resultCode != Activity.RESULT_OK || intent == null) {
            String err = intent != null ? intent.getStringExtra("error_code") : null;
            return new SsoResult.Failure(err != null ? err : "USER_DENIED");
        }

        // nonce を厳格に検証する（不一致なら当方が発行した認可の結果ではない＝成功させない）。
        if (n == null || tg == null || !Intrinsics.areEqual(intent.getStringExtra("nonce"), n)) {
            return new SsoResult.Failure("NONCE_MISMATCH");
        }

        String tokenData = intent.getStringExtra("token_data");
        if (tokenData == null || tokenData.length() == 0) {
            return new SsoResult.Failure("NOT_LOGGED_IN");
        }
        String secretKey = intent.getStringExtra("secret_key");
        String loginName = intent.getStringExtra("login_name");
        String userId = intent.getStringExtra("user_id");
        // The package in the result comes from the saved target, not from the reply; LoginModel
        // slots the reply does not fill stay null, and the secret key, login name and user id may
        // also be null.
        return new SsoResult.Success(tg, new LoginModel(tokenData, secretKey, loginName, null, null, userId, null));
    }
}
