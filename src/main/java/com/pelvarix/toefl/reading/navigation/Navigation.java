/*
 * Holds the root of the navigation tree in one lazily created instance per process and resolves
 * index paths to group nodes in it. setRootNode must run before any lookup, print or toString,
 * since each reads the root directly.
 */
package com.pelvarix.toefl.reading.navigation;

public class Navigation {

  private static Navigation instance;
  private NavigationGroupNode rootNode;

  private Navigation() { }

  public NavigationGroupNode getRootNode() {
    return rootNode;
  }

  public void setRootNode(NavigationGroupNode rootNode) {
    this.rootNode = rootNode;
  }

  public NavigationGroupNode getGroupNodeForNodePath(int[] nodePath) {
    NavigationGroupNode currentGroupNode = getRootNode();
    // Each index selects a child of the group reached so far, so {1, 0} gives the first child of
    // the root's second child; every index must point at a group, or the cast fails.
    for (int i : nodePath) currentGroupNode = (NavigationGroupNode) currentGroupNode.getChildren().get(i);
    return currentGroupNode;
  }

  public static synchronized Navigation getInstance() {
    if (instance == null) {
      instance = new Navigation();
    }
    return instance;
  }
  
  public void printNavigation() {
    System.out.println("Root node; title="+rootNode.getTitle()+" [children "+rootNode.getChildren().size()+"]");
    for (NavigationNode node : rootNode.getChildren()) {
      System.out.println(node.print());
    }
  }

  @Override
  public String toString() {
    return "Navigation [rootNode: " + rootNode.toString() + "]";
  }
}
