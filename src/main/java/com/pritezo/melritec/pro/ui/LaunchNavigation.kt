package com.pritezo.melritec.pro.ui

/**
 * Sealed, so a when over these types sees every subtype; NavToSport is a class because it carries
 * a sportType value.
 */
sealed class LaunchNavigation {

    /**
     * Navigate to [com.pritezo.melritec.pro.ui.policy.AskPolicyActivity]
     */
    object NavToAskPolicy : LaunchNavigation()

    /**
     * Navigate to [com.pritezo.melritec.pro.ui.auth.AuthActivity]
     */
    object NavToAccount : LaunchNavigation()

    /**
     * Navigate to [com.pritezo.melritec.pro.ui.MainActivity]
     */
    object NavToMain : LaunchNavigation()

    /**
     * Navigate to [com.pritezo.melritec.pro.ui.sport.SportingActivity]
     * @param sportType the type of sport to start
     */
    class NavToSport(val sportType: Int) : LaunchNavigation()
}
