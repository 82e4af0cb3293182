/*
 * Starts the app's one screen by placing an image list fragment in the activity's content area.
 */
package org.raldadex.android.r1appendpack;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import org.raldadex.android.r1appendpack.fragment.ImageListFragment;

public class MainActivity extends FragmentActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the fragment manager restores the earlier fragment, so adding it again would
    // stack a duplicate.
    if (savedInstanceState == null)
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ImageListFragment()).commit();
  }
}
