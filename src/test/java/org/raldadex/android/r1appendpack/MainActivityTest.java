/*
 * Robolectric tests that launch the main activity and check three things: its visible widgets,
 * that a viewless fragment throws, and that pressing the button copies bundled assets to external
 * storage and reports the outcome by toast.
 */
package org.raldadex.android.r1appendpack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.raldadex.android.base.BaseFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final Activity activity = Robolectric.setupActivity(MainActivity.class);
  /**
   * Folder the copy tests read back from, with each asset path resolved under it.
   */
  private final File dest = new File(Environment.getExternalStorageDirectory(), "Android/data/org.raldadex.android.r1");

  @Test
  public void launchShowsVersionTitlesAndButton() {
    assertEquals("ver. 1.0", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
    assertEquals(3, ((LinearLayout) activity.findViewById(R.id.linearLayout1)).getChildCount());
    assertNotNull(activity.findViewById(R.id.button1));
  }

  @Test
  public void viewIsRequiredWhileThereIsNone() {
    // A fragment that was never attached has no view, and the test expects getView to throw rather
    // than return null.
    assertThrows(NullPointerException.class, () -> new BaseFragment().getView());
  }

  @Test
  public void copyButtonCopiesEveryImageAndTheList() throws Exception {
    activity.findViewById(R.id.button1).performClick();
    // Each asset, the list file included, must match its copy byte for byte, and the path serves
    // as the failure message.
    for (String path : new String[] {"images.txt", "image/ekoko/face1.png", "image/ekoko/face2.png",
        "image/marisa/face1.png", "image/marisa/face2.png", "image/haruka/face1.png", "image/haruka/face2.png"})
      assertArrayEquals(path, activity.getAssets().open(path).readAllBytes(), Files.readAllBytes(new File(dest, path).toPath()));
    assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void copyThatCannotWriteShowsFailure() throws Exception {
    // A plain file at the target folder's path blocks creating that folder, so the click is
    // expected to end with the failure toast.
    dest.getParentFile().mkdirs();
    dest.createNewFile();
    activity.findViewById(R.id.button1).performClick();
    assertEquals(activity.getString(R.string.failure), ShadowToast.getTextOfLatestToast());
  }
}
