/*
 * A navigation leaf for one interaction. On top of the inherited title it carries an identifier
 * such as bees, a question count that keeps the -123 marker until something sets it, and a score.
 * print adds the identifier to the title.
 */
package com.pelvarix.toefl.reading.navigation;

public class NavigationInteractionNode extends NavigationNode {

  private String identifier;
  // -123 marks a question count not yet loaded from the database
  private int numberOfQuestions = -123;
  private int score;

  public String getIdentifier() {
    return identifier;
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }

  public int getNumberOfQuestions() {
    return numberOfQuestions;
  }

  public void setNumberOfQuestions(int numberOfQuestions) {
    this.numberOfQuestions = numberOfQuestions;
  }

  public int getScore() {
    return score;
  }

  public void setScore(int score) {
    this.score = score;
  }

  @Override
  public String print() {
    return "NavigationInteractionNode [title="+super.getTitle()+"; identifier="+identifier+"]";
  }
}
