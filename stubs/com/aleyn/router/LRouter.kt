// Stand-in for the aleyn "router" library (com.aleyn.router), which no registry here serves.
// Only the members the app calls: init, build(path) with with* extras and navigation(), getByJava, inject.
// The route and service tables that the library's code generator wrote are the app's own
// com.oblanex.app.RouteTable, which init() runs as the generated loader did.
package com.aleyn.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

object LRouter {
    private val routes = HashMap<String, String>()
    private val services = HashMap<String, String>()
    private val instances = HashMap<Class<*>, Any>()
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
        Class.forName(context.packageName + ".RouteTable").getMethod("register").invoke(null)
    }

    @JvmStatic
    fun route(path: String, activityClass: String) {
        routes[path] = activityClass
    }

    @JvmStatic
    fun service(interfaceClass: String, implementationClass: String) {
        services[interfaceClass] = implementationClass
    }

    @JvmStatic
    fun build(path: String): Navigator = Navigator(path)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getByJava(type: Class<T>): T? = synchronized(instances) {
        instances[type] as T? ?: services[type.name]?.let { runCatching { Class.forName(it) }.getOrNull() }?.let { create(it) }?.also { instances[type] = it } as T?
    }

    /** A Kotlin object's INSTANCE, else a new instance (no-argument constructor, or one taking the app context). */
    private fun create(type: Class<*>): Any {
        runCatching { return type.getField("INSTANCE").get(null)!! }
        runCatching { return type.getConstructor().newInstance() }
        return type.getConstructor(Context::class.java).newInstance(appContext)
    }

    /** Field injection of route extras: no injected field survives in the app, so nothing to set. */
    @JvmStatic
    fun inject(target: Any) {
    }

    class Navigator(val path: String) {
        val extras = Bundle()

        fun withString(key: String, value: String?) = apply { extras.putString(key, value) }
        fun withBoolean(key: String, value: Boolean) = apply { extras.putBoolean(key, value) }
        fun withInt(key: String, value: Int) = apply { extras.putInt(key, value) }

        @JvmOverloads
        fun navigation(context: Context? = null) {
            val target = Class.forName(routes[path] ?: throw IllegalStateException("no route $path"))
            val from = context ?: appContext ?: throw IllegalStateException("LRouter.init not called")
            val intent = Intent(from, target).putExtras(extras)
            if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            from.startActivity(intent)
        }
    }
}
