package com.oblanex.ai.login.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import app.actions.ClickDispatcher
import app.auth.LoginFlow
import app.login.OpenRegisterClickListener
import app.login.PasswordVisibilityToggleListener
import app.theme.ThemedActivity
import app.ui2.ClickHandler
import auth.AuthRepository
import com.oblanex.app.R
import ui.binding.FeedbackHeaderBinding

/** Email + password login, opened from the welcome screen's account button. */
class LoginAccountActivity : ThemedActivity(), LoginFlow.FinishableScreen {

    lateinit var binding: FeedbackHeaderBinding
    val sessionStore = AuthRepository()

    /** Whether the password is shown (PasswordVisibilityToggleListener flips it). */
    @JvmField
    var isSubmitting: Boolean = false

    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.login_account, null, false) as ScrollView
        binding = FeedbackHeaderBinding(
            view,
            view.findViewById<ImageButton>(R.id.mx_back),
            view.findViewById<EditText>(R.id.mx_email),
            view.findViewById<TextView>(R.id.mx_submit),
            view.findViewById<EditText>(R.id.mx_password),
            view.findViewById<ImageButton>(R.id.mx_password_toggle),
            view.findViewById<TextView>(R.id.mx_to_register),
        )
        setContentView(view)
        binding.attachButton.setOnClickListener(ClickDispatcher(this, 1))
        binding.sendButton.setOnClickListener(PasswordVisibilityToggleListener(this))
        binding.titleCounter.setOnClickListener(ClickHandler(this, 2))
        binding.statusText.setOnClickListener(OpenRegisterClickListener(this))
    }

    fun setSubmitting(submitting: Boolean) {
        binding.titleCounter.isEnabled = !submitting
    }
}
