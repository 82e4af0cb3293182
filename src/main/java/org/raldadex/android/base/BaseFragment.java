/*
 * Makes getView fail fast with a NullPointerException when no fragment view exists, instead of
 * returning null.
 */
package org.raldadex.android.base;

import android.support.v4.app.Fragment;
import android.view.View;

import java.util.Objects;

public class BaseFragment extends Fragment {
  @Override
  public View getView() {
    return Objects.requireNonNull(super.getView());
  }
}
