/*
 * Loads an image URL into an ImageView through Glide from five binding attributes, any of which
 * may be omitted and then arrives as null. Options are built first, then the request starts as a
 * GIF or a plain load, both with DiskCacheStrategy.ALL.
 */
package quadalin.arch.mvvm.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object GlideAdapters {

    @BindingAdapter(
        value = [
            "imageUrl",
            "imageError",
            "imagePlaceholder",
            "roundImage",
            "centerImage"
        ],
        requireAll = false
    )
    @JvmStatic
    fun ImageView.loadImage(
        imageUrl: String?,
        imageError: Drawable?,
        imagePlaceholder: Drawable?,
        isRound: Boolean?,
        isInside: Boolean?
    ) {
        // roundImage wins over centerImage: a true roundImage gives circle crop and centerImage is
        // not read.
        val options = if (isRound == true) {
            RequestOptions.circleCropTransform().error(imageError).placeholder(
                imagePlaceholder
            ).circleCrop()
        } else {
            RequestOptions.centerCropTransform().error(imageError).placeholder(
                imagePlaceholder
            ).apply {
                if (isInside == true) {
                    centerInside()
                }
            }
        }


        with(Glide.with(this)) {
            // The check is case-sensitive on the end of the string, so "a.GIF" or "a.gif?x=1" take
            // the plain load below; a null URL also does.
            if (imageUrl?.endsWith(".gif") == true) {
                asGif().load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .into(this@loadImage)
                return
            }

            load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(this@loadImage)
        }
    }
}
