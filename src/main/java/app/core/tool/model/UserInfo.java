/*
 * Holds only the score, filled from the user request's reply and read by UserRouter.
 */
package app.core.tool.model;

/**
 * The signed-in user's record on the server.
 */
public class UserInfo {
    public int score;
}
