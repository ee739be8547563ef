/*
 * Package-private enum with two constants, APP and USER, whose ordinals are 0 and 1.
 */
package com.brirefen.api.utils;

enum SPFile {
    APP,
    USER,
}
