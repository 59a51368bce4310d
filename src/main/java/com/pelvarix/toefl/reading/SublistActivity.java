/*
 * Shows one level of the navigation tree as a list and opens the next screen for a tapped entry.
 * The level is picked by the "nodePath" extra, an array of child indices resolved through the
 * shared Navigation tree. Before the list is shown, interaction entries whose question count is
 * still unset get it from ActivitiesDatabaseHelper. A tapped group starts another SublistActivity
 * one level deeper, while interaction and static entries start their own activities, all with
 * request code 1 so the list redraws on return.
 */
package com.pelvarix.toefl.reading;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.pelvarix.toefl.reading.navigation.Navigation;
import com.pelvarix.toefl.reading.navigation.NavigationGroupNode;
import com.pelvarix.toefl.reading.navigation.NavigationInteractionNode;
import com.pelvarix.toefl.reading.navigation.NavigationNode;
import com.pelvarix.toefl.reading.navigation.NavigationStaticNode;

import java.util.Arrays;
import java.util.List;

public class SublistActivity extends ListActivity {

  /**
   * Indices from the root to the group shown here; an empty array shows the root's children.
   */
  private int[] currentNodePath;
  private NavigationNodeAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sublist);

    // Parse params
    Intent startingIntent = getIntent();
    if (startingIntent != null) {
      if (startingIntent.hasExtra("title")) setTitle(startingIntent.getStringExtra("title"));
      // Without a "nodePath" extra, no adapter is set and currentNodePath stays null.
      if (startingIntent.hasExtra("nodePath")) {
        currentNodePath = startingIntent.getIntArrayExtra("nodePath");

        ActivitiesDatabaseHelper activitiesDatabaseHelper = ActivitiesDatabaseHelper.getInstance(getApplicationContext());
        // Both this list and onListItemClick take children from the same group lookup, so a list
        // position is also an index into that group's children.
        List<NavigationNode> nodes = Navigation.getInstance().getGroupNodeForNodePath(currentNodePath).getChildren();
        
        for (NavigationNode node : nodes) {
          if (node instanceof NavigationInteractionNode) {
            NavigationInteractionNode interactionNode = (NavigationInteractionNode) node;
            // -123 marks a question count not yet loaded from the database
            if (interactionNode.getNumberOfQuestions() == -123) {
              interactionNode.setNumberOfQuestions(activitiesDatabaseHelper.getInteractionNumberOfQuestions(interactionNode.getIdentifier()));
            }
          }
        }
        
        adapter = new NavigationNodeAdapter(this, android.R.layout.simple_list_item_1, nodes);
        setListAdapter(adapter);
      }
    }
  }

  @Override
  protected void onListItemClick(ListView l, View v, int position, long id) {
    Intent intent = null;
    NavigationNode selectedNode = Navigation.getInstance().getGroupNodeForNodePath(currentNodePath).getChildren().get(position);
    if (selectedNode instanceof NavigationGroupNode) {
      intent = new Intent(this, SublistActivity.class);
      
      // The child screen receives this screen's path with the position appended.
      int[] childNodePath = Arrays.copyOf(currentNodePath, currentNodePath.length + 1);
      // For example, path {2} with position 3 is copied to {2, 0}, and then the last slot is set,
      // giving {2, 3}.
      childNodePath[currentNodePath.length] = position;
      intent.putExtra("nodePath", childNodePath);
      intent.putExtra("title", selectedNode.getTitle());
    } else if (selectedNode instanceof NavigationInteractionNode) {
      NavigationInteractionNode nin = (NavigationInteractionNode) selectedNode;
      intent = new Intent(this, InteractionActivity.class);
      intent.putExtra("interactionIdentifier", nin.getIdentifier());
      intent.putExtra("interactionTitle", nin.getTitle());
    } else if (selectedNode instanceof NavigationStaticNode) {
      NavigationStaticNode nsn = (NavigationStaticNode) selectedNode;
      intent = new Intent(this, StaticActivity.class);
      intent.putExtra("staticFilename", nsn.getFilename());
      intent.putExtra("staticTitle", nsn.getTitle());
    }
    
    // Request code 1 is what onActivityResult checks; a node of any other type leaves intent null,
    // and nothing starts.
    if (intent != null) startActivityForResult(intent, 1);
  }
  
  @Override 
  protected void onActivityResult (int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for other request codes only reach the superclass.
    if (requestCode == 1) adapter.notifyDataSetChanged();
  }
}
