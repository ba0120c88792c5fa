/*
 * Declares the single entry point through which an AssistFragment receives its injected members.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

public interface AssistFragment_GeneratedInjector {
  void injectAssistFragment(AssistFragment assistFragment);
}
