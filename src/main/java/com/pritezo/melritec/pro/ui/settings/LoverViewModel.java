/*
 * Empty subclass of ViewModelBase; all behaviour comes from the base class.
 */
package com.pritezo.melritec.pro.ui.settings;

import app.flow.ViewModelBase;

public final class LoverViewModel extends ViewModelBase {
}
