/*
 * Deletes an account on the IO dispatcher by sending the username and password through a lazily
 * created API client, and turns the reply or any thrown exception into a Result.
 */
package app.profile2

import android.util.Log
import retrofit2.create
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vd.AccountApi
import app.profile.DeleteAccountRequest

class AccountRepository {

    /**
     * Created on the first call, not when the repository is constructed.
     */
    private val accountApi: AccountApi by lazy {
        retrofitClient("/api/account/").create<AccountApi>()
    }

    /**
     * Deletes the account identified by the username/password pair.
     * Returns success when the API answers success==true.
     */
    suspend fun deleteAccount(username: String, password: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                val resp = accountApi.deleteAccount(DeleteAccountRequest(username, password))
                // A null success counts as failure, and a null message yields an empty exception
                // message.
                if (resp.success == true) Result.success(Unit)
                else Result.failure(Exception(resp.message.orEmpty()))
            } catch (e: Exception) {
                Log.w("AccountRepository", "delete account failed", e)
                Result.failure(e)
            }
        }
}
