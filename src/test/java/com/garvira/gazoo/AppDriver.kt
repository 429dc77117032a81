package com.garvira.gazoo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.backend.Backend
import com.garvira.gazoo.backend.User
import com.garvira.gazoo.data.daos.CardDAO
import com.garvira.gazoo.data.daos.StpDAO
import com.garvira.gazoo.ui.login.FPasscode
import com.garvira.gazoo.ui.main.activities.AMain
import com.garvira.gazoo.ui.welcome.AHomepage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Runs the app as Android would under Robolectric, against the backend stand-in: it starts the activities the app
 * starts (handing back their results), ends those the app finishes, and lets the main looper, the app's clock and
 * the network run until the screen a test waits for shows.
 */
class AppDriver(val backend: Backend = Backend().start().also { it.pointAppHere() }) {
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int, val caller: Activity?)

    private val stack = mutableListOf<Entry>()
    private val app = RuntimeEnvironment.getApplication()

    /** Intents the app sent outside itself (browser, dialer, other apps). */
    val outsideIntents = mutableListOf<Intent>()

    /** What an outside app answers to an intent started for a result (a picked file...): by default the user cancels. */
    var outsideResult: (Intent) -> Pair<Int, Intent?> = { Activity.RESULT_CANCELED to null }

    val activity: Activity get() = stack.last().controller.get()

    init {
        // Each test is a new process: the view-model factory and the user repository keep the first application they saw,
        // the card store the first card it read.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        StpDAO.clearCaches()
        CardDAO.getInstance(app).clearCardFromMemory()
        // Every device has an id; Robolectric's starts empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5c0ffee15c0ffee1")
        // ... and this one is on Wi-Fi.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // ... and one external storage that holds its public folders (Download...), the same for the whole run, as
        // FileProvider keeps the roots it first saw.
        File("target/device-storage").absoluteFile.toPath().let {
            ShadowEnvironment.setExternalStorageDirectory(it)
            ShadowEnvironment.setExternalStoragePublicDirectory(it)
        }
    }

    /** Launches the manifest's launcher activity, or the given intent, as the system would. */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): AppDriver {
        start(intent, -1, null)
        return this
    }

    /** Logs [user] in as a person would: from the homepage through ALogin, declining the fingerprint offer. */
    fun login(user: User): AMain {
        launch().waitFor(AHomepage::class.java)
        click("Login")
        type(R.id.vPhone, user.phoneNumber)
        click(R.id.vConfirmPhone)
        waitForFragment<FPasscode>()
        user.passcode.forEach { click(it.toString()) }
        waitUntil("the main screen or the fingerprint offer") { activity is AMain || viewWithText("Do not allow") != null }
        if (activity !is AMain) click("Do not allow")
        return waitFor(AMain::class.java)
    }

    /** Lets the app run for [ms] of its clock, in small steps, with real time for the network between them. */
    fun run(ms: Long = 100): AppDriver {
        var left = ms
        do {
            step()
            left -= STEP
        } while (left > 0)
        return this
    }

    /** Sends the app to the background (Home) for [ms] of its clock, doing [meanwhile], then brings it back. */
    fun background(ms: Long, meanwhile: () -> Unit = {}): AppDriver {
        val controller = stack.last().controller
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        meanwhile()
        controller.restart().resume()
        return run()
    }

    /** Turns the device: the top activity is built again from its saved state, as the system does on a configuration change. */
    fun rotate(): AppDriver {
        stack.last().controller.recreate()
        return run()
    }

    fun waitUntil(what: String, timeoutMs: Long = 20000, done: () -> Boolean): AppDriver {
        var waited = 0L
        val realEnd = System.currentTimeMillis() + 30000
        while (!done()) {
            // A slow machine's network gets up to 30 real seconds however far the app's clock has run.
            if (waited > timeoutMs && System.currentTimeMillis() > realEnd) throw AssertionError("Timed out waiting for $what; screen is:\n${screen()}")
            step()
            waited += STEP
        }
        return this
    }

    fun <T : Activity> waitFor(cls: Class<T>, timeoutMs: Long = 20000): T {
        waitUntil(cls.simpleName, timeoutMs) { stack.isNotEmpty() && cls.isInstance(activity) }
        return cls.cast(activity)
    }

    inline fun <reified T : Fragment> waitForFragment(timeoutMs: Long = 20000): T {
        waitUntil(T::class.java.simpleName, timeoutMs) { visibleFragments().any { it is T } }
        return visibleFragments().first { it is T } as T
    }

    fun visibleFragments(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        fun collect(list: List<Fragment>): Unit = list.filter { it.isAdded && it.isVisible }.forEach {
            fragments += it
            collect(it.childFragmentManager.fragments)
        }
        (activity as? FragmentActivity)?.let { collect(it.supportFragmentManager.fragments) }
        return fragments
    }

    /** The view showing [text] on the screen or in the dialog on top of it. */
    fun viewWithText(text: String): View? = roots().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.isShown && v.text.toString() == text } }

    fun click(text: String): AppDriver {
        val view = waitUntil("\"$text\" enabled") { viewWithText(text)?.let { clickable(it).isEnabled } == true }.viewWithText(text)!!
        // A row of a list (a dialog's choices) is picked through its list, as a tap would.
        var row: View = view
        while (!row.isClickable && row.parent is View && row.parent !is AbsListView) row = row.parent as View
        val list = row.parent as? AbsListView
        if (list != null && !row.isClickable) list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) }
        else clickable(view).performClick()
        return run()
    }

    fun click(id: Int): AppDriver {
        val enabled = { roots().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown && v.isEnabled } } }
        waitUntil("view ${app.resources.getResourceEntryName(id)} enabled") { enabled() != null }
        enabled()!!.performClick()
        return run()
    }

    /** Swipes the list [id] down to its last row. */
    fun scrollToEnd(id: Int): AppDriver {
        val list = activity.findViewById<RecyclerView>(id)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        return run()
    }

    /** Puts the cursor in a field, as a tap on it does: the field that had it loses it. */
    fun focus(id: Int): AppDriver {
        waitUntil("field ${app.resources.getResourceEntryName(id)}") { roots().any { it.findViewById<View>(id)?.isShown == true } }
        roots().firstNotNullOf { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }.requestFocus()
        return run()
    }

    fun longClick(text: String): AppDriver {
        var view = waitUntil("\"$text\"") { viewWithText(text) != null }.viewWithText(text)
        while (view != null && !view.isLongClickable) view = view.parent as? View
        view!!.performLongClick()
        return run()
    }

    fun type(id: Int, text: String): AppDriver {
        waitUntil("field ${app.resources.getResourceEntryName(id)}") { roots().any { it.findViewById<View>(id)?.isShown == true } }
        roots().firstNotNullOf { it.findViewById<EditText>(id)?.takeIf { v -> v.isShown } }.setText(text)
        return run()
    }

    fun texts(): List<String> = roots().flatMap { root ->
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().trim()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        texts
    }

    /** The texts shown, with the no-break spaces of formatted money as plain ones. */
    fun plainTexts(): List<String> = texts().map { it.replace('\u00A0', ' ') }

    /** The screen as a person sees it: the activity, its fragments and the texts shown. */
    fun screen(): String {
        if (stack.isEmpty()) return "(no screen)"
        val fragments = visibleFragments().joinToString(", ") { it.javaClass.simpleName }
        return "${activity.javaClass.simpleName}" + (if (fragments.isEmpty()) "" else " [$fragments]") +
            texts().joinToString("") { "\n  | $it" } + (ShadowToast.getTextOfLatestToast()?.let { "\n  toast: $it" } ?: "")
    }

    fun shutdown() {
        stack.reversed().forEach { runCatching { it.controller.pause().stop().destroy() } }
        stack.clear()
        backend.shutdown()
    }

    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return listOfNotNull(dialog?.window?.decorView, if (stack.isEmpty()) null else activity.window.decorView)
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun step() {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP))
        pump()
    }

    /** Starts what the app started and ends what it finished, as the system would. */
    private fun pump() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val caller = stack.lastOrNull()?.controller?.get()
            var requestCode = -1
            caller?.let { shadowOf(it) }?.peekNextStartedActivityForResult()?.takeIf { it.intent === intent || it.intent.filterEquals(intent) }?.let {
                shadowOf(caller).nextStartedActivityForResult
                requestCode = it.requestCode
            }
            start(intent, requestCode, caller)
        }
        var changed = true
        while (changed) {
            changed = false
            for (entry in stack.toList()) {
                val activity = entry.controller.get()
                if (!activity.isFinishing && !activity.isDestroyed) continue
                changed = true
                val wasTop = entry === stack.last()
                stack.remove(entry)
                if (!activity.isDestroyed) {
                    if (wasTop) entry.controller.pause().stop()
                    entry.controller.destroy()
                }
                if (entry.requestCode >= 0 && entry.caller != null && !entry.caller.isDestroyed) {
                    val result = shadowOf(activity)
                    shadowOf(entry.caller).callOnActivityResult(entry.requestCode, result.resultCode, result.resultIntent)
                }
                if (wasTop) stack.lastOrNull()?.controller?.restart()?.resume()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, requestCode: Int, caller: Activity?) {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
        if (name == null) {
            outsideIntents += intent
            if (requestCode >= 0 && caller != null) outsideResult(intent).let { (code, data) -> shadowOf(caller).callOnActivityResult(requestCode, code, data) }
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.controller.get().finish() }
        stack.lastOrNull()?.controller?.let { if (!it.get().isFinishing) it.pause() }
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent)
        stack += Entry(controller, requestCode, caller)
        controller.setup()
        stack.dropLast(1).lastOrNull()?.controller?.let { if (!it.get().isFinishing) it.stop() }
    }

    companion object {
        private const val STEP = 50L
    }
}
