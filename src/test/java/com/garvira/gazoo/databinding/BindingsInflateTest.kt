/*
 * Collects the layout ids from a private static lookup of DataBinderMapperImpl by reflection, and
 * finds the view-binding classes by listing the compiled class files of the databinding package.
 * Each inflation runs inside check, which catches any throwable and records one line for its
 * innermost cause, so one broken layout does not hide the rest. The single final assertion
 * compares the joined lines with an empty string, so every failure is shown at once. The local
 * Backend is started, and the app pointed at it, when the test instance is built, and it is shut
 * down after the test.
 */
package com.garvira.gazoo.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.viewbinding.ViewBinding
import com.garvira.gazoo.DataBinderMapperImpl
import com.garvira.gazoo.R
import com.garvira.gazoo.backend.Backend
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.google.android.material.tabs.TabItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Every layout with a binding inflates through it in a themed activity: the data-binding layouts of the app's
 * DataBinderMapperImpl through DataBindingUtil, with every view field bound and the bindings executed, and the
 * view-binding layouts through their classes' inflate.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    private val backend = Backend().start().also { it.pointAppHere() }
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    private val inflater = LayoutInflater.from(activity)
    private val parent = FrameLayout(activity)
    private val failures = mutableListOf<String>()

    @After
    fun tearDown() = backend.shutdown()

    /**
     * The root cause is found by first unwrapping an InvocationTargetException from a reflective
     * inflate to its target, then following the cause chain. The message is cut before its first "
     * (" so each failure stays one short line.
     */
    private fun check(name: String, inflate: () -> Unit) = try {
        inflate()
    } catch (e: Throwable) {
        var cause = (e as? InvocationTargetException)?.targetException ?: e
        // The !== test stops at a throwable that names itself as its cause, where the loop would
        // otherwise never end.
        while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
        failures += "$name: ${cause.javaClass.simpleName}: ${cause.message?.substringBefore(" (")} at ${cause.stackTrace.firstOrNull()}"
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // Some screens' views read the feature flags, which the app starts at login.
        RemoteConfigUnleash.start(activity)
        val layouts = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        for (i in 0 until layouts.size()) {
            // The resource entry name labels the failure line so the broken layout can be found.
            val name = activity.resources.getResourceEntryName(layouts.keyAt(i))
            check(name) {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts.keyAt(i), parent, false)
                    ?: throw AssertionError("no binding")
                // TabItems are absorbed by their TabLayout, so their fields stay empty.
                val unbound = binding.javaClass.superclass.declaredFields.filter {
                    Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.type != TabItem::class.java &&
                        (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) ||
                            it.type == ViewStubProxy::class.java) && it.get(binding) == null
                }
                if (unbound.isNotEmpty()) throw AssertionError("unbound ${unbound.map { it.name }}")
                // Its screen always sets the image before the bindings run.
                (binding as? FTopUpOutcomeBinding)?.image = "ic_top_up_success"
                binding.executePendingBindings()
            }
        }

        // Class files are listed from the directory that DataBinderMapperImpl.class was loaded
        // from. Names containing '$' are nested classes and are left out.
        val dir = File(File(javaClass.classLoader!!.getResource("com/garvira/gazoo/DataBinderMapperImpl.class")!!.toURI()).parentFile, "databinding")
        val viewBindings = dir.list()!!.filter { it.endsWith(".class") && '$' !in it }
            .map { Class.forName("com.garvira.gazoo.databinding.${it.removeSuffix(".class")}") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }
        for (cls in viewBindings) check(cls.simpleName) {
            // A <merge> layout's binding inflates into its parent only.
            val attaching = cls.methods.none { it.name == "inflate" && it.parameterCount == 3 }
            if (attaching) cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(activity))
            else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, inflater, parent, false)
        }

        // Makes sure the directory scan found classes; otherwise an empty failure list would pass
        // without testing any view binding.
        assertTrue(viewBindings.isNotEmpty())
        assertEquals("", failures.joinToString("\n"))
    }
}
