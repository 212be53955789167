/*
 * Filled from the grade response's score, beatPercent and level fields.
 */
package core.shared.app.model;

/**
 * The server's grade of a quiz.
 */
public class QuizResult {
    public int score;
    public int beatPercent;
    public String level;
}
