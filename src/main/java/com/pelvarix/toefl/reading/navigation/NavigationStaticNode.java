/*
 * A navigation leaf for a static page: it adds the page's file name, such as help.html, to the
 * inherited title, and print reports both.
 */
package com.pelvarix.toefl.reading.navigation;

public class NavigationStaticNode extends NavigationNode {

  private String filename;

  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  @Override
  public String print() {
    return "NavigationStaticNode [title="+super.getTitle()+"; filename="+filename+"]";
  }
}
