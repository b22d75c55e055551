// Google sign-in job: the credential manager asks the (stand-in) Google sign-in service for an ID token,
// the app's AuthRepository.googleLogin sends it to the backend, which verifies it and logs the account in.
package account

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import app.auth.BorderUtils
import auth.AuthRepository
import backend.AccountEndpoints
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import googlesignin.GoogleAccounts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import standin.Backend

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class GoogleSignInTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend().add(AccountEndpoints())
        sd.ActiveMacRegistry.baseUrl = backend.start()
        BorderUtils.cachedToken = null
        // What the manifest entry does in the app: name the stand-in provider to the credentials library.
        val app = RuntimeEnvironment.getApplication()
        // No Android 14+ credential service on this host: the library falls back to the manifest's provider.
        Shadow.extract<ShadowContextImpl>(app.baseContext).removeSystemService(Context.CREDENTIAL_SERVICE)
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = "googlesignin.CredentialProviderMetadataHolder"
            metaData = Bundle().apply {
                putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", "googlesignin.StandInCredentialProvider")
            }
        })
    }

    @After
    fun stop() {
        backend.shutdown()
        GoogleAccounts.signOut()
    }

    @Test
    fun googleIdTokenLogsIn() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        GoogleAccounts.signIn("gwen@example.com", "Gwen", "https://pics.example/gwen.png")
        val option = GetSignInWithGoogleOption("web-client-id", null, "nonce-1")
        val response = CredentialManager.create(app).getCredential(app, GetCredentialRequest(listOf(option)))
        assertEquals(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, response.credential.type)
        val google = GoogleIdTokenCredential.createFrom(response.credential.data)

        val login = AuthRepository().googleLogin(google.idToken, google.id, google.displayName ?: "", google.profilePictureUri?.toString())
            .getOrThrow()
        assertEquals("gwen@example.com", login.loginName)
        assertEquals("Gwen", login.showName)

        // A token the sign-in service never issued is refused.
        assertTrue(AuthRepository().googleLogin("gid.forged", "gwen@example.com", "Gwen", null).isFailure)
    }
}
