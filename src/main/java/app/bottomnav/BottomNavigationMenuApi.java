/*
 * Marker interface for bottom navigation menus; it adds nothing to NavigationMenuApi.
 */
package app.bottomnav;

import navigation.NavigationMenuApi;

public interface BottomNavigationMenuApi extends NavigationMenuApi {}
