/*
 * Captures the generic type Map<String, String> for Gson by subclassing TypeToken, so the type
 * arguments can be read at runtime.
 */
package com.brirefen.api.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, String>> {
}
