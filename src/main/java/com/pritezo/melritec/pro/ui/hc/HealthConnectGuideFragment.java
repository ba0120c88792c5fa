package com.pritezo.melritec.pro.ui.hc;

import app.imagepick.BaseFragment2;

/**
 * Guide screen; all of its behaviour comes from BaseFragment2.
 */
public final class HealthConnectGuideFragment extends BaseFragment2 {}
