package com.garvira.gazoo.binding

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Loads an image into an ImageView using Glide.
 *
 * This BindingAdapter should be used as follow:
 * app:imageUrl="@{item.imageUrl}
 *
 * If the item `imageUrl` value is not null, the ImageView from where this Adapters is being used
 * will receive a Glide request to load the image and apply rounded corners
 *
 */
@BindingAdapter("imageUrl")
fun ImageView.setImageUrl(url: String?) {
    // A null url skips the Glide request entirely, so the view keeps whatever image it already
    // had; a recycled view is not cleared.
    url?.let {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().transform(RoundedCorners(125)))
            .into(this)
    }
}

/**
 * Get image resource by 'drawableKey'
 *
 */
@BindingAdapter("drawableKey")
fun ImageView.getResourceByKey(drawableKey: String) {
    val lowerCaseDrawable = drawableKey.lowercase()
    // Resource names are lowercase, so the key is lowered first; getIdentifier returns 0 when no
    // drawable has that name, which clears the image below.
    val resourceId = resources.getIdentifier(lowerCaseDrawable, "drawable", context.packageName)

    // Crear el objeto Drawable utilizando AppCompatResources
    this.setImageDrawable(if (resourceId == 0) null else AppCompatResources.getDrawable(context, resourceId))
}
