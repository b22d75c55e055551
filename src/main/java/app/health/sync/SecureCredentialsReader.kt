package app.health.sync

import android.content.Context

/**
 * The signed-in account as cloud sync sees it, read from the "secure_prefs" preferences that the
 * login flow writes (userId, token); null while nobody is signed in.
 */
object SecureCredentialsReader {
    fun readCredentials(context: Context): CloudAccount? {
        val prefs = context.applicationContext.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        val token = prefs.getString("token", null)
        val userId = prefs.getString("userId", null)
        if (token.isNullOrEmpty() || userId.isNullOrEmpty()) return null
        return CloudAccount(userId, token)
    }
}
