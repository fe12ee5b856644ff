/*
 * Contract for types that expose a string value used as their serialized form.
 */
package tv.velbedex.api

public interface HasValue {
    public val value: String
}
