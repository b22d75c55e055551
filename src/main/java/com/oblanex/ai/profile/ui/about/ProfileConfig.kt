package com.oblanex.ai.profile.ui.about

/** Built-in legal documents (assets) shown when no web page is given. */
object ProfileConfig {
    const val PRIVACY_ASSET = "legal/privacy.pdf"
    const val TERMS_ASSET = "legal/terms.pdf"
}
