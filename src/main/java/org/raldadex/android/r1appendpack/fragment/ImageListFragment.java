/*
 * Shows the app's version and one title image per character folder, and on a button click copies
 * image files from the bundled assets to a fixed folder under external storage. onActivityCreated
 * builds the screen and wires the button to onClick. onClick reads the image list into the shared
 * imageNames field with loadImageNames, then copyAllImages copies each listed file for every
 * folder through copyAsset. Any IOException from reading or copying ends with a failure toast;
 * otherwise a success toast appears.
 */
package org.raldadex.android.r1appendpack.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.raldadex.android.base.BaseFragment;
import org.raldadex.android.r1appendpack.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageListFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Each name is a subfolder under image/ in the assets, and the same list drives both the title
   * images and the copy.
   */
  private final String[] characterFolders = new String[] { "ekoko", "marisa", "haruka" };
  private List<String> imageNames = new ArrayList<>();

  private void loadImageNames() throws IOException {
    AssetManager assets = getActivity().getAssets();
    final InputStream inputStream = assets.open("data/image.txt");
    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
    String line;
    while((line = reader.readLine()) != null) {
      //空行 or コメント行はスキップ
      if(line.equals("") || line.trim().startsWith("//"))
        continue;

      String[] fields = line.split(",");
      // Only the second comma-separated field is kept, so each non-skipped line needs at least one
      // comma, or an ArrayIndexOutOfBoundsException escapes onClick's IOException handler.
      imageNames.add(fields[1]);
    }
    inputStream.close();
  }

  private void copyAllImages() throws IOException {
    for(String folder : characterFolders) {
      // With three folders and, say, 10 names, this makes 30 copies from asset paths such as
      // image/ekoko/ followed by the name.
      for (int i = 0; i < imageNames.size(); ++i)
        copyAsset("image/" + folder + "/" + imageNames.get(i));
    }
    copyAsset("images.txt");
  }

  private void copyAsset(String where) throws IOException {
    AssetManager assets = getActivity().getAssets();
    // The asset path is reused under this fixed folder, so the copied files keep the same folder
    // layout as the assets.
    final String dest = "/Android/data/org.raldadex.android.r1/" + where;

    //File.mkdirs: If the directory is already existed, this does nothing.
    new File(Environment.getExternalStorageDirectory() + dest).getParentFile().mkdirs();

    // try-with-resources closes both streams even when a read or write throws, and the exception
    // still reaches onClick.
    try (InputStream inputStream = assets.open(where); OutputStream outputStream = new FileOutputStream(Environment.getExternalStorageDirectory() + dest)){
      byte[] buffer = new byte[1024];
      int count;
      // read returns -1 at the end of the stream, which ends the loop.
      while ((count = inputStream.read(buffer, 0, buffer.length)) > 0) {
        outputStream.write(buffer, 0, count);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_main, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    TextView textView = getView().findViewById(R.id.textView1);
    PackageManager packageManager = getActivity().getPackageManager();
    String version = "ver. ERROR";
    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
      version = "ver. " + packageInfo.versionName;
    }
    catch (PackageManager.NameNotFoundException e) {
      // keep the error text as the version
    }
    textView.setText(version);

    LinearLayout baseLayout = getView().findViewById(R.id.linearLayout1);
    for(String folder : characterFolders) {
      ImageView imageView = new ImageView(getContext());
      imageView.setAdjustViewBounds(true);
      final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
      );
      param.setMargins(4, 4, 4, 4);
      imageView.setLayoutParams(param);

      // A folder whose title.jpg can't be opened is left out of the layout, because addView only
      // runs after the open succeeds.
      try(InputStream inputStream = getActivity().getAssets().open("image/" + folder + "/title.jpg")) {
        imageView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        baseLayout.addView(imageView);
      }
      catch(IOException ignore) {}
    }

    // The button is looked up in the activity's layout, not in this fragment's view.
    View button = getActivity().findViewById(R.id.button1);
    button.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    try {
      loadImageNames();
      copyAllImages();
      Toast.makeText(getContext(), getString(R.string.success), Toast.LENGTH_LONG).show();
    }
    catch (IOException e) {
      Toast.makeText(getContext(), getString(R.string.failure), Toast.LENGTH_LONG).show();
    }
  }
}
