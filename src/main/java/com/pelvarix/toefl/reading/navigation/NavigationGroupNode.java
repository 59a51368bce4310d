/*
 * A navigation node holding an ordered list of child nodes, which may themselves be groups, so
 * groups nest into a tree. print renders the whole subtree recursively, while toString gives only
 * the title.
 */
package com.pelvarix.toefl.reading.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavigationGroupNode extends NavigationNode {

  private List<NavigationNode> children;

  public NavigationGroupNode() {
    super();
    children = new ArrayList<NavigationNode>();
  }

  /**
   * Counts only direct children that are groups, not groups nested deeper.
   */
  public int countChildGroups() {
    int count = 0;
    for (NavigationNode node : children) {
      if (node instanceof NavigationGroupNode) {
        count++;
      }
    }
    return count;
  }

  public List<NavigationNode> getChildren() {
    return children;
  }

  public void setChildren(List<NavigationNode> children) {
    this.children = children;
  }

  @Override
  public String print() {
    String print = "NavigationGroupNode [title="+super.getTitle()+"; children=";
    for (NavigationNode node : children) {
      print += node.print();
    }
    return print+"]";
  }

  @Override
  public String toString() {
    return super.getTitle();
  }
}
