/*
 * Fragment type with no members of its own, built entirely on BaseFragment.
 */
package com.pritezo.melritec.pro.ui.hc;

import com.pritezo.melritec.pro.ui.base.BaseFragment;

public final class HealthConnectGuideFragment extends BaseFragment {}
