/*
 * Wraps a list in a BaseInfo subclass so it can go wherever BaseInfo is expected.
 */
package com.brirefen.api.model

data class ArraySerializable<T>(var list: List<T>) : BaseInfo()
