/*
 * Base of every navigation node: it holds only a title, which print reports, and subclasses add
 * their own fields to print.
 */
package com.pelvarix.toefl.reading.navigation;

public class NavigationNode {

  private String title;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String print() {
    return "NavigationNode [title="+title+"]";
  }
}
