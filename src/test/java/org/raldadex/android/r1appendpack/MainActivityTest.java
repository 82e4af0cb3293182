package org.raldadex.android.r1appendpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raldadex.android.base.BaseFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final Activity activity = Robolectric.setupActivity(MainActivity.class);

  @Test
  public void launchShowsVersionTitlesAndButton() {
    assertEquals("ver. 1.0", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
    assertEquals(3, ((LinearLayout) activity.findViewById(R.id.linearLayout1)).getChildCount());
    assertNotNull(activity.findViewById(R.id.button1));
  }

  @Test
  public void viewIsRequiredWhileThereIsNone() {
    assertThrows(NullPointerException.class, () -> new BaseFragment().j());
  }
}
