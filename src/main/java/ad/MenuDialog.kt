package ad

/**
 * Whether the rating entry shows: once the review date that App checks into
 * com.bumptech.glide.d.a has passed.
 */
object MenuDialog {
    val isShow: Boolean
        get() = com.bumptech.glide.d.a
}
