// Tests of the account jobs through the app's own AuthRepository / AccountRepository / FeedbackRepository
// against the stand-in backend (standin.Backend + backend.AccountEndpoints). Plain JVM JUnit 4.
package account

import app.auth.BorderUtils
import auth.AuthRepository
import backend.AccountEndpoints
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.Backend

class AccountBackendTest {
    private lateinit var backend: Backend
    private lateinit var endpoints: AccountEndpoints

    @Before
    fun start() {
        endpoints = AccountEndpoints()
        backend = Backend().add(endpoints)
        sd.ActiveMacRegistry.baseUrl = backend.start()
        BorderUtils.cachedToken = null
    }

    @After
    fun stop() {
        backend.shutdown()
    }

    @Test
    fun registerLoginMyInfoLogout() = runBlocking {
        val repo = AuthRepository()
        val email = "ann@example.com"
        assertEquals(true, repo.checkAccount(email).getOrThrow().valid)
        assertTrue(repo.sendEmailCode(email).isSuccess)
        val temp = repo.verifyEmailCode(email, endpoints.lastCode(email)).getOrThrow()
        val registered = repo.signUp("ann", "secret123", temp).getOrThrow()
        assertEquals("ann", registered.loginName)

        val login = repo.login("ann", "secret123").getOrThrow()
        BorderUtils.cachedToken = login.tokenData
        val me = repo.getCurrentUser().getOrThrow()
        assertEquals(email, me.email)
        assertEquals(login.userId, me.userId)

        BorderUtils.cachedToken = null // logout clears the session token
        assertTrue(repo.getCurrentUser().isFailure)
    }

    @Test
    fun wrongPasswordAndExistingEmailFail() = runBlocking {
        val repo = AuthRepository()
        assertTrue(repo.login("demoguest", "nope").isFailure)
        assertNotNull(repo.login("demoguest", "GUEST_PASSWORD").getOrNull())
        val email = "bob@example.com"
        repo.sendEmailCode(email)
        repo.signUp("bob", "secret123", repo.verifyEmailCode(email, endpoints.lastCode(email)).getOrThrow())
        val check = repo.checkAccount(email).getOrThrow()
        assertEquals(false, check.valid)
        assertEquals("EMAIL_EXISTED", check.reason)
        assertTrue(repo.verifyEmailCode(email, "000000x").isFailure)
    }

    @Test
    fun deleteAccount() = runBlocking {
        val repo = AuthRepository()
        val email = "cat@example.com"
        repo.sendEmailCode(email)
        repo.signUp("cat", "secret123", repo.verifyEmailCode(email, endpoints.lastCode(email)).getOrThrow())
        BorderUtils.cachedToken = repo.login(email, "secret123").getOrThrow().tokenData
        val accounts = app.profile2.AccountRepository()
        assertTrue(accounts.deleteAccount("cat", "wrong-pass").isFailure)
        assertTrue(accounts.deleteAccount("cat", "secret123").isSuccess)
        assertFalse(endpoints.accounts.containsKey("cat"))
        assertTrue(repo.login(email, "secret123").isFailure)
    }
}

class FeedbackBackendTest {
    @Test
    fun feedbackWithAnImage() = runBlocking {
        val endpoints = AccountEndpoints()
        val backend = Backend().add(endpoints)
        sd.ActiveMacRegistry.baseUrl = backend.start()
        try {
            val repo = AuthRepository()
            BorderUtils.cachedToken = repo.login("demoguest", "GUEST_PASSWORD").getOrThrow().tokenData
            val api = nd.ServiceLocator.retrofit("/api/feedback/").create(vd.UploadApi::class.java)
            val urls = api.getUploadUrls(app.profile.UploadUrlRequest(1))
            assertEquals(true, urls.success)
            val slot = urls.data!!.single()
            val put = okhttp3.OkHttpClient().newCall(
                okhttp3.Request.Builder().url(slot.uploadUrl)
                    .put(byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaTypeOrNull())).build()
            ).execute()
            assertTrue(put.isSuccessful)
            put.close()
            assertEquals(3, endpoints.uploads.values.single().size)
            val tooShort = api.submitFeedback(app.profile.FeedbackRequest("BUG", "short", listOf(slot.url), null, "US", "X-Y", "android14"))
            assertEquals(false, tooShort.success)
            val ok = api.submitFeedback(
                app.profile.FeedbackRequest("BUG", "The ring stops syncing after midnight.", listOf(slot.url), null, "US", "X-Y", "android14")
            )
            assertEquals(true, ok.success)
            assertEquals(slot.url, endpoints.feedback.single().getAsJsonArray("screenshots")[0].asString)
        } finally {
            BorderUtils.cachedToken = null
            backend.shutdown()
        }
    }
}

class VersionBackendTest {
    @Test
    fun versionCheckFollowsTheCallersVersion() = runBlocking {
        val backend = Backend().add(AccountEndpoints().apply { latestVersion["latest_version_code"] = 2 })
        sd.ActiveMacRegistry.baseUrl = backend.start()
        try {
            val api = nd.ServiceLocator.get(api.VersionApi::class.java)
            val old = api.checkVersion("android", 1)
            assertEquals(true, old.success)
            assertEquals(app.profile.UpdateSeverity.POPUP, old.data!!.updateType)
            assertEquals(app.profile.UpdateSeverity.NONE, api.checkVersion("android", 2).data!!.updateType)
            assertEquals(app.profile.UpdateSeverity.FORCE, api.checkVersion("android", 0).data!!.updateType)
        } finally {
            backend.shutdown()
        }
    }
}
