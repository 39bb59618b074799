// Stand-in for Google Maps' SupportMapFragment (play-services-maps), which can't run here. Its view is
// an empty FrameLayout; once that view exists, each getMapAsync callback gets the fragment's one
// stand-in GoogleMap on the main looper.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
  private final GoogleMap map = new GoogleMap();
  private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * The options are ignored, whereas the Google Maps fragment builds its map from them.
   */
  public static SupportMapFragment newInstance(GoogleMapOptions options) {
    return new SupportMapFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new FrameLayout(inflater.getContext());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    deliverMap();
  }

  /**
   * Google Maps requires this call on the main thread, but this stub accepts it from any thread.
   */
  public void getMapAsync(OnMapReadyCallback callback) {
    pendingCallbacks.add(callback);
    if (getView() != null) deliverMap();
  }

  private void deliverMap() {
    mainHandler.post(() -> {
      if (getView() == null) return;
      List<OnMapReadyCallback> callbacks = new ArrayList<>(pendingCallbacks);
      pendingCallbacks.clear();
      for (OnMapReadyCallback callback : callbacks) callback.onMapReady(map);
    });
  }
}
