/*
 * Resolves string resources with a per-entity override: for some user entities it looks up a
 * prefixed resource of the same name and uses it when found, else the requested one. The Fragment
 * and top-level forms forward to the Context version.
 */
@file:JvmName("StringGeneratorUtilKt")

package com.garvira.gazoo.utils

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.garvira.gazoo.utils.enums.Entity
import com.garvira.gazoo.utils.enums.mapToEntityName

fun Context.getStringCustom(@StringRes resId: Int, vararg formatArgs: Any?): String {
    val userPref = getUserPref(this)
    val prefix = when (userPref?.userEntity?.mapToEntityName()) {
        Entity.SUNDAY_MARKETPLACE -> "sm."
        Entity.IBAN_ONLINE_UAB -> "io."
        else -> ""
    }
    // getResourceName returns "package:type/name", so the key is the prefix plus the entry name,
    // e.g. "sm.title" for R.string.title.
    val key = prefix + getResourceNameById(this, resId)?.substringAfter("/")
    val resIdCustom = this.resources.getIdentifier(key, "string", this.packageName)

    // getIdentifier returns 0 when no override exists, so the original id is used.
    return if (formatArgs.isEmpty()) {
        this.getString(if (resIdCustom == 0) resId else resIdCustom)
    } else {
        this.getString(if (resIdCustom == 0) resId else resIdCustom , *formatArgs)
    }
}

fun Fragment.getStringCustom(@StringRes resId: Int, vararg formatArgs: Any?): String {
    // A fragment not attached to a context gets an empty string.
    return this.context?.getStringCustom(resId, *formatArgs) ?: ""
}

@JvmName("getStringCustomOf")
fun getStringCustom(context: Context, @StringRes resId: Int, vararg formatArgs: Any?): String =
    context.getStringCustom(resId, *formatArgs)

@JvmName("getStringCustomOf")
fun getStringCustom(fragment: Fragment, @StringRes resId: Int, vararg formatArgs: Any?): String =
    fragment.getStringCustom(resId, *formatArgs)

fun getResourceNameById(context: Context, resourceId: Int): String? {
    val result = try {
        context.resources.getResourceName(resourceId)
    } catch (e: Resources.NotFoundException) {
        null
    }
    return result
}
