/*
 * Builds the account registration screen and holds the state and helpers that its click and focus
 * listeners use. onCreate inflates the layout, looks up every child view by ID into a
 * FeedbackFormBinding, and attaches listener objects that receive this activity. Those listeners
 * can then call the public helpers to toggle password masking, read the trimmed email, switch the
 * submit button's state, show an email error, show a toast, or request a verification code. The
 * requestCode path shares cachedCode and cachedCodeKey across calls, and onDestroy cancels any
 * running countDownTimer.
 */
package com.oblanex.ai.login.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.Toast
import auth.AuthRepository
import com.oblanex.app.R
import app.ui.common.ActionClickListener
import app.ui.common.ToggleClickListener
import app.auth.LoginFlow
import ui.binding.FeedbackFormBinding
import app.listeners.DialogClickListener
import app.listeners.DispatchClickListener
import app.login.EmailFocusListener
import app.login.RegisterBackClickListener
import app.login.RegisterCancelClickListener
import app.theme.ThemedActivity
import androidx.viewbinding.ViewBindings

class RegisterActivity : ThemedActivity(), LoginFlow.FinishableScreen {

    /**
     * Assigned in onCreate, so any listener or helper that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FeedbackFormBinding
    val repository = AuthRepository()
    /**
     * Cancelled in onDestroy so a running countdown stops ticking once the activity is gone.
     */
    var countDownTimer: CountDownTimer? = null
    var codeSending = false

    var isCounting = false

    /**
     * This value is paired with cachedCodeKey, and requestCode returns it only while that key
     * matches the current email and nickname.
     */
    var cachedCode: String? = null
    var cachedCodeKey: String? = null
    @JvmField
    var textChangeCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent and then passed to setContentView. The cast throws
        // ClassCastException if the layout root is not a ScrollView.
        val view = layoutInflater.inflate(R.layout.login_register, null, false) as ScrollView
        // Every child view is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The arguments are positional, so their order must follow the binding constructor's
        // parameter order.
        binding = FeedbackFormBinding(
            view,
            requireChild(R.id.mx_back),
            requireChild(R.id.mx_code),
            requireChild(R.id.mx_confirm),
            requireChild(R.id.mx_confirm_toggle),
            requireChild(R.id.mx_email),
            requireChild(R.id.mx_email_error),
            requireChild(R.id.mx_password),
            requireChild(R.id.mx_password_toggle),
            requireChild(R.id.mx_register_btn),
            requireChild(R.id.mx_send_code),
            requireChild(R.id.mx_to_login),
            requireChild(R.id.mx_username)
        )
        setContentView(view)

        binding.attachButton.setOnClickListener(RegisterBackClickListener(this))
        binding.errorText.setOnClickListener(RegisterCancelClickListener(this))

        binding.hintText.setOnClickListener(DialogClickListener(1, this))
        binding.nameLabel.setOnClickListener(ActionClickListener(this, 1))
        binding.nameButton.setOnClickListener(ToggleClickListener(this, 1))

        binding.clearButton.setOnClickListener(DispatchClickListener(1, this))
        binding.emailInput.setOnFocusChangeListener(EmailFocusListener(this))
        // Any change to the email text clears the error label. A programmatic setText, such as the
        // trim in getTrimmedText, also runs this watcher.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                textChangeCount++
                showEmailError(null)
            }
        })
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The selection is saved first because swapping the transformation method can move the cursor.
     * It is restored only when both ends are non-negative, since -1 means there is no selection. A
     * null transformation shows plain text, and the eye icon is paired with the "hide"
     * description.
     */
    fun applyPasswordVisibility(editText: EditText, button: ImageButton, visible: Boolean) {
        val cursorStart = editText.selectionStart
        val cursorEnd = editText.selectionEnd
        editText.transformationMethod = if (visible) null else PasswordTransformationMethod.getInstance()
        if (cursorStart >= 0 && cursorEnd >= 0) {
            editText.setSelection(cursorStart, cursorEnd)
        }
        button.setImageResource(if (visible) R.drawable.login_ic_eye else R.drawable.login_ic_eye_off)
        button.contentDescription = getString(
            if (visible) R.string.login_password_hide else R.string.login_password_show
        )
    }

    fun getTrimmedText(): String {
        val original = binding.emailInput.text?.toString() ?: ""
        val trimmed = original.trim()
        if (trimmed != original) {
            binding.emailInput.setText(trimmed)
        }
        return trimmed
    }

    /**
     * Disabling nameLabel while submitting blocks a second tap until the caller passes false
     * again.
     */
    fun setSubmitting(submitting: Boolean) {
        binding.nameLabel.isEnabled = !submitting
        binding.nameLabel.text = getString(
            if (submitting) R.string.login_register_submitting else R.string.login_register_submit
        )
    }

    /**
     * Null or "" hides the label with GONE, and any other text shows it.
     */
    fun showEmailError(email: String?) {
        binding.emailLabel.text = email ?: ""
        binding.emailLabel.visibility = if (email.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Reuses the last successful result for the same input pair; failures are shown and not cached
    suspend fun requestCode(email: String, nickname: String): String? {
        val key = "$email|$nickname"
        // This return leaves requestCode itself, not just the let block.
        cachedCode?.let { if (cachedCodeKey == key) return it }
        // On failure the toast falls back to the generic wrong-code string when the exception has
        // no message. The call returns null and leaves any earlier cache entry in place.
        return repository.verifyEmailCode(email, nickname).fold(
            onSuccess = { code ->
                cachedCode = code
                cachedCodeKey = key
                code
            },
            onFailure = { e ->
                showToast(e.message ?: getString(R.string.login_code_wrong))
                null
            }
        )
    }
}
