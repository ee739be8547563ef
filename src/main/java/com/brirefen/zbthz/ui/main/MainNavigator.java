/*
 * Declares no members; MainNavigatorImpl implements it.
 */
package com.brirefen.zbthz.ui.main;

public interface MainNavigator {
}
