// Stand-in for the parts of Anko (org.jetbrains.anko: toasts, intents, bundles, views, async) that the app calls.
package org.jetbrains.anko

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private fun onMainThread(f: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else mainHandler.post(f)
}

fun Context.toast(message: Int): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.longToast(message: Int): Toast = Toast.makeText(this, message, Toast.LENGTH_LONG).apply { show() }

fun Context.longToast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_LONG).apply { show() }

/** Runs [f] at once on the main thread, or posts it there from any other thread. */
fun Context.runOnUiThread(f: Context.() -> Unit) = onMainThread { f() }

private fun Context.start(intent: Intent, newTask: Boolean): Boolean {
    if (newTask || this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

fun Context.browse(url: String, newTask: Boolean = false): Boolean =
    start(Intent(Intent.ACTION_VIEW, Uri.parse(url)), newTask)

fun Context.share(text: String, subject: String = ""): Boolean {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, text)
    return start(Intent.createChooser(intent, null), false)
}

fun Context.makeCall(number: String): Boolean = start(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")), false)

fun bundleOf(vararg params: Pair<String, Any?>): Bundle {
    val bundle = Bundle()
    for ((key, value) in params) {
        when (value) {
            null, is String -> bundle.putString(key, value as String?)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is android.os.Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported bundle value for $key: ${value.javaClass.name}")
        }
    }
    return bundle
}

/** The direct children of a ViewGroup; a plain View has none. */
fun View.childrenSequence(): Sequence<View> {
    val group = this as? ViewGroup ?: return emptySequence()
    return (0 until group.childCount).asSequence().map { group.getChildAt(it) }
}

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val backgroundExecutor: ExecutorService by lazy { Executors.newCachedThreadPool() }

/** Runs [task] on a background thread; a thrown exception goes to [exceptionHandler] when one is given. */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            exceptionHandler?.invoke(t) ?: throw t
        }
    }
}

/** Runs [f] on the main thread, unless the receiver of doAsync has been collected meanwhile. */
fun <T> AnkoAsyncContext<T>.uiThread(f: () -> Unit) {
    if (weakRef.get() == null) return
    onMainThread(f)
}
