// Stand-in for the support library's Fragment under its shrunk names, which no registry serves:
// each name hands on to the framework's android.app.Fragment.
package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {
  public Activity e() { return getActivity(); }

  public Context d() { return getContext(); }

  public String a(int resId) { return getString(resId); }

  public View j() { return getView(); }

  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

  public void h(Bundle savedInstanceState) {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return a(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    h(savedInstanceState);
  }
}
