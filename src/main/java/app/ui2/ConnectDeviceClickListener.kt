package app.ui2

import android.view.View
import com.aleyn.router.LRouter
import d7.f_2

class ConnectDeviceClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // The same route as ConnectClickListener2; the clicked view is not used.
        f_2.a_2.a(LRouter.build("/ble/connect"), null, 3)
    }
}
