/*
 * Runnable that, when run, calls SplashActivity.proceed with the stored activity, so that step can
 * be scheduled as a task.
 */
package app.splash;

import com.android.fashiongathering.splash.SplashActivity;

public final class SplashRunnable implements Runnable {
  public final SplashActivity activity;

  public SplashRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    SplashActivity.proceed(this.activity);
  }
}
