/*
 * Fills list rows with navigation node titles and, for interaction nodes, the saved score over the
 * question count. Each row uses the interaction_row layout, and a recycled view is reused whenever
 * the list passes one in.
 */
package com.pelvarix.toefl.reading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvarix.toefl.reading.navigation.NavigationInteractionNode;
import com.pelvarix.toefl.reading.navigation.NavigationNode;

import java.util.List;

public class NavigationNodeAdapter extends ArrayAdapter<NavigationNode> {

	public NavigationNodeAdapter(Context context, int textViewResourceId, List<NavigationNode> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		
		// inflate a new row when there is no view to reuse
		if (v == null) {
			LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.interaction_row, null);
		}
		
		// A null item leaves the row just as it was inflated or recycled.
		NavigationNode node = getItem(position);
		if (node != null) {
			TextView name = (TextView)v.findViewById(R.id.name);
			TextView progress = (TextView)v.findViewById(R.id.progress);
			
			if (name != null) {
				name.setText(node.getTitle());
			}
			// determine if the NavigationNode is a NavigationInteractionNode
			if (node instanceof NavigationInteractionNode) {
				NavigationInteractionNode interactionNode = (NavigationInteractionNode)node;
				// access progress database and get score for this interaction
				ProgressDatabaseHelper database = ProgressDatabaseHelper.getInstance(this.getContext());
				// The score is read from the progress database each time the row is drawn, so
				// scores saved in InteractionActivity show up once the list redraws; a node that
				// was never scored shows 0, e.g. 0/5.
				interactionNode.setScore(database.getProgress(interactionNode.getIdentifier()));
				if (progress != null) {
					progress.setText(interactionNode.getScore() + "/" + interactionNode.getNumberOfQuestions());
				}
			}
		}
		
		return v;
	}
}
