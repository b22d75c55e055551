package auth

/** Backend paths of the auth service, relative to the base URL. */
object PathDefinitions {
    const val PASSWORD_LOGIN = "api/auth/login"
    const val AUTH_ME = "api/auth/me"
    const val AUTH_CHECK_EMAIL = "api/auth/check-email"
    const val LOCAL_ACCOUNT_VERIFY = "api/auth/local/verify"
    const val LOCAL_ACCOUNT_RESET_PASSWORD = "api/auth/local/reset-password"
    const val OAUTH_LOGIN = "api/auth/oauth/login"
    const val VALIDATE_CREATE = "api/auth/validate/create"
    const val VALIDATE_VERIFY = "api/auth/validate/verify"
    const val REGISTER = "api/auth/register"
}
