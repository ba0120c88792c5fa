/*
 * Base activity that, on every creation, writes the concrete subclass's simple class name to
 * Timber as a debug log tagged "Page".
 */
package app.imagepick;

import android.os.Bundle;

import base.ActivityContext;

import timber.log.Timber;
import logging.Logger;

public abstract class BaseActivity2 extends ActivityContext {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Log the page name
    Timber.Forest logger = Timber.Forest;
    logger.tag("Page");
    logger.d(this.getClass().getSimpleName());
  }
}
