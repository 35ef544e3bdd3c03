/*
 * Declares one method that receives a HockeyApp instance to have its dependencies set.
 */
package nl.dorvania.android;

public interface HockeyApp_GeneratedInjector {
  void injectHockeyApp(HockeyApp hockeyApp);
}
