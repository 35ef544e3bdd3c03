/*
 * Declares a single method that takes a ScoreOptionsFragment instance as its target.
 */
package nl.dorvania.android.ui.scoreoptions;

public interface ScoreOptionsFragment_GeneratedInjector {
  void injectScoreOptionsFragment(ScoreOptionsFragment scoreOptionsFragment);
}
