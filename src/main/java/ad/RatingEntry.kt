/*
 * One process-wide flag, exposed to Java as a static field.
 */
package ad

/**
 * Whether the rating entry shows: set by App once the review date has passed.
 */
object RatingEntry {
    @JvmField
    var isShow = false
}
