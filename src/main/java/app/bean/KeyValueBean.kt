/*
 * Row data: name, optional description and a mutable selection flag.
 */
package app.bean

data class KeyValueBean(
    val name: String?,
    val des: String?,
    var selected: Boolean
)
