/*
 * Runs the Knot launch as the JUnit session opens, so game classes loaded later get mixed in;
 * failures rethrow unchecked.
 */
package com.nornetor.deadlyboats;

import net.fabricmc.loader.Knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class LaunchListener implements LauncherSessionListener {
  @Override
  public void launcherSessionOpened(LauncherSession session) {
    try {
      Knot.launch();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
