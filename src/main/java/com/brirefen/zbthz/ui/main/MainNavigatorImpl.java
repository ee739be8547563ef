/*
 * Implements MainNavigator, which has no methods, so this class adds no behaviour.
 */
package com.brirefen.zbthz.ui.main;

public final class MainNavigatorImpl implements MainNavigator {
}
