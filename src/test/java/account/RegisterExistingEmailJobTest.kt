// Register, its error path: on RegisterActivity an email that already has an account is reported when the
// field loses focus (check-email on the stand-in backend answers EMAIL_EXISTED: login_email_existed under the field), and
// asking for a code for it sends none; no second account is made.
package account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.oblanex.ai.login.ui.RegisterActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class RegisterExistingEmailJobTest {
    @Test
    fun existingEmailTakesTheErrorPath() = AccountTestEnv.withBackend { endpoints ->
        val app = AccountTestEnv.app
        val email = "jo@example.com"
        AccountTestEnv.register(endpoints, "jo", email)
        val codeBefore = endpoints.lastCode(email)

        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val field = register.findViewById<EditText>(R.id.mx_email)
        val error = register.findViewById<TextView>(R.id.mx_email_error)
        field.setText(email)
        field.onFocusChangeListener.onFocusChange(field, false)
        AccountTestEnv.pumpUntil { error.visibility == View.VISIBLE && error.text.isNotEmpty() }
        assertEquals(app.getString(R.string.login_email_existed), error.text.toString())

        register.findViewById<TextView>(R.id.mx_send_code).performClick()
        AccountTestEnv.pumpUntil(2_000) { false }
        assertEquals(codeBefore, endpoints.lastCode(email))
        assertFalse(endpoints.accounts.values.count { it.email == email } > 1)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
