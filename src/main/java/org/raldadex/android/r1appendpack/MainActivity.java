package org.raldadex.android.r1appendpack;

import android.app.Activity;
import android.os.Bundle;

import org.raldadex.android.r1appendpack.fragment.ImageListFragment;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null)
      getFragmentManager().beginTransaction().add(android.R.id.content, new ImageListFragment()).commit();
  }
}
