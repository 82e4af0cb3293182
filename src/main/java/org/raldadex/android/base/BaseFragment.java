package org.raldadex.android.base;

import android.support.v4.a.h;
import android.view.View;

import java.util.Objects;

public class BaseFragment extends h {
  @Override
  public View j() {
    // Throws NullPointerException rather than returning null, so callers can chain calls on the
    // result.
    return Objects.requireNonNull(super.j());
  }
}
