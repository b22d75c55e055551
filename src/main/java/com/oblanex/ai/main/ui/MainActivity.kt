package com.oblanex.ai.main.ui

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.main.ui.MainActivityContent
import app.main.ui.MainActivityListener
import app.main.ui.MainPagerAdapter
import app.theme.ThemedActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.oblanex.app.R
import databinding.MainBinding
import kotlinx.coroutines.launch

/** Route /main/home: the four tabs (health, sleep, memo, me) with the memo/ring overlay on top. */
class MainActivity : ThemedActivity() {

    lateinit var binding: MainBinding

    /** Tab ids in page order (MainPagerAdapter.createFragment). */
    @JvmField
    val tabIds: List<Int> = listOf(R.id.mx_tab_health, R.id.mx_tab_sleep, R.id.mx_tab_memo, R.id.mx_tab_me)

    /** The same list for callers that read it through a getter (DialogActionLambda). */
    fun getTabIds(): List<Int> = tabIds

    @JvmField
    val tabTitles: IntArray = intArrayOf(R.string.main_tab_health, R.string.main_tab_sleep, R.string.main_tab_memo, R.string.main_tab_me)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pager.adapter = MainPagerAdapter(this)
        TabLayoutMediator(binding.tabs, binding.pager, MainActivityListener(this)).attach()
        // MainActivityContent is the compiled (Composer, changed) body of the overlay.
        val overlay = MainActivityContent(this)
        binding.overlay.setContent { overlay.invoke(currentComposer, 0) }
        lifecycleScope.launch { AutoConnect.connectLastDevice(this@MainActivity) }
    }
}
