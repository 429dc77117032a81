package com.garvira.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun Fragment.reload() {
    // Detaching and then attaching the same fragment rebuilds its view without replacing the
    // instance. Each runs on its own, as the fragment manager folds the pair in one transaction
    // into no change.
    parentFragmentManager.beginTransaction().detach(this).commitNow()
    parentFragmentManager.beginTransaction().attach(this).commitNow()
}

fun Fragment.showFragment(
    fragment: Fragment,
    frame: Int,
    tag: String?,
    addToBackStack: Boolean = true
) {
    parentFragmentManager.let { manager ->
        val transaction = manager
            .beginTransaction()
            .replace(frame, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        // Commit is skipped when the fragment manager's state is already saved, so in that case the
        // transaction is dropped silently.
        if(!manager.isStateSaved)transaction.commit() }
}

@JvmName("showFragmentFrom")
fun showFragment(parent: Fragment, fragment: Fragment, frame: Int, tag: String?, addToBackStack: Boolean = true) =
    parent.showFragment(fragment, frame, tag, addToBackStack)

fun FragmentActivity.showFragment(
    fragment: Fragment,
    resource: Int,
    tag: String?,
    backStack: Boolean = true,
    removePrev: Boolean = false
) {
    supportFragmentManager.let { manager ->
        // removePrev empties the back stack first, so the new fragment starts a fresh stack.
        if (removePrev) manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = manager
            .beginTransaction()
            .replace(resource, fragment, tag)
        if (backStack) transaction.addToBackStack(tag)
        if(!manager.isStateSaved)transaction.commit() }
}

@JvmName("showFragmentIn")
fun showFragment(context: FragmentActivity, fragment: Fragment, frame: Int, tag: String?, addToBackStack: Boolean = true, cleanPreviousStack: Boolean = false) =
    context.showFragment(fragment, frame, tag, addToBackStack, cleanPreviousStack)

fun Fragment.showFragment2(
    fragment: Fragment,
    frame: Int,
    tag: String?,
    addToBackStack: Boolean = false
) {
    parentFragmentManager.let { manager ->
        val transaction = manager
            .beginTransaction()
            .replace(frame, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commit()
    }
}

fun showFragment3(context: AppCompatActivity, fragment: Fragment, frame: Int, tag: String?, addToBackStack: Boolean = true, cleanPreviousStack:Boolean = false) {
    context.supportFragmentManager.let { manager ->
        val transaction = manager
            .beginTransaction()
            .replace(frame, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        if(!manager.isStateSaved)transaction.commit() }
}

/**
 * The caller a dialog reports to, as [T]: the target fragment that showDialog sets, else the parent
 * fragment, else the activity. A dialog rebuilt by the system has no listener of its own and finds
 * its caller here.
 */
@Suppress("DEPRECATION")
inline fun <reified T> Fragment.callerAs(): T? =
    targetFragment as? T ?: parentFragment as? T ?: activity as? T

fun Fragment.showDialog(fragment: DialogFragment, tag: String) {
    // An existing dialog with the same tag is dismissed first, so two copies are never stacked.
    parentFragmentManager.findFragmentByTag(tag).apply {
        (this as? DialogFragment)?.dismiss()
    }
    parentFragmentManager.beginTransaction().let { transaction ->
        transaction.addToBackStack(null)
        // The calling fragment becomes the target with request code 0, so the dialog can send
        // results back to it.
        fragment.setTargetFragment(this,0)
        fragment.show(transaction, tag)
    }
}

@JvmName("showDialogFrom")
fun showDialog(parent: Fragment, fragment: DialogFragment, tag: String) = parent.showDialog(fragment, tag)

fun FragmentActivity.showDialog(dialogFragment: DialogFragment, dialogTag: String) {
    supportFragmentManager.findFragmentByTag(dialogTag).apply {
        (this as? DialogFragment)?.dismiss()
    }
    dialogFragment.show(supportFragmentManager, dialogTag)
}

@JvmName("showDialogIn")
fun showDialog(context: FragmentActivity, fragment: DialogFragment, tag: String) = context.showDialog(fragment, tag)
