/*
 * Marker interface for bottom navigation items; it adds nothing to NavigationItemApi.
 */
package app.bottomnav;

import navigation.NavigationItemApi;

public interface BottomNavigationItemApi extends NavigationItemApi {}
