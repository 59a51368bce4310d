package com.pelvarix.toefl.reading;

import android.os.Bundle;

import com.pelvarix.toefl.reading.navigation.Navigation;
import com.pelvarix.toefl.reading.navigation.NavigationXppParser;

/**
 * The launcher: reads the navigation tree and lists its top level as SublistActivity lists a group.
 */
public class HomeActivity extends SublistActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Each creation parses the tree again and replaces the earlier root; this and the path extra
    // come before super.onCreate so SublistActivity finds both.
    Navigation.getInstance().setRootNode(NavigationXppParser.parseNavigation(getResources().getXml(R.xml.navigation)));
    // an empty path gives the root
    getIntent().putExtra("nodePath", new int[0]);
    super.onCreate(savedInstanceState);
  }
}
