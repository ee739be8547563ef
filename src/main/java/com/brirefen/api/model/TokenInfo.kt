/*
 * Holds a token with its expiry, kept both as a Long and as a String.
 */
package com.brirefen.api.model

/**
 * @describe  令牌
 */
data class TokenInfo(
    var token: String,
    var expiresAt: Long,
    var expiresIn: String
) : BaseInfo() {
    override fun toString(): String {
        return "TokenInfo(token=$token, expiresAt=$expiresAt, expiresIn=$expiresIn)"
    }
}
