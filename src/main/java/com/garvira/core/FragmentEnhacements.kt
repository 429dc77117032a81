package com.garvira.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun Fragment.reload() {
    // Detaching and then attaching the same fragment rebuilds its view without replacing the
    // instance.
    parentFragmentManager
        .beginTransaction()
        .detach(this)
        .attach(this)
        .commit()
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
        // Commit is skipped when the new fragment's state is already saved, so in that case the
        // transaction is dropped silently.
        if(!fragment.isStateSaved)transaction.commit() }
}

fun Fragment.showFragment2(
    fragment: Fragment,
    frame: Int,
    tag: String?,
    addToBackStack: Boolean = false
) {
    parentFragmentManager.let { manager ->
        manager
            .beginTransaction()
            .addToBackStack(null)
            .replace(frame, fragment)

            .commit()
    }
}

fun showFragment3(context: AppCompatActivity, fragment: Fragment, frame: Int, tag: String?, addToBackStack: Boolean = true, cleanPreviousStack:Boolean = false) {
    context.supportFragmentManager.let { manager ->
        val transaction = manager
            .beginTransaction()
            .replace(frame, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        if(!fragment.isStateSaved)transaction.commit() }
}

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
