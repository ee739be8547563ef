/*
 * Builds an Extras whose map receives every entry of initialExtras' map when it is constructed.
 */
package lifecycle.extras

public class CopiedExtras public constructor(initialExtras: Extras) : Extras() {
    init {
        map.putAll(initialExtras.map)
    }
}
