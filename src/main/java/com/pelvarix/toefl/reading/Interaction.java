package com.pelvarix.toefl.reading;

/**
 * One interaction of the activities database: its page content and how many questions it asks.
 */
public class Interaction {

	private String identifier;
	// the HTML body of the interaction's page
	private String content;
	private int numberOfQuestions;

	/**
	 * The identifier is the interaction row's _id; the count comes from its questions column.
	 */
	public Interaction(String identifier, String content, int numberOfQuestions) {
		this.identifier = identifier;
		this.content = content;
		this.numberOfQuestions = numberOfQuestions;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getContent() {
		return content;
	}

	public int getNumberOfQuestions() {
		return numberOfQuestions;
	}
}
