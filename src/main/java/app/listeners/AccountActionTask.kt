/*
 * Runs one of two actions chosen by kind: 0 signs out through the fragment's session provider,
 * opens the login route and finishes the activity's task affinity, while any other kind hands
 * second, cast to MemoSegment, to the block held in first.
 */
package app.listeners

import androidx.fragment.app.FragmentActivity
import app.memo.model.MemoSegment
import com.aleyn.router.LRouter

internal class AccountActionTask(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Both arguments are cast without checks, so a kind that does not match its
                // arguments throws ClassCastException here.
                val accountFragment = first as ProfileHomeFragment
                val ctx = second as FragmentActivity
                accountFragment.sessionProvider?.signOut(ctx)
                LRouter.build("/login/login").navigation()
                ctx.finishAffinity()
            }
            else -> {
                val block = first as (MemoSegment) -> Unit
                val memo = second as MemoSegment
                block(memo)
            }
        }
    }
}
