/*
 * Builds the navigation tree from an XML resource by walking its pull-parser events once. Each
 * opened group is pushed on a stack, and activity and static tags become leaf nodes added to the
 * group on top of it. A closing group tag pops that group and attaches it to its enclosing group
 * or, at top level, to a root node that has no title. Parse and I/O errors are printed, and the
 * tree built so far is returned.
 */
package com.pelvarix.toefl.reading.navigation;

import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NavigationXppParser {

  /**
   * At any event other than a start tag, the attribute count is -1, so the loop does not run and
   * the map comes back empty.
   */
  public static Map<String, String> getAttributes(XmlResourceParser parser) {
    Map<String, String> attributesMap = new HashMap<String, String>();

    for (int i=0; i<parser.getAttributeCount(); i++) {
      attributesMap.put(parser.getAttributeName(i), parser.getAttributeValue(i));
    }

    return attributesMap;
  }

  public static NavigationGroupNode parseNavigation(XmlResourceParser parser) {
    NavigationGroupNode rootNode = new NavigationGroupNode();

    try {
      int eventType;
      eventType = parser.getEventType();

      Stack<NavigationGroupNode> groupNodes = new Stack<NavigationGroupNode>();
      
      while (eventType != XmlPullParser.END_DOCUMENT) {
        
        switch (eventType) {

          // Document start
          case XmlPullParser.START_DOCUMENT:
            break;
  
            // Tag
          case XmlPullParser.START_TAG:
            String tagName = parser.getName();
            
            // Group
            if (tagName.equalsIgnoreCase("group")) {
              NavigationGroupNode groupNode = new NavigationGroupNode();
              Map<String, String> attributes = getAttributes(parser);
              if (attributes.containsKey("title")) groupNode.setTitle(attributes.get("title"));
              // When a group has both attributes, short_title is applied second and so becomes the
              // title.
              if (attributes.containsKey("short_title")) groupNode.setTitle(attributes.get("short_title"));
             
              // The group joins its parent only at its closing tag, after all its children have
              // been added.
              groupNodes.push(groupNode);
            }
            // Activity
            else if (tagName.equalsIgnoreCase("activity")) {
              NavigationInteractionNode activityNode = new NavigationInteractionNode();
              Map<String, String> attributes = getAttributes(parser);
              if (attributes.containsKey("title")) activityNode.setTitle(attributes.get("title"));
              if (attributes.containsKey("id")) activityNode.setIdentifier(attributes.get("id"));
              
              // Activity and static tags must sit inside a group, since peek on an empty stack
              // throws EmptyStackException, which the catch blocks below do not handle.
              groupNodes.peek().getChildren().add(activityNode);
            } 
            // Static
            else if (tagName.equalsIgnoreCase("static")) {
              NavigationStaticNode staticNode = new NavigationStaticNode();
              Map<String, String> attributes = getAttributes(parser);  
              if (attributes.containsKey("title")) staticNode.setTitle(attributes.get("title"));
              if (attributes.containsKey("filename")) staticNode.setFilename(attributes.get("filename"));
              
              groupNodes.peek().getChildren().add(staticNode);
            }
            break;
  
          // Text
          case XmlPullParser.TEXT:
            break;
  
          // Closing tag
          case XmlPullParser.END_TAG:
            String endTagName = parser.getName();
            if (endTagName.equalsIgnoreCase("group")) {
              NavigationGroupNode node = groupNodes.pop();
              
              // A closed group is attached to the group that encloses it; a top-level group goes
              // to the root.
              if (groupNodes.size() > 0) groupNodes.peek().getChildren().add(node);
              else rootNode.getChildren().add(node);
            }
            break;
        }
        eventType = parser.next();
      }
    } catch (XmlPullParserException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // If parsing stopped early, groups still open on the stack were never attached, so only fully
    // closed top-level groups appear under the root.
    return rootNode;
  }
}
