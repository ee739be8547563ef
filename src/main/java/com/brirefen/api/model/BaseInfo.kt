package com.brirefen.api.model

import java.io.Serializable

/**
 * Common parent of the API models and of the response envelope.
 */
open class BaseInfo : Serializable
