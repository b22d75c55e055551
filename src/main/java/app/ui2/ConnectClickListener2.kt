package app.ui2

import com.aleyn.router.LRouter
import d7.f_2

class ConnectClickListener2 : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        // The clicked view is never read; every click opens the same route.
        f_2.a_2.a(LRouter.build("/ble/connect"), null, 3)
    }
}
