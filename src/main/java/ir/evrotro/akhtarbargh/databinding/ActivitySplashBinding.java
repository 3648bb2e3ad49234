/*
 * Abstract binding for the splash layout; it exposes no views and holds one SplashActivity
 * variable, which the subclass's setSplash stores and getSplash returns, null until set.
 */
package ir.evrotro.akhtarbargh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ir.evrotro.akhtarbargh.views.splash.SplashActivity;

/**
 * Binding for activity_splash. It holds one SplashActivity variable.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @Bindable
  protected SplashActivity mSplash;

  /**
   * Takes no view parameters, since the layout maps none.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSplash(@Nullable SplashActivity splash);

  @Nullable
  public SplashActivity getSplash() {
    return mSplash;
  }
}
