// Stand-in for the Google sign-in provider behind androidx.credentials (credentials-play-services-auth
// needs Play services, absent here). The credentials library finds it through the manifest
// (meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY on CredentialProviderMetadataHolder) and
// instantiates it with a Context. It answers "Sign in with Google" requests with a Google ID-token
// credential for the account signed in on GoogleAccounts, bound to the request's client id and nonce.
package googlesignin;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.concurrent.Executor;

public final class StandInCredentialProvider implements CredentialProvider {
    public StandInCredentialProvider(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        String audience = null;
        String nonce = null;
        boolean google = false;
        for (CredentialOption option : request.getCredentialOptions()) {
            if (option instanceof GetSignInWithGoogleOption) {
                audience = ((GetSignInWithGoogleOption) option).getServerClientId();
                nonce = ((GetSignInWithGoogleOption) option).getNonce();
                google = true;
            } else if (option instanceof GetGoogleIdOption) {
                audience = ((GetGoogleIdOption) option).getServerClientId();
                nonce = ((GetGoogleIdOption) option).getNonce();
                google = true;
            }
        }
        String idToken = google ? GoogleAccounts.issue(audience, nonce) : null;
        if (idToken == null) {
            executor.execute(() -> callback.onError(new NoCredentialException("Cannot find a matching credential")));
            return;
        }
        String picture = GoogleAccounts.pictureUrl();
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                .setId(GoogleAccounts.accountEmail())
                .setIdToken(idToken)
                .setDisplayName(GoogleAccounts.displayName())
                .setProfilePictureUri(picture == null ? null : Uri.parse(picture))
                .build();
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("sign-in only")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                  Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        GoogleAccounts.signOut();
        executor.execute(() -> callback.onResult(null));
    }
}
